package com.telmera.minecraft.hsp.entity;

import java.sql.Timestamp;

/**
 * A stored entity that keeps a world name, coordinates and the direction faced there.
 */
public interface EntityWithLocation {
    int getId();
    void setId(int id);

    Timestamp getLastModified();
    void setLastModified(Timestamp lastModified);

    Timestamp getDateCreated();
    void setDateCreated(Timestamp dateCreated);

    String getWorld();
    void setWorld(String world);

    /**
     * Boxed types, unlike the primitives of Location, so each coordinate and angle can hold null.
     */
    Double getX();
    void setX(Double x);

    Double getY();
    void setY(Double y);

    Double getZ();
    void setZ(Double z);

    Float getPitch();
    void setPitch(Float pitch);

    Float getYaw();
    void setYaw(Float yaw);
}
