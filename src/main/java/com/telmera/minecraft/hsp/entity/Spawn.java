/*
 * Declares a spawn point's location, name, group and updater; its new-player and default flags
 * have getters only, with no setter here.
 */
package com.telmera.minecraft.hsp.entity;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;

/**
 * A spawn point.
 */
public interface Spawn {
    void setLocation(Location l);
    Location getLocation();

    boolean isNewPlayerSpawn();
    boolean isDefaultSpawn();

    String getName();
    void setName(String name);

    String getGroup();
    void setGroup(String group);

    String getUpdatedBy();
    void setUpdatedBy(String updatedBy);
}
