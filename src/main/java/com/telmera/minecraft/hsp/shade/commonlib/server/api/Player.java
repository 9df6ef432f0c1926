package com.telmera.minecraft.hsp.shade.commonlib.server.api;

import java.util.UUID;

/**
 * A player known to the game server.
 */
public interface Player {
    String getName();
    /**
     * The stored player keeps this as its string form, next to the name.
     */
    UUID getUUID();
}
