package com.telmera.minecraft.hsp.shade.commonlib.server.api;

/**
 * A position in a world of the game server, with the direction faced there.
 */
public interface Location {
    /**
     * Gives a World rather than a name; only the name is kept in storage.
     */
    World getWorld();
    double getX();
    double getY();
    double getZ();
    float getYaw();
    float getPitch();
}
