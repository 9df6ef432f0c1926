// Stand-in for the game server: its maker of locations, which places each one in the world of the
// given name.
package com.telmera.minecraft.hsp.stub;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;
import com.telmera.minecraft.hsp.shade.commonlib.server.api.LocationFactory;

public class StubLocationFactory implements LocationFactory {
    @Override
    public Location newLocation(String worldName, double x, double y, double z, float yaw, float pitch) {
        return new StubLocation(new StubWorld(worldName), x, y, z, yaw, pitch);
    }
}
