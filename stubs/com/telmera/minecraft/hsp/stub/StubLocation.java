// Stand-in for the game server: a position in a world, with the direction faced there.
package com.telmera.minecraft.hsp.stub;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;
import com.telmera.minecraft.hsp.shade.commonlib.server.api.World;

public class StubLocation implements Location {
    private final World world;
    private final double x, y, z;
    private final float yaw, pitch;

    public StubLocation(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getZ() {
        return z;
    }

    @Override
    public float getYaw() {
        return yaw;
    }

    @Override
    public float getPitch() {
        return pitch;
    }
}
