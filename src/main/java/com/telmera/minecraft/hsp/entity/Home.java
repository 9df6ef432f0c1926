/*
 * Declares what a stored home offers: a location read and written as one value, its name, owning
 * player, last updater, and flags marking bed and default homes.
 */
package com.telmera.minecraft.hsp.entity;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;

/**
 * A player's home.
 */
public interface Home {
    void setLocation(Location l);
    Location getLocation();

    String getName();
    void setName(String name);

    String getPlayerName();
    void setPlayerName(String playerName);

    String getUpdatedBy();
    void setUpdatedBy(String updatedBy);

    boolean isBedHome();
    void setBedHome(boolean bedHome);

    boolean isDefaultHome();
    void setDefaultHome(boolean defaultHome);
}
