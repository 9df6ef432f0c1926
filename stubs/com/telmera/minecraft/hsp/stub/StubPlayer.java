// Stand-in for the game server: a player with a name and a UUID.
package com.telmera.minecraft.hsp.stub;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Player;

import java.util.UUID;

public class StubPlayer implements Player {
    private final String name;
    private final UUID uuid;

    public StubPlayer(String name, UUID uuid) {
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUUID() {
        return uuid;
    }
}
