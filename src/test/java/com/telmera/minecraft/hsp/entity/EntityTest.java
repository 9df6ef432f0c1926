/*
 * Exercises the entities through Ebean's default server: each test saves beans, fetches them back
 * and checks stored fields, derived spawn flags, unique and not-null constraints, optimistic
 * locking, change events and text form. The location factory is installed once for the class, and
 * every table is emptied before each test, so tests can reuse names such as alice and farm. The
 * helpers at and spawn fix yaw, pitch, coordinates and updater, and several assertions depend on
 * those fixed values.
 */
package com.telmera.minecraft.hsp.entity;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;
import com.telmera.minecraft.hsp.stub.StubLocation;
import com.telmera.minecraft.hsp.stub.StubLocationFactory;
import com.telmera.minecraft.hsp.stub.StubPlayer;
import com.telmera.minecraft.hsp.stub.StubWorld;

import io.ebean.DuplicateKeyException;
import io.ebean.Ebean;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.persistence.OptimisticLockException;
import javax.persistence.PersistenceException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class EntityTest {
    /**
     * Every assertion on the world name expects the name given here.
     */
    private static final StubWorld WORLD = new StubWorld("world");

    @BeforeClass
    public static void giveObjectFactoryTheServersLocationMaker() {
        // ObjectFactory.newLocation calls this factory, so without it any location rebuilt in a
        // test would throw NullPointerException.
        ObjectFactory.setLocationFactory(new StubLocationFactory());
    }

    @Before
    public void emptyTables() {
        // Leftover rows from another test would break the unique constraints checked below and the
        // findOne lookups, which need exactly one matching row.
        Ebean.find(HomeImpl.class).delete();
        Ebean.find(SpawnImpl.class).delete();
        Ebean.find(Player.class).delete();
        Ebean.find(Version.class).delete();
    }

    private static Location at(double x, double y, double z) {
        // Yaw 90 and pitch -15 are the values the location assertions compare against.
        return new StubLocation(WORLD, x, y, z, 90f, -15f);
    }

    private static SpawnImpl spawn(String name, String world, String group) {
        // Only name, world and group vary, which is what the spawn constraint checks need; updater
        // is always admin.
        SpawnImpl spawn = new SpawnImpl(new StubLocation(new StubWorld(world), 0, 64, 0, 0f, 0f), "admin");
        spawn.setName(name);
        spawn.setGroup(group);
        return spawn;
    }

    @Test
    public void homeIsSavedAndReadBackWithItsLocation() {
        HomeImpl home = new HomeImpl("alice", at(1.5, 64, -3), "bob");
        home.setName("farm");
        home.setBedHome(true);
        home.setDefaultHome(true);
        Ebean.save(home);

        // findOne needs alice to have just this one home, which emptyTables ensures.
        HomeImpl stored = Ebean.find(HomeImpl.class).where().eq("playerName", "alice").findOne();
        assertEquals("farm", stored.getName());
        assertEquals("bob", stored.getUpdatedBy());
        assertTrue(stored.isBedHome());
        assertTrue(stored.isDefaultHome());
        Location location = stored.getLocation();
        assertEquals("world", location.getWorld().getName());
        assertEquals(1.5, location.getX(), 0);
        assertEquals(64, location.getY(), 0);
        assertEquals(-3, location.getZ(), 0);
        assertEquals(90f, location.getYaw(), 0);
        assertEquals(-15f, location.getPitch(), 0);

        HashSet<HomeImpl> loaded = new HashSet<>();
        loaded.add(stored);
        // The set holds the first fetch; contains succeeds for the second fetch by id only if
        // equals and hashCode agree for the two results.
        assertTrue(loaded.contains(Ebean.find(HomeImpl.class, stored.getId())));
    }

    @Test
    public void spawnIsSavedAndReadBackWithItsFlags() {
        Ebean.save(spawn("newPlayerSpawn", "world", "HSP_GLOBAL"));
        Ebean.save(spawn("arena", "world", "pvp"));

        SpawnImpl first = Ebean.find(SpawnImpl.class).where().eq("name", "newPlayerSpawn").findOne();
        assertEquals("HSP_GLOBAL", first.getGroup());
        assertEquals("admin", first.getUpdatedBy());
        assertEquals("world", first.getLocation().getWorld().getName());
        // The flags are read-only: this name in group HSP_GLOBAL gives both true, while arena in
        // group pvp gives both false.
        assertTrue(first.isNewPlayerSpawn());
        assertTrue(first.isDefaultSpawn());
        SpawnImpl other = Ebean.find(SpawnImpl.class).where().eq("name", "arena").findOne();
        assertFalse(other.isNewPlayerSpawn());
        assertFalse(other.isDefaultSpawn());
    }

    @Test
    public void playerKeepsItsLastLogoutLocation() {
        UUID uuid = UUID.randomUUID();
        Player player = new Player(new StubPlayer("alice", uuid));
        Ebean.save(player);
        // A player saved before any update comes back with a null logout location.
        assertNull(Ebean.find(Player.class, player.getId()).getLastLogoutLocation());

        player.updateLastLogoutLocation(at(7, 70, 8));
        Ebean.save(player);

        Player stored = Ebean.find(Player.class, player.getId());
        assertEquals("alice", stored.getName());
        // The UUID comes back as its string form.
        assertEquals(uuid.toString(), stored.getUUIDString());
        Location logout = stored.getLastLogoutLocation();
        assertEquals("world", logout.getWorld().getName());
        assertEquals(7, logout.getX(), 0);
        assertEquals(70, logout.getY(), 0);
        assertEquals(8, logout.getZ(), 0);
        assertEquals(90f, logout.getYaw(), 0);
        assertEquals(-15f, logout.getPitch(), 0);
    }

    @Test
    public void versionRowKeepsTheIdTheCallerSets() {
        Version version = new Version();
        version.setId(3);
        version.setVersion(150);
        Ebean.save(version);

        assertEquals(150, Ebean.find(Version.class, 3).getVersion());
    }

    @Test
    public void listenerHearsEachChangeUntilRemoved() {
        SpawnImpl spawn = spawn("arena", "world", "pvp");
        List<PropertyChangeEvent> heard = new ArrayList<>();
        // The method reference adds each event to the list, so the list keeps the order in which
        // changes fired.
        PropertyChangeListener listener = heard::add;
        spawn.addPropertyChangeListener(listener);

        spawn.setGroup("HSP_GLOBAL");
        spawn.setX(12.0);
        assertEquals(2, heard.size());
        assertEquals("group", heard.get(0).getPropertyName());
        assertEquals("pvp", heard.get(0).getOldValue());
        assertEquals("HSP_GLOBAL", heard.get(0).getNewValue());
        assertEquals("x", heard.get(1).getPropertyName());
        // assertEquals compares objects here, so the old value must be a Double equal to 0.0, the
        // x set by the spawn helper.
        assertEquals(0.0, heard.get(1).getOldValue());
        assertEquals(12.0, heard.get(1).getNewValue());

        spawn.removePropertyChangeListener(listener);
        spawn.setName("lobby");
        // After removal, setName fires nothing the list hears, so the count stays at 2.
        assertEquals(2, heard.size());
    }

    @Test
    public void coordinateSetterDropsTheCachedLocation() {
        Location given = at(1, 2, 3);
        HomeImpl home = new HomeImpl("alice", given, "alice");
        // The constructor keeps the given location instance until a coordinate changes.
        assertSame(given, home.getLocation());
        home.setX(10.0);
        // setX drops the kept instance, so the next getLocation returns a new one with x 10.
        assertNotSame(given, home.getLocation());
        assertEquals(10, home.getLocation().getX(), 0);

        SpawnImpl spawn = new SpawnImpl(given, "admin");
        assertSame(given, spawn.getLocation());
        spawn.setPitch(30f);
        assertEquals(30f, spawn.getLocation().getPitch(), 0);
        // Changing pitch alone leaves the other coordinates as they were: x is still 1.
        assertEquals(1, spawn.getLocation().getX(), 0);
    }

    @Test
    public void constraintsRefuseBadRows() {
        HomeImpl home = new HomeImpl("alice", at(0, 0, 0), "alice");
        home.setName("farm");
        Ebean.save(home);
        HomeImpl sameName = new HomeImpl("alice", at(1, 1, 1), "alice");
        sameName.setName("farm");
        // A second home with the same name for the same player is refused, while the same name for
        // bob is accepted below.
        assertThrows(DuplicateKeyException.class, () -> Ebean.save(sameName));
        HomeImpl otherPlayer = new HomeImpl("bob", at(1, 1, 1), "bob");
        otherPlayer.setName("farm");
        Ebean.save(otherPlayer);

        Ebean.save(spawn("arena", "world", "pvp"));
        // Spawn names are unique even across worlds.
        assertThrows(DuplicateKeyException.class, () -> Ebean.save(spawn("arena", "nether", "pvp")));
        // A second spawn in world with group pvp is refused under a new name, yet lobby in nether
        // is accepted.
        assertThrows(DuplicateKeyException.class, () -> Ebean.save(spawn("lobby", "world", "pvp")));
        Ebean.save(spawn("lobby", "nether", "pvp"));

        Ebean.save(new Player(new StubPlayer("alice", UUID.randomUUID())));
        // Player names are unique even with a different UUID.
        assertThrows(DuplicateKeyException.class,
                () -> Ebean.save(new Player(new StubPlayer("alice", UUID.randomUUID()))));

        HomeImpl noPlayer = new HomeImpl();
        // Location and updater are set, and unnamed homes save elsewhere, so the refusal comes
        // from the missing player name.
        noPlayer.setLocation(at(0, 0, 0));
        noPlayer.setUpdatedBy("alice");
        assertThrows(PersistenceException.class, () -> Ebean.save(noPlayer));
        SpawnImpl noUpdater = new SpawnImpl(at(0, 0, 0), null);
        assertThrows(PersistenceException.class, () -> Ebean.save(noUpdater));
        // A player built with no arguments has no name and cannot be stored.
        assertThrows(PersistenceException.class, () -> Ebean.save(new Player()));
    }

    @Test
    public void updateFromStaleCopyIsRefused() throws InterruptedException {
        HomeImpl home = new HomeImpl("alice", at(0, 0, 0), "alice");
        Ebean.save(home);
        HomeImpl first = Ebean.find(HomeImpl.class, home.getId());
        HomeImpl stale = Ebean.find(HomeImpl.class, home.getId());
        // lastModified is a timestamp in milliseconds: let the update stamp a later one.
        Thread.sleep(5);

        first.setName("farm");
        Ebean.save(first);
        stale.setName("mine");
        // The stale copy still carries the lastModified read before first was saved, so its update
        // is refused and first's name stays.
        assertThrows(OptimisticLockException.class, () -> Ebean.save(stale));
        assertEquals("farm", Ebean.find(HomeImpl.class, home.getId()).getName());
    }

    @Test
    public void toStringPrintsCoordinatesWithAtMostTwoDecimals() {
        HomeImpl home = new HomeImpl("alice", new StubLocation(WORLD, 12.3456, 64.0, -7.5, 90.25f, 1.5f), "alice");
        home.setName("farm");
        // Worked example: x 12.3456 rounds to 12.35, 64.0 prints as 64 and -7.5 keeps its single
        // decimal; id is 0 because the home is never saved, and both flags are false because they
        // were never set.
        assertEquals("{id=0,name=farm,playerName=alice,world=world,x=12.35,y=64,z=-7.5,yaw=90.25,pitch=1.5,"
                + "bedHome=false,defaultHome=false}", home.toString());
    }
}
