/*
 * Runs against the database that Ebean's default server is configured for. Each entity is saved,
 * then fetched back, and only the fetched copy is printed, so the output shows what came back from
 * storage, not the bean still in memory.
 */
package com.telmera.minecraft.hsp;

import com.telmera.minecraft.hsp.entity.HomeImpl;
import com.telmera.minecraft.hsp.entity.ObjectFactory;
import com.telmera.minecraft.hsp.entity.Player;
import com.telmera.minecraft.hsp.entity.SpawnImpl;
import com.telmera.minecraft.hsp.entity.Version;
import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;
import com.telmera.minecraft.hsp.stub.StubLocation;
import com.telmera.minecraft.hsp.stub.StubLocationFactory;
import com.telmera.minecraft.hsp.stub.StubPlayer;
import com.telmera.minecraft.hsp.stub.StubWorld;

import io.ebean.Ebean;

import java.util.UUID;

/**
 * Does the game server's part: hands ObjectFactory its location maker, then stores one case of
 * each entity through Ebean and prints it as read back from the database.
 */
public class Example {
    public static void main(String[] args) {
        // ObjectFactory.newLocation calls the static factory set here, so any location rebuilt
        // before this line would throw NullPointerException.
        ObjectFactory.setLocationFactory(new StubLocationFactory());
        StubWorld world = new StubWorld("world");

        HomeImpl named = new HomeImpl("alice", new StubLocation(world, 12.3456, 64, -7.5, 90f, 0f), "alice");
        named.setName("farm");
        // This home is given no name, and saving it succeeds, so a home's name may be null.
        HomeImpl bed = new HomeImpl("alice", new StubLocation(world, 100, 70, 100, 180f, 15f), "alice");
        bed.setBedHome(true);
        bed.setDefaultHome(true);
        Ebean.save(named);
        Ebean.save(bed);
        // Ordering by id keeps the two homes in the same print order on every run.
        for (HomeImpl home : Ebean.find(HomeImpl.class).where().eq("playerName", "alice").orderBy("id").findList()) {
            System.out.println("home " + home + " in world " + home.getLocation().getWorld().getName());
        }

        SpawnImpl spawn = new SpawnImpl(new StubLocation(world, 0, 65, 0, 0f, 0f), "admin");
        spawn.setName("newPlayerSpawn");
        spawn.setGroup("HSP_GLOBAL");
        Ebean.save(spawn);
        // Ebean fills in the generated id when it saves, so the spawn can be fetched back by it.
        SpawnImpl storedSpawn = Ebean.find(SpawnImpl.class, spawn.getId());
        // EntityTest expects both flags to read true for this name and group, and false for a
        // spawn named arena in group pvp.
        System.out.println("spawn " + storedSpawn.getName() + " group " + storedSpawn.getGroup()
                + " newPlayerSpawn=" + storedSpawn.isNewPlayerSpawn() + " defaultSpawn=" + storedSpawn.isDefaultSpawn());

        Player player = new Player(new StubPlayer("alice", UUID.randomUUID()));
        // The first save inserts the player with no logout location; the second, after the update,
        // writes to the same row.
        Ebean.save(player);
        player.updateLastLogoutLocation(new StubLocation(world, 5.5, 66, 9.25, 45f, -10f));
        Ebean.save(player);
        Player storedPlayer = Ebean.find(Player.class, player.getId());
        Location logout = storedPlayer.getLastLogoutLocation();
        System.out.println("player " + storedPlayer.getName() + " " + storedPlayer.getUUIDString()
                + " last logout in " + logout.getWorld().getName() + " at " + logout.getX() + "," + logout.getY() + "," + logout.getZ());

        Version version = new Version();
        // The id is set by hand, and the fetch by 1 below depends on save keeping it.
        version.setId(1);
        version.setVersion(150);
        Ebean.save(version);
        System.out.println("database version " + Ebean.find(Version.class, 1).getVersion());
    }
}
