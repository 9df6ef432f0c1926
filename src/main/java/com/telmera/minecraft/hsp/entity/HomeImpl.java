/*
 * Stores one player's saved position as a row of the hsp_home table, where a player can use a
 * given name only once, and rebuilds a Location from the stored world, coordinates, yaw and pitch
 * when asked. Each public getter and setter goes through an _ebean_get_ or _ebean_set_ method,
 * which reports the read or write to the shared EntityBeanIntercept before touching the field. The
 * position setters also clear the cached Location, so getLocation builds a fresh one on its next
 * call. _ebean_getField and _ebean_setField, along with their intercepted twins, address every
 * property by its position in _ebean_props. The raw setField path writes a field and only marks it
 * loaded, without the change tracking the setters do.
 */
package com.telmera.minecraft.hsp.entity;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;

import io.ebean.annotation.CreatedTimestamp;
import io.ebean.bean.EntityBean;
import io.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Timestamp;
import java.text.DecimalFormat;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * This class represents an individual home.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
@Entity
@Table(name="hsp_home", uniqueConstraints={@UniqueConstraint(columnNames={"player_name", "name"})})
public class HomeImpl
    implements EntityWithLocation, Home, EntityBean
{
    // format used for the coordinates in toString()
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * An id to make this entity easier persisted by Ebean.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private int id;

    /**
     * The name of the player whose home this is.
     */
    @NotNull
    @Size(min = 1)
    @Column(name = "player_name", length = 32)
    private String playerName;

    /**
     * The optional name that identifies this home among this players other homes.
     */
    @Size(max = 32)
    private String name;

    /**
     * The name of the user/player who last updated the entity
     */
    @NotNull
    @Size(min = 1, max = 32)
    private String updatedBy;

    /**
     * The world where the player's home exists.
     */
    @NotNull
    @Size(min = 1, max = 32)
    private String world;

    /**
     * The X Location of this home
     */
    @NotNull
    private Double x;

    /**
     * The Y Location of this home
     */
    @NotNull
    private Double y;

    /**
     * The Z Location of this home
     */
    @NotNull
    private Double z;

    /**
     * The pitch of this home
     */
    private Float pitch;

    /**
     * The yaw of this home
     */
    private Float yaw;

    /**
     * Whether this home is a bed home
     */
    @NotNull
    @Column(name="bed_home")
    private boolean bedHome;

    /**
     * Whether this is the default home
     */
    @NotNull
    @Column(name="default_home")
    private boolean defaultHome;

    /**
     * Used by Ebean for optimistic locking
     */
    @javax.persistence.Version
    private Timestamp lastModified;

    // Filled in by Ebean when the row is first inserted. It is index 13 in _ebean_props.
    @CreatedTimestamp
    private Timestamp dateCreated;

    // Cache for getLocation. It is excluded from persistence and from Java serialization, so it is
    // never stored and starts null in every new instance, including those made by
    // _ebean_newInstance.
    @Transient
    private transient Location location;

    // _ebean_newInstance builds its instances with this constructor, so they start with both flags
    // false and no id, name or position.
    @SuppressWarnings("unused")
    public HomeImpl() {
        // The intercept field is initialised before this body runs, so these setter calls already
        // have an intercept to report to. The flags are written through it rather than left at the
        // Java default, so the intercept records both writes like any other setter call.
        _ebean_set_bedHome(false);
        _ebean_set_defaultHome(false);
    }

    // Builds a new home from a live position. l and its world must be non-null, because
    // setLocation dereferences both straight away.
    public HomeImpl(String playerName, Location l, String updatedBy) {
        _ebean_set_bedHome(false);
        _ebean_set_defaultHome(false);
        // Every field here is set through a public setter, so each write passes through the
        // intercept.
        setPlayerName(playerName);
        // Sets world, coordinates, yaw and pitch, and caches l itself.
        setLocation(l);
        setUpdatedBy(updatedBy);
    }

    // Copies the world name and the five numbers into the persistent fields, then caches l. Each
    // of the six setters clears location, so the assignment has to come last. If it were moved
    // above them, it would be wiped, and the next getLocation would build a new object instead of
    // returning l.
    public void setLocation(Location l) {
        // Only the world's name is kept, and the field's constraints limit it to 1 to 32
        // characters.
        setWorld(l.getWorld().getName());
        setX(l.getX());
        setY(l.getY());
        setZ(l.getZ());
        setYaw(l.getYaw());
        setPitch(l.getPitch());
        this.location = l;
    }

    // Returns the cached Location when there is one. Otherwise it builds one through
    // ObjectFactory.newLocation from the stored world name, x, y, z, yaw and pitch, and keeps it
    // until a position setter clears it. Repeated calls with no change in between return the same
    // object.
    public Location getLocation() {
        if( location == null ) {
            location = ObjectFactory.newLocation(getWorld(), getX(), getY(), getZ(), getYaw(), getPitch());
        }
        return location;
    }

    // Two homes are equal when both are HomeImpl and have the same id, whatever their names or
    // positions differ in. Instances whose id was never set both hold the int default 0 and so
    // compare equal.
    public boolean equals(Object o) {
        if( o == null )
            return false;
        if( ! (o instanceof HomeImpl) )
            return false;
        // Same-reference shortcut that skips the two intercepted id reads below.
        if( o == this )
            return true;
        // getId on each side goes through preGetId on that instance's intercept.
        if( ((HomeImpl) o).getId() == this.getId() )
            return true;
        else
            return false;
    }

    // Derived from the id, like equals, so equal instances share a hash code.
    public int hashCode() {
        return getId();
    }

    // Coordinates, yaw and pitch print with at most two decimals, for example 12.3456 becomes
    // "12.35" and 64.0 becomes "64". An unset value prints as null.
    public String toString() {
        // isBedHome and isDefaultHome return primitives, so those two always print as true or
        // false, never null.
        return "{id="+getId()+
                ",name="+getName()+
                ",playerName="+getPlayerName()+
                ",world="+getWorld()+
                ",x="+(getX() == null ? null : decimalFormat.format(getX()))+
                ",y="+(getY() == null ? null : decimalFormat.format(getY()))+
                ",z="+(getZ() == null ? null : decimalFormat.format(getZ()))+
                ",yaw="+(getYaw() == null ? null : decimalFormat.format(getYaw()))+
                ",pitch="+(getPitch() == null ? null : decimalFormat.format(getPitch()))+
                ",bedHome="+isBedHome()+
                ",defaultHome="+isDefaultHome()+
                "}";
    }

    // Reads id through _ebean_get_id, which calls preGetId on the intercept rather than preGetter
    // like every other property.
    public int getId() {
        return _ebean_get_id();
    }
    // The id is declared with GenerationType.AUTO, so the persistence layer assigns it on insert.
    // This setter still records the write with the intercept like any other.
    public void setId(int id) {
        _ebean_set_id(id);
    }

    public String getPlayerName() {
        return _ebean_get_playerName();
    }
    public void setPlayerName(String playerName) {
        _ebean_set_playerName(playerName);
    }

    public String getWorld() {
        return _ebean_get_world();
    }
    // Clears the cached Location after the write so getLocation rebuilds it with the new world.
    // setX, setY, setZ, setPitch and setYaw do the same, while the other setters leave the cache
    // alone because they don't affect position.
    public void setWorld(String world) {
        _ebean_set_world(world);
        this.location = null;
    }

    public Double getX() {
        return _ebean_get_x();
    }
    public void setX(Double x) {
        _ebean_set_x(x);
        this.location = null;
    }

    public Double getY() {
        return _ebean_get_y();
    }
    public void setY(Double y) {
        _ebean_set_y(y);
        this.location = null;
    }

    public Double getZ() {
        return _ebean_get_z();
    }
    public void setZ(Double z) {
        _ebean_set_z(z);
        this.location = null;
    }

    public String getUpdatedBy() {
        return _ebean_get_updatedBy();
    }
    // Constrained to 1 to 32 characters. The three-argument constructor sets it, but the no-arg
    // constructor leaves it null.
    public void setUpdatedBy(String updatedBy) {
        _ebean_set_updatedBy(updatedBy);
    }

    public Timestamp getLastModified() {
        return _ebean_get_lastModified();
    }
    // Version column for optimistic locking, index 12. It passes through the same intercepted
    // setter as the others.
    public void setLastModified(Timestamp lastModified) {
        _ebean_set_lastModified(lastModified);
    }

    public Timestamp getDateCreated() {
        return _ebean_get_dateCreated();
    }
    public void setDateCreated(Timestamp dateCreated) {
        _ebean_set_dateCreated(dateCreated);
    }

    public Float getPitch() {
        return _ebean_get_pitch();
    }
    // Pitch and yaw are the only position fields without NotNull, so either may be null.
    public void setPitch(Float pitch) {
        _ebean_set_pitch(pitch);
        this.location = null;
    }

    public Float getYaw() {
        return _ebean_get_yaw();
    }
    public void setYaw(Float yaw) {
        _ebean_set_yaw(yaw);
        this.location = null;
    }

    public boolean isBedHome() {
        return _ebean_get_bedHome();
    }
    // bedHome and defaultHome are primitives, so unlike the boxed position fields they can never
    // hold null.
    public void setBedHome(boolean bedHome) {
        _ebean_set_bedHome(bedHome);
    }

    public boolean isDefaultHome() {
        return _ebean_get_defaultHome();
    }
    public void setDefaultHome(boolean defaultHome) {
        _ebean_set_defaultHome(defaultHome);
    }

    @SuppressWarnings("unused")
    public String getName() {
        return _ebean_get_name();
    }
    public void setName(String name) {
        _ebean_set_name(name);
    }

    /**
     * Ebean enhancement properties and methods.
     */
    private static String _EBEAN_MARKER = HomeImpl.class.getName();

    // This is an array of all the persistent field/property names
    public static String[] _ebean_props = new String[] {
            "id", "playerName", "name", "updatedBy", "world", "x", "y", "z",
            "pitch", "yaw", "bedHome", "defaultHome", "lastModified", "dateCreated" };

    // This is the interceptor that all the getters/setters delegate to
    protected EntityBeanIntercept _ebean_intercept =
            new EntityBeanIntercept(this);

    protected transient Object _ebean_identity;

    public String _ebean_getMarker() {
        return _EBEAN_MARKER;
    }

    // Returns the shared static array itself. A position in it is the property index used by every
    // preGetter, preSetter and setLoadedProperty call and by the switch cases below, so reordering
    // it without renumbering those would pair names with the wrong fields.
    public String[] _ebean_getPropertyNames() {
        return _ebean_props;
    }

    // A pos outside 0 to 13 throws ArrayIndexOutOfBoundsException; for example, 5 gives "x".
    public String _ebean_getPropertyName(int pos) {
        return _ebean_props[pos];
    }

    // Returns the field as it stands, possibly null, whereas _ebean_intercept below creates one
    // when it is missing.
    public EntityBeanIntercept _ebean_getIntercept() {
        return _ebean_intercept;
    }

    // Creates and stores a new intercept only when the field is null; afterwards both accessors
    // return the same object.
    public EntityBeanIntercept _ebean_intercept() {
        if (_ebean_intercept == null) {
            _ebean_intercept = new EntityBeanIntercept(this);
        }
        return _ebean_intercept;
    }

    // Listeners are held by the intercept. Each setter hands the event it gets from preSetter back
    // to postSetter on that same intercept.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        _ebean_intercept.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener listener) {

        _ebean_intercept.addPropertyChangeListener(name, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String name, PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(name, listener);
    }

    // The only property that calls preGetId instead of preGetter with its index.
    protected int _ebean_get_id() {
        _ebean_intercept.preGetId();
        return id;
    }

    protected void _ebean_set_id(int newValue) {
        // Unlike every other property, id passes false as the first argument and takes its old
        // value from the raw field rather than from the intercepted getter.
        PropertyChangeEvent evt = _ebean_intercept.preSetter(false, 0, id, newValue);
        this.id = newValue;
        _ebean_intercept.postSetter(evt);
    }

    // Reads the raw field with no intercept call. The other _ebean_getni_ methods follow the same
    // pattern.
    protected int _ebean_getni_id() {
        return id;
    }

    // Assigns the raw field and marks index 0 loaded, without preSetter or postSetter, so no
    // PropertyChangeEvent is created. Every _ebean_setni_ method works this way for its own index.
    protected void _ebean_setni_id(int _newValue) {
        this.id = _newValue;
        _ebean_intercept.setLoadedProperty(0);
    }

    protected String _ebean_get_playerName() {
        // preGetter runs with this property's index before the value is returned, so the intercept
        // sees every read.
        _ebean_intercept.preGetter(1);
        return playerName;
    }

    protected void _ebean_set_playerName(String newValue) {
        // The old value is fetched through _ebean_get_playerName, so every setter also calls
        // preGetter for its index before calling preSetter.
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 1,
                _ebean_get_playerName(), newValue);
        this.playerName = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_playerName() {
        return playerName;
    }

    protected void _ebean_setni_playerName(String _newValue) {
        this.playerName = _newValue;
        _ebean_intercept.setLoadedProperty(1);
    }

    protected String _ebean_get_name() {
        _ebean_intercept.preGetter(2);
        return name;
    }

    protected void _ebean_set_name(String newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 2,
                _ebean_get_name(), newValue);
        this.name = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_name() {
        return name;
    }

    protected void _ebean_setni_name(String _newValue) {
        this.name = _newValue;
        _ebean_intercept.setLoadedProperty(2);
    }

    protected String _ebean_get_updatedBy() {
        _ebean_intercept.preGetter(3);
        return updatedBy;
    }

    protected void _ebean_set_updatedBy(String newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 3,
                _ebean_get_updatedBy(), newValue);
        this.updatedBy = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_updatedBy() {
        return updatedBy;
    }

    protected void _ebean_setni_updatedBy(String _newValue) {
        this.updatedBy = _newValue;
        _ebean_intercept.setLoadedProperty(3);
    }

    protected String _ebean_get_world() {
        // Index 4 matches "world" in _ebean_props.
        _ebean_intercept.preGetter(4);
        return world;
    }

    protected void _ebean_set_world(String newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 4,
                _ebean_get_world(), newValue);
        this.world = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_world() {
        return world;
    }

    protected void _ebean_setni_world(String _newValue) {
        this.world = _newValue;
        _ebean_intercept.setLoadedProperty(4);
    }

    protected Double _ebean_get_x() {
        // Indices 5 to 7 are x, y and z, in that order.
        _ebean_intercept.preGetter(5);
        return x;
    }

    protected void _ebean_set_x(Double newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 5,
                _ebean_get_x(), newValue);
        this.x = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_getni_x() {
        return x;
    }

    protected void _ebean_setni_x(Double _newValue) {
        this.x = _newValue;
        _ebean_intercept.setLoadedProperty(5);
    }

    protected Double _ebean_get_y() {
        _ebean_intercept.preGetter(6);
        return y;
    }

    protected void _ebean_set_y(Double newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 6,
                _ebean_get_y(), newValue);
        this.y = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_getni_y() {
        return y;
    }

    protected void _ebean_setni_y(Double _newValue) {
        this.y = _newValue;
        _ebean_intercept.setLoadedProperty(6);
    }

    protected Double _ebean_get_z() {
        _ebean_intercept.preGetter(7);
        return z;
    }

    protected void _ebean_set_z(Double newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 7,
                _ebean_get_z(), newValue);
        this.z = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_getni_z() {
        return z;
    }

    protected void _ebean_setni_z(Double _newValue) {
        this.z = _newValue;
        _ebean_intercept.setLoadedProperty(7);
    }

    protected Float _ebean_get_pitch() {
        // Index 8 is pitch and 9 is yaw, the reverse of the order of the public accessors above.
        _ebean_intercept.preGetter(8);
        return pitch;
    }

    protected void _ebean_set_pitch(Float newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 8,
                _ebean_get_pitch(), newValue);
        this.pitch = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Float _ebean_getni_pitch() {
        return pitch;
    }

    protected void _ebean_setni_pitch(Float _newValue) {
        this.pitch = _newValue;
        _ebean_intercept.setLoadedProperty(8);
    }

    protected Float _ebean_get_yaw() {
        _ebean_intercept.preGetter(9);
        return yaw;
    }

    protected void _ebean_set_yaw(Float newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 9,
                _ebean_get_yaw(), newValue);
        this.yaw = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Float _ebean_getni_yaw() {
        return yaw;
    }

    protected void _ebean_setni_yaw(Float _newValue) {
        this.yaw = _newValue;
        _ebean_intercept.setLoadedProperty(9);
    }

    protected boolean _ebean_get_bedHome() {
        // Indices 10 and 11 are the two flags, which the constructors write first.
        _ebean_intercept.preGetter(10);
        return bedHome;
    }

    protected void _ebean_set_bedHome(boolean newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 10,
                _ebean_get_bedHome(), newValue);
        this.bedHome = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected boolean _ebean_getni_bedHome() {
        return bedHome;
    }

    protected void _ebean_setni_bedHome(boolean _newValue) {
        this.bedHome = _newValue;
        _ebean_intercept.setLoadedProperty(10);
    }

    protected boolean _ebean_get_defaultHome() {
        _ebean_intercept.preGetter(11);
        return defaultHome;
    }

    protected void _ebean_set_defaultHome(boolean newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 11,
                _ebean_get_defaultHome(), newValue);
        this.defaultHome = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected boolean _ebean_getni_defaultHome() {
        return defaultHome;
    }

    protected void _ebean_setni_defaultHome(boolean _newValue) {
        this.defaultHome = _newValue;
        _ebean_intercept.setLoadedProperty(11);
    }

    protected Timestamp _ebean_get_lastModified() {
        _ebean_intercept.preGetter(12);
        return lastModified;
    }

    protected void _ebean_set_lastModified(Timestamp newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 12,
                _ebean_get_lastModified(), newValue);
        this.lastModified = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Timestamp _ebean_getni_lastModified() {
        return lastModified;
    }

    protected void _ebean_setni_lastModified(Timestamp _newValue) {
        this.lastModified = _newValue;
        _ebean_intercept.setLoadedProperty(12);
    }

    protected Timestamp _ebean_get_dateCreated() {
        // Index 13 is the last entry in _ebean_props, so it is the highest valid index for the
        // switches below.
        _ebean_intercept.preGetter(13);
        return dateCreated;
    }

    protected void _ebean_set_dateCreated(Timestamp newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 13,
                _ebean_get_dateCreated(), newValue);
        this.dateCreated = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Timestamp _ebean_getni_dateCreated() {
        return dateCreated;
    }

    protected void _ebean_setni_dateCreated(Timestamp _newValue) {
        this.dateCreated = _newValue;
        _ebean_intercept.setLoadedProperty(13);
    }

    // Returns raw field values without any intercept call. The primitive id, bedHome and
    // defaultHome come back boxed as Integer and Boolean.
    public Object _ebean_getField(int index) {
        switch (index) {
            case 0:
                return this.id;
            case 1:
                return this.playerName;
            case 2:
                return this.name;
            case 3:
                return this.updatedBy;
            case 4:
                return this.world;
            case 5:
                return this.x;
            case 6:
                return this.y;
            case 7:
                return this.z;
            case 8:
                return this.pitch;
            case 9:
                return this.yaw;
            case 10:
                return this.bedHome;
            case 11:
                return this.defaultHome;
            case 12:
                return this.lastModified;
            case 13:
                return this.dateCreated;
            default:
                // Any index outside 0 to 13 throws a RuntimeException that names it, for example
                // "Invalid index 14".
                throw new RuntimeException("Invalid index " + index);
        }
    }

    // Uses the same index mapping but goes through the intercepted getters, so each read calls
    // preGetter, or preGetId for index 0.
    public Object _ebean_getFieldIntercept(int index) {
        switch (index) {
            case 0:
                return _ebean_get_id();
            case 1:
                return _ebean_get_playerName();
            case 2:
                return _ebean_get_name();
            case 3:
                return _ebean_get_updatedBy();
            case 4:
                return _ebean_get_world();
            case 5:
                return _ebean_get_x();
            case 6:
                return _ebean_get_y();
            case 7:
                return _ebean_get_z();
            case 8:
                return _ebean_get_pitch();
            case 9:
                return _ebean_get_yaw();
            case 10:
                return _ebean_get_bedHome();
            case 11:
                return _ebean_get_defaultHome();
            case 12:
                return _ebean_get_lastModified();
            case 13:
                return _ebean_get_dateCreated();
            default:
                throw new RuntimeException("Invalid index " + index);
        }
    }

    // Writes through the _ebean_setni_ methods: a raw assignment plus setLoadedProperty, with no
    // events. Each cast assumes the boxed type for that index. A Long at index 0 throws
    // ClassCastException, and null at index 0, 10 or 11 throws NullPointerException when it is
    // unboxed.
    public void _ebean_setField(int index, Object o) {
        switch (index) {
            case 0:
                _ebean_setni_id((Integer) o);
                break;
            case 1:
                _ebean_setni_playerName((String) o);
                break;
            case 2:
                _ebean_setni_name((String) o);
                break;
            case 3:
                _ebean_setni_updatedBy((String) o);
                break;
            case 4:
                _ebean_setni_world((String) o);
                break;
            case 5:
                _ebean_setni_x((Double) o);
                break;
            case 6:
                _ebean_setni_y((Double) o);
                break;
            case 7:
                _ebean_setni_z((Double) o);
                break;
            case 8:
                _ebean_setni_pitch((Float) o);
                break;
            case 9:
                _ebean_setni_yaw((Float) o);
                break;
            case 10:
                _ebean_setni_bedHome((Boolean) o);
                break;
            case 11:
                _ebean_setni_defaultHome((Boolean) o);
                break;
            case 12:
                _ebean_setni_lastModified((Timestamp) o);
                break;
            case 13:
                _ebean_setni_dateCreated((Timestamp) o);
                break;
            default:
                throw new RuntimeException("Invalid index " + index);
        }
    }

    // Uses the same casts and failures as _ebean_setField, but routes through the intercepted
    // setters, so preSetter and postSetter run and registered listeners receive the change.
    public void _ebean_setFieldIntercept(int index, Object o) {
        switch (index) {
            case 0:
                _ebean_set_id((Integer) o);
                break;
            case 1:
                _ebean_set_playerName((String) o);
                break;
            case 2:
                _ebean_set_name((String) o);
                break;
            case 3:
                _ebean_set_updatedBy((String) o);
                break;
            case 4:
                _ebean_set_world((String) o);
                break;
            case 5:
                _ebean_set_x((Double) o);
                break;
            case 6:
                _ebean_set_y((Double) o);
                break;
            case 7:
                _ebean_set_z((Double) o);
                break;
            case 8:
                _ebean_set_pitch((Float) o);
                break;
            case 9:
                _ebean_set_yaw((Float) o);
                break;
            case 10:
                _ebean_set_bedHome((Boolean) o);
                break;
            case 11:
                _ebean_set_defaultHome((Boolean) o);
                break;
            case 12:
                _ebean_set_lastModified((Timestamp) o);
                break;
            case 13:
                _ebean_set_dateCreated((Timestamp) o);
                break;
            default:
                throw new RuntimeException("Invalid index " + index);
        }
    }

    // None of the fourteen properties is embedded, so there is nothing to mark loaded.
    public void _ebean_setEmbeddedLoaded() {

    }

    @Override
    public boolean _ebean_isEmbeddedNewOrDirty() {
        // With no embedded properties, there is never embedded state that could be new or changed.
        return false;
    }

    // Returns a new instance through the no-arg constructor, with its own intercept and both flags
    // set to false.
    public Object _ebean_newInstance() {
        return new HomeImpl();
    }
}
