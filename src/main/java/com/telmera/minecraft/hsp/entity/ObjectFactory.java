package com.telmera.minecraft.hsp.entity;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;
import com.telmera.minecraft.hsp.shade.commonlib.server.api.LocationFactory;

/**
 * Rebuilds game server objects from stored columns. The game server's location maker is handed
 * in once, when the plugin starts.
 */
public class ObjectFactory {
    /**
     * Static and unset until setLocationFactory runs; newLocation before that throws
     * NullPointerException.
     */
    private static LocationFactory locationFactory;

    /**
     * Replaces the factory for every caller in the process.
     */
    public static void setLocationFactory(LocationFactory factory) {
        locationFactory = factory;
    }

    public static Location newLocation(String worldName, double x, double y, double z, float yaw, float pitch) {
        return locationFactory.newLocation(worldName, x, y, z, yaw, pitch);
    }
}
