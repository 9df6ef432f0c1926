package com.telmera.minecraft.hsp.shade.commonlib.server.api;

/**
 * The game server's maker of locations, handed to the plugin when it starts.
 */
public interface LocationFactory {
    /**
     * Takes a world name, so a stored world column can be turned back into a Location.
     */
    Location newLocation(String worldName, double x, double y, double z, float yaw, float pitch);
}
