/*
 * Stores one player's name, UUID text and last logout position (world name, x, y, z, yaw, pitch)
 * as a row of hsp_player, along with a version timestamp for optimistic locking and a creation
 * timestamp. Each public getter and setter goes through an _ebean_get_/_ebean_set_ pair that calls
 * the shared EntityBeanIntercept before a read or around a write, keyed by the property's index in
 * _ebean_props. updateLastLogoutLocation fills the six position fields from a Location, and
 * getLastLogoutLocation rebuilds a Location from them. equals and hashCode compare an identity
 * that is fixed the first time either is called.
 */
package com.telmera.minecraft.hsp.entity;

import com.telmera.minecraft.hsp.shade.commonlib.server.api.Location;

import io.ebean.annotation.CreatedTimestamp;
import io.ebean.bean.EntityBean;
import io.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Used to store the last logout location of a player.
 */
@Entity
@Table(name="hsp_player",
        uniqueConstraints=@UniqueConstraint(columnNames={"name"}))
public class Player implements EntityWithLocation, EntityBean {
    // GenerationType.AUTO leaves the key strategy to the persistence provider; until a row is
    // saved the id stays 0, which _ebean_getIdentity treats as having no id.
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private int id;

    // Required, and kept unique across rows by the table's unique constraint on the name column.
    @NotNull
    @Size(max = 32)
    private String name;

    // Mapped to the uuid column; 36 characters is exactly the hyphenated UUID text form
    // (8+4+4+4+12 hex digits plus 4 hyphens) written by the Player(...) constructor.
    @Size(max = 36)
    @Column(name="uuid")
    private String UUIDString;

    @Size(max = 32)
    private String world;
    // Position parts use boxed types so their columns can stay null until a logout location is
    // recorded.
    private Double x;
    private Double y;
    private Double z;
    private Float pitch;
    private Float yaw;

    // JPA version column: its value is compared on update to detect concurrent changes to the same
    // row.
    @javax.persistence.Version
    private Timestamp lastModified;

    @CreatedTimestamp
    private Timestamp dateCreated;

    // The no-argument constructor is required by JPA and is also what _ebean_newInstance calls.
    public Player() {
    }

    // Copies only name and UUID; the position fields stay null, so getLastLogoutLocation returns
    // null until updateLastLogoutLocation runs.
    public Player(com.telmera.minecraft.hsp.shade.commonlib.server.api.Player player) {
        this._ebean_set_name(player.getName());
        this._ebean_set_UUIDString(player.getUUID().toString());
    }

    // Each part goes through its own public setter, so each is recorded by the intercept as a
    // separate property change.
    public void updateLastLogoutLocation(Location l) {
        setWorld(l.getWorld().getName());
        setX(l.getX());
        setY(l.getY());
        setZ(l.getZ());
        setYaw(l.getYaw());
        setPitch(l.getPitch());
    }

    public Location getLastLogoutLocation() {
        // A null world is taken to mean no location has been stored yet.
        if (getWorld() == null) return null;

        // The factory takes yaw before pitch, while the fields and property indices list pitch (7)
        // before yaw (8).
        return ObjectFactory.newLocation(
                getWorld(),
                getX(),
                getY(),
                getZ(),
                getYaw(),
                getPitch());
    }

    @Override
    public int getId() {
        // Goes through preGetId instead of preGetter, unlike every other property read.
        return _ebean_get_id();
    }

    @Override
    public void setId(int id) {
        this._ebean_set_id(id);
    }

    public String getName() {
        return _ebean_get_name();
    }

    public void setName(String name) {
        this._ebean_set_name(name);
    }

    public String getUUIDString() {
        return _ebean_get_UUIDString();
    }

    public void setUUIDString(String UUIDString) {
        this._ebean_set_UUIDString(UUIDString);
    }

    @Override
    public Timestamp getLastModified() {
        return _ebean_get_lastModified();
    }

    @Override
    public void setLastModified(Timestamp lastModified) {
        this._ebean_set_lastModified(lastModified);
    }

    @Override
    public Timestamp getDateCreated() {
        return _ebean_get_dateCreated();
    }

    @Override
    public void setDateCreated(Timestamp dateCreated) {
        this._ebean_set_dateCreated(dateCreated);
    }

    @Override
    public void setWorld(String world) {
        this._ebean_set_world(world);
    }

    @Override
    public String getWorld() {
        return _ebean_get_world();
    }

    @Override
    public void setX(Double x) {
        this._ebean_set_x(x);
    }

