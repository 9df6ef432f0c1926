package com.telmera.minecraft.hsp.shade.commonlib.server.api;

/**
 * A world of the game server.
 */
public interface World {
    /**
     * The name is what stored entities keep to rebuild a location later.
     */
    String getName();
}
