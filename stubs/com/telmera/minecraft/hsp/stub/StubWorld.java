// Stand-in for the game server: a world, known by its name.
package com.telmera.minecraft.hsp.stub;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.World;

public class StubWorld implements World {
    private final String name;

    public StubWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