    @Override
    public Double getX() {
        return _ebean_get_x();
    }

    @Override
    public void setY(Double y) {
        this._ebean_set_y(y);
    }

    @Override
    public Double getY() {
        return _ebean_get_y();
    }

    @Override
    public void setZ(Double z) {
        this._ebean_set_z(z);
    }

    @Override
    public Double getZ() {
        return _ebean_get_z();
    }

    @Override
    public void setPitch(Float pitch) {
        this._ebean_set_pitch(pitch);
    }

    @Override
    public Float getPitch() {
        return _ebean_get_pitch();
    }

    @Override
    public void setYaw(Float yaw) {
        this._ebean_set_yaw(yaw);
    }

    @Override
    public Float getYaw() {
        return _ebean_get_yaw();
    }


    // Cached result of _ebean_getIdentity; transient, so it is not serialized and is recomputed
    // after deserialization.
    protected transient Object _ebean_identity;

    // The position of each name is the property index used by preGetter, preSetter,
    // setLoadedProperty and every switch below; reordering this array means renumbering all of
    // them.
    public static String[] _ebean_props = new String[]{
            "id", "name", "UUIDString", "world", "x", "y", "z", "pitch",
            "yaw", "lastModified", "dateCreated"
    };

    @Override
    public String[] _ebean_getPropertyNames() {
        return _ebean_props;
    }

    @Override
    public String _ebean_getPropertyName(int pos) {
        // A pos outside 0 to 10 throws ArrayIndexOutOfBoundsException.
        return _ebean_props[pos];
    }

    // Once set, the identity never changes. For example, a new bean hashed before saving gets a
    // plain Object; after it is saved with id 5 it keeps that Object, so it stays findable in a
    // hash set but is not equal to another bean loaded with id 5.
    private Object _ebean_getIdentity() {
        // Locks on the bean itself so two threads cannot both cache different identities.
        synchronized (this) {
            if (this._ebean_identity != null) {
                return this._ebean_identity;
            } else if (this._ebean_get_id() != 0) {
                // The int id is boxed, so two beans with id 5 get equal Integer identities and
                // compare equal.
                this._ebean_identity = this._ebean_get_id();
                return this._ebean_identity;
            } else {
                // With no id yet, a fresh Object makes the bean equal only to itself.
                this._ebean_identity = new Object();
                return this._ebean_identity;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The exact class must match, so an instance of a subclass never equals a Player.
        if (obj == null)
            return false;
        else if (!this.getClass().equals(obj.getClass()))
            return false;
        else if (obj == this)
            return true;
        else
            return this._ebean_getIdentity().equals(((Player) obj)._ebean_getIdentity());
    }

    @Override
    public int hashCode() {
        return this._ebean_getIdentity().hashCode();
    }

    // Created with the bean; every intercepted getter and setter relies on it being present.
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
    private static String _EBEAN_MARKER = "com.telmera.minecraft.hsp.entity.Player";

    @Override
    public String _ebean_getMarker() {
        return _EBEAN_MARKER;
    }

    @Override
    public EntityBeanIntercept _ebean_getIntercept() {
        return _ebean_intercept;
    }

    @Override
    public EntityBeanIntercept _ebean_intercept() {
        // Recreates the intercept if it is null, whereas _ebean_getIntercept returns the field as
        // it is.
        if (_ebean_intercept == null) {
            _ebean_intercept = new EntityBeanIntercept(this);
        }
        return _ebean_intercept;
    }

    // Builds an empty bean through the no-argument constructor.
    @Override
    public Object _ebean_newInstance() {
        return new Player();
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Listeners are held by the intercept, which builds the PropertyChangeEvent that each
        // setter passes to postSetter.
        _ebean_intercept.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener listener) {
        _ebean_intercept.addPropertyChangeListener(name, listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String name, PropertyChangeListener listener) {
        _ebean_intercept.removePropertyChangeListener(name, listener);
    }

    protected int _ebean_get_id() {
        _ebean_intercept.preGetId();
        return id;
    }

    // preSetter must run before the assignment so it still sees the old id; the event it returns
    // is handed to postSetter after the field changes.
    protected void _ebean_set_id(int newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(false, 0, this.id, newValue);
        this.id = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_get_name() {
        _ebean_intercept.preGetter(1);
        return name;
    }

    protected void _ebean_set_name(String newValue) {
        // The old value is read through the intercepting getter rather than the raw field, so the
        // same read hooks run before the change is recorded. The id setter above instead passes
        // false and reads this.id directly.
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 1, _ebean_get_name(), newValue);
        this.name = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_get_UUIDString() {
        _ebean_intercept.preGetter(2);
        return UUIDString;
    }

    protected void _ebean_set_UUIDString(String newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 2, _ebean_get_UUIDString(), newValue);
        this.UUIDString = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_get_world() {
        _ebean_intercept.preGetter(3);
        return world;
    }

    protected void _ebean_set_world(String newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 3, _ebean_get_world(), newValue);
        this.world = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_get_x() {
        _ebean_intercept.preGetter(4);
        return x;
    }

    // Index 4 here must match the position of "x" in _ebean_props; the same rule ties each setter
    // below to its index.
    protected void _ebean_set_x(Double newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 4, _ebean_get_x(), newValue);
        this.x = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_get_y() {
        _ebean_intercept.preGetter(5);
        return y;
    }

    protected void _ebean_set_y(Double newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 5, _ebean_get_y(), newValue);
        this.y = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_get_z() {
        _ebean_intercept.preGetter(6);
        return z;
    }

    protected void _ebean_set_z(Double newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 6, _ebean_get_z(), newValue);
        this.z = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Float _ebean_get_pitch() {
        _ebean_intercept.preGetter(7);
        return pitch;
    }

    protected void _ebean_set_pitch(Float newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 7, _ebean_get_pitch(), newValue);
        this.pitch = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Float _ebean_get_yaw() {
        _ebean_intercept.preGetter(8);
        return yaw;
    }

    protected void _ebean_set_yaw(Float newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 8, _ebean_get_yaw(), newValue);
        this.yaw = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Timestamp _ebean_get_lastModified() {
        _ebean_intercept.preGetter(9);
        return lastModified;
    }

    protected void _ebean_set_lastModified(Timestamp newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 9, _ebean_get_lastModified(), newValue);
        this.lastModified = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Timestamp _ebean_get_dateCreated() {
        _ebean_intercept.preGetter(10);
        return dateCreated;
    }

    // Normally filled by @CreatedTimestamp when the row is inserted, but this setter still goes
    // through the intercept like the others.
    protected void _ebean_set_dateCreated(Timestamp newValue) {
        PropertyChangeEvent evt = _ebean_intercept.preSetter(true, 10, _ebean_get_dateCreated(), newValue);
        this.dateCreated = newValue;
        _ebean_intercept.postSetter(evt);

    }

    // The entity has no embedded properties, so there is nothing to mark as loaded.
    @Override
    public void _ebean_setEmbeddedLoaded() {
    }

    // The getni readers return the raw field without calling the intercept, so no read hook runs.
    protected int _ebean_getni_id() {
        return id;
    }

    protected String _ebean_getni_name() {
        return name;
    }

    protected String _ebean_getni_UUIDString() {
        return UUIDString;
    }

    protected String _ebean_getni_world() {
        return world;
    }

    protected Double _ebean_getni_x() {
        return x;
    }

    protected Double _ebean_getni_y() {
        return y;
    }

    protected Double _ebean_getni_z() {
        return z;
    }

    protected Float _ebean_getni_pitch() {
        return pitch;
    }

    protected Float _ebean_getni_yaw() {
        return yaw;
    }

    protected Timestamp _ebean_getni_lastModified() {
        return lastModified;
    }

    protected Timestamp _ebean_getni_dateCreated() {
        return dateCreated;
    }

    // The setni writers assign the field and mark the property loaded without building a change
    // event, which suits values filled in from a query.
    protected void _ebean_setni_id(int _newValue) {
        this.id = _newValue;
        _ebean_intercept.setLoadedProperty(0);
    }

    protected void _ebean_setni_name(String _newValue) {
        this.name = _newValue;
        _ebean_intercept.setLoadedProperty(1);
    }

    protected void _ebean_setni_UUIDString(String _newValue) {
        this.UUIDString = _newValue;
        _ebean_intercept.setLoadedProperty(2);
    }

    protected void _ebean_setni_world(String _newValue) {
        this.world = _newValue;
        _ebean_intercept.setLoadedProperty(3);
    }

    protected void _ebean_setni_x(Double _newValue) {
        this.x = _newValue;
        _ebean_intercept.setLoadedProperty(4);
    }

    protected void _ebean_setni_y(Double _newValue) {
        this.y = _newValue;
        _ebean_intercept.setLoadedProperty(5);
    }

    protected void _ebean_setni_z(Double _newValue) {
        this.z = _newValue;
        _ebean_intercept.setLoadedProperty(6);
    }

    protected void _ebean_setni_pitch(Float _newValue) {
        this.pitch = _newValue;
        _ebean_intercept.setLoadedProperty(7);
    }

    protected void _ebean_setni_yaw(Float _newValue) {
        this.yaw = _newValue;
        _ebean_intercept.setLoadedProperty(8);
    }

    protected void _ebean_setni_lastModified(Timestamp _newValue) {
        this.lastModified = _newValue;
        _ebean_intercept.setLoadedProperty(9);
    }

    protected void _ebean_setni_dateCreated(Timestamp _newValue) {
        this.dateCreated = _newValue;
        _ebean_intercept.setLoadedProperty(10);
    }

    // Always false, since there are no embedded properties that could be new or dirty.
    @Override
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    // Reads raw fields without hooks; case 0 boxes the int id into an Integer.
    @Override
    public Object _ebean_getField(int index) {
        switch (index) {
            case 0:
                return id;
            case 1:
                return name;
            case 2:
                return UUIDString;
            case 3:
                return world;
            case 4:
                return x;
            case 5:
                return y;
            case 6:
                return z;
            case 7:
                return pitch;
            case 8:
                return yaw;
            case 9:
                return lastModified;
            case 10:
                return dateCreated;

        }

        // Reached only for an index outside 0 to 10.
        throw new RuntimeException("Invalid index " + index);
    }

    // Same mapping as _ebean_getField, but each read goes through its intercepting getter, so read
    // hooks run first.
    @Override
    public Object _ebean_getFieldIntercept(int index) {
        switch (index) {
            case 0:
                return _ebean_get_id();
            case 1:
                return _ebean_get_name();
            case 2:
                return _ebean_get_UUIDString();
            case 3:
                return _ebean_get_world();
            case 4:
                return _ebean_get_x();
            case 5:
                return _ebean_get_y();
            case 6:
                return _ebean_get_z();
            case 7:
                return _ebean_get_pitch();
            case 8:
                return _ebean_get_yaw();
            case 9:
                return _ebean_get_lastModified();
            case 10:
                return _ebean_get_dateCreated();

        }

        throw new RuntimeException("Invalid index " + index);
    }

    // Writes through the setni methods. The casts throw ClassCastException on a wrong type, and a
    // null passed for index 0 throws NullPointerException when the Integer is unboxed to int.
    @Override
    public void _ebean_setField(int index, Object o) {
        switch (index) {
            case 0:
                _ebean_setni_id((Integer) o);
                break;
            case 1:
                _ebean_setni_name((String) o);
                break;
            case 2:
                _ebean_setni_UUIDString((String) o);
                break;
            case 3:
                _ebean_setni_world((String) o);
                break;
            case 4:
                _ebean_setni_x((Double) o);
                break;
            case 5:
                _ebean_setni_y((Double) o);
                break;
            case 6:
                _ebean_setni_z((Double) o);
                break;
            case 7:
                _ebean_setni_pitch((Float) o);
                break;
            case 8:
                _ebean_setni_yaw((Float) o);
                break;
            case 9:
                _ebean_setni_lastModified((Timestamp) o);
                break;
            case 10:
                _ebean_setni_dateCreated((Timestamp) o);
                break;
            default:
                throw new RuntimeException("Invalid index " + index);
        }
    }

    // Unlike _ebean_setField, each case runs the full intercepting setter, so the change is
    // recorded and any listeners are notified.
    @Override
    public void _ebean_setFieldIntercept(int index, Object o) {
        switch (index) {
            case 0:
                _ebean_set_id((Integer) o);
                return;
            case 1:
                _ebean_set_name((String) o);
                return;
            case 2:
                _ebean_set_UUIDString((String) o);
                return;
            case 3:
                _ebean_set_world((String) o);
                return;
            case 4:
                _ebean_set_x((Double) o);
                return;
            case 5:
                _ebean_set_y((Double) o);
                return;
            case 6:
                _ebean_set_z((Double) o);
                return;
            case 7:
                _ebean_set_pitch((Float) o);
                return;
            case 8:
                _ebean_set_yaw((Float) o);
                return;
            case 9:
                _ebean_set_lastModified((Timestamp) o);
                return;
            case 10:
                _ebean_set_dateCreated((Timestamp) o);
                return;
            default:
                throw new RuntimeException("Invalid index " + index);
        }
    }

}
