/*
 * Persists a spawn point in the hsp_spawn table as a world name, x/y/z coordinates and yaw/pitch,
 * with who last updated it, an optional name and group, and two timestamps. Each public getter and
 * setter calls the matching _ebean_ accessor, which tells the shared EntityBeanIntercept the
 * property index before it touches the field. A Location is cached in a transient field. It is
 * built lazily from the stored columns and dropped whenever any of those columns is set. Equality
 * and hashing use an identity taken once from the id, or a fresh object while the id is still
 * zero.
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
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * No two rows may share a name, and no two rows may share the same world together with the same
 * group_name, so adding a second spawn for an existing world and group fails at the database.
 */
@Entity
@Table(name = "hsp_spawn",
    uniqueConstraints = {@UniqueConstraint(columnNames="name"), @UniqueConstraint(columnNames = {"world", "group_name"})})
public class SpawnImpl implements EntityWithLocation, Spawn, EntityBean {
    // Assigned on insert by the strategy the provider picks; zero means the bean has not been
    // saved yet, and _ebean_getIdentity relies on that.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private int id;

    @NotNull
    @Size(max = 32)
    private String world;

    @Size(max = 32)
    private String name;

    @NotNull
    @Size(max = 32)
    private String updatedBy;

    @Size(max = 32)
    @Column(name="group_name")
    private String group;

    // Boxed Double, so a coordinate can hold null before it is set; @NotNull makes validation
    // reject that.
    @NotNull
    private Double x, y, z;

    // Pitch and yaw carry no @NotNull, so either may be null in a stored row.
    private Float pitch, yaw;

    // JPA version column: the provider checks and advances this timestamp on each update for
    // optimistic locking, so setting it by hand changes conflict detection.
    @javax.persistence.Version
    private Timestamp lastModified;

    // Ebean fills this with the insert time when the row is created.
    @CreatedTimestamp
    private Timestamp dateCreated;

    // Cache of the Location built from the columns. @Transient keeps it out of the table and the
    // transient keyword keeps it out of Java serialization, so it starts null after loading or
    // deserializing and getLocation rebuilds it.
    @Transient
    private transient Location location;

    // required by Ebean
    public SpawnImpl() {
    }
    // Both l and its world must be non-null, because setLocation dereferences both.
    public SpawnImpl(Location l, String updatedBy) {
        setLocation(l);
        setUpdatedBy(updatedBy);
    }

    // Copies the world name and all five coordinates through the intercepting setters, so each is
    // tracked as a change. Each of those setters clears the cached location, so l is stored only
    // after the last one; assigning it first would leave the cache null and force a rebuild on the
    // next getLocation.
    @Override
    public void setLocation(Location l) {
        setWorld(l.getWorld().getName());
        setX(l.getX());
        setY(l.getY());
        setZ(l.getZ());
        setYaw(l.getYaw());
        setPitch(l.getPitch());
        location = l;
    }

    /**
     * Get a Location() object for this Spawn.
     */
    @Override
    public Location getLocation() {
        // Built lazily from the stored columns; the result is reused until a location setter
        // clears it.
        if (location == null) {
            location = ObjectFactory.newLocation(getWorld(), getX(), getY(), getZ(), getYaw(), getPitch());
        }
        return location;
    }

    @Override
    public boolean isNewPlayerSpawn() {
        // The constant comes first in equals, so a null name returns false.
        return "newPlayerSpawn".equals(getName());
    }

    @Override
    public boolean isDefaultSpawn() {
        // Only an exact, case-sensitive match counts: a group of HSP_GLOBAL gives true, while
        // hsp_global or null gives false.
        return "HSP_GLOBAL".equals(getGroup());
    }

    @Override
    public int getId() {
        // Reads the id through the intercept's id hook rather than the per-property getter hook
        // the other accessors use.
        return _ebean_get_id();
    }
    @Override
    public void setId(int id) {
        _ebean_set_id(id);
    }
    @Override
    public String getWorld() {
        return _ebean_get_world();
    }
    @Override
    public void setWorld(String world) {
        _ebean_set_world(world);

        // reset location when values changed
        this.location = null;
    }
    @Override
    public Double getX() {
        return _ebean_get_x();
    }
    @Override
    public void setX(Double x) {
        _ebean_set_x(x);

        // reset location when values changed
        this.location = null;
    }
    @Override
    public Double getY() {
        return _ebean_get_y();
    }
    @Override
    public void setY(Double y) {
        _ebean_set_y(y);

        // reset location when values changed
        this.location = null;
    }
    @Override
    public Double getZ() {
        return _ebean_get_z();
    }
    @Override
    public void setZ(Double z) {
        _ebean_set_z(z);

        // reset location when values changed
        this.location = null;
    }
    @Override
    public String getName() {
        return _ebean_get_name();
    }
    // Name, group and updatedBy are not part of the Location, so these setters leave the cached
    // location alone.
    @Override
    public void setName(String name) {
        _ebean_set_name(name);
    }
    @Override
    public String getGroup() {
        return _ebean_get_group();
    }
    @Override
    public void setGroup(String group) {
        _ebean_set_group(group);
    }
    @Override
    public String getUpdatedBy() {
        return _ebean_get_updatedBy();
    }
    @Override
    public void setUpdatedBy(String updatedBy) {
        _ebean_set_updatedBy(updatedBy);
    }
    @Override
    public Float getPitch() {
        return _ebean_get_pitch();
    }
    @Override
    public void setPitch(Float pitch) {
        _ebean_set_pitch(pitch);

        // reset location when values changed
        this.location = null;
    }
    @Override
    public Float getYaw() {
        return _ebean_get_yaw();
    }
    @Override
    public void setYaw(Float yaw) {
        _ebean_set_yaw(yaw);

        // reset location when values changed
        this.location = null;
    }

    @Override
    public Timestamp getLastModified() {
        return _ebean_get_lastModified();
    }

    @Override
    public void setLastModified(Timestamp lastModified) {
        _ebean_set_lastModified(lastModified);
    }

    @Override
    public Timestamp getDateCreated() {
        return _ebean_get_dateCreated();
    }

    @Override
    public void setDateCreated(Timestamp dateCreated) {
        _ebean_set_dateCreated(dateCreated);
    }


    private static String _EBEAN_MARKER = "com.telmera.minecraft.hsp.entity.SpawnImpl";

    // Property names in index order. Each name's position is the index passed to the intercept and
    // used by every switch below, so reordering or inserting a name without renumbering them all
    // would map values to the wrong fields; for example, x is 5 here, in preGetter(5) and in case
    // 5.
    public static String[] _ebean_props = {"id", "world", "name", "updatedBy", "group", "x", "y", "z", "pitch", "yaw", "lastModified", "dateCreated"};

    // One intercept per bean, created with it; every tracked read and write goes through it, and
    // it holds the change listeners.
    protected EntityBeanIntercept _ebean_intercept = new EntityBeanIntercept(this);
    protected transient Object _ebean_identity;

    public String _ebean_getMarker() {
        return _EBEAN_MARKER;
    }

    public String[] _ebean_getPropertyNames() {
        return _ebean_props;
    }

    public String _ebean_getPropertyName(int pos) {
        return _ebean_props[pos];
    }

    public EntityBeanIntercept _ebean_getIntercept() {
        return _ebean_intercept;
    }

    // Unlike _ebean_getIntercept, never returns null: it recreates the intercept if the field was
    // left null.
    public EntityBeanIntercept _ebean_intercept() {
        if (_ebean_intercept == null)
            _ebean_intercept = new EntityBeanIntercept(this);

        return _ebean_intercept;
    }

    // Listeners are held by the intercept, not by the bean itself.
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

    // Each property has four accessors. The get and set forms go through the intercept; the getni
    // and setni forms touch the field directly, and setni also marks the index as loaded.
    protected int _ebean_get_id() {
        _ebean_intercept.preGetId();
        return id;
    }

    protected void _ebean_set_id(int newValue) {
        // Unlike the other setters, the id setter passes false as the first preSetter argument and
        // reads the old id straight from the field; the others pass true and fetch the old value
        // through their own intercepting getter.
        PropertyChangeEvent evt=_ebean_intercept.preSetter(false, 0, id, newValue);
        id = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected int _ebean_getni_id() {
        return id;
    }

    protected void _ebean_setni_id(int _newValue) {
        id = _newValue;
        // Marks property 0 as loaded without calling preSetter.
        _ebean_intercept.setLoadedProperty(0);
    }

    protected String _ebean_get_world() {
        _ebean_intercept.preGetter(1);
        return world;
    }

    protected void _ebean_set_world(String newValue) {
        // The old value is fetched through _ebean_get_world, so preGetter(1) runs before preSetter
        // on every write.
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 1, _ebean_get_world(), newValue);
        world = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_world() {
        return world;
    }

    protected void _ebean_setni_world(String _newValue) {
        world = _newValue;
        _ebean_intercept.setLoadedProperty(1);
    }

    protected String _ebean_get_name() {
        _ebean_intercept.preGetter(2);
        return name;
    }

    protected void _ebean_set_name(String newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 2, _ebean_get_name(), newValue);
        name = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_name() {
        return name;
    }

    protected void _ebean_setni_name(String _newValue) {
        name = _newValue;
        _ebean_intercept.setLoadedProperty(2);
    }

    protected String _ebean_get_updatedBy() {
        _ebean_intercept.preGetter(3);
        return updatedBy;
    }

    protected void _ebean_set_updatedBy(String newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 3, _ebean_get_updatedBy(), newValue);
        updatedBy = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_updatedBy() {
        return updatedBy;
    }

    protected void _ebean_setni_updatedBy(String _newValue) {
        updatedBy = _newValue;
        _ebean_intercept.setLoadedProperty(3);
    }

    protected String _ebean_get_group() {
        _ebean_intercept.preGetter(4);
        return group;
    }

    protected void _ebean_set_group(String newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 4, _ebean_get_group(), newValue);
        group = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected String _ebean_getni_group() {
        return group;
    }

    protected void _ebean_setni_group(String _newValue) {
        group = _newValue;
        _ebean_intercept.setLoadedProperty(4);
    }

    protected Double _ebean_get_x() {
        _ebean_intercept.preGetter(5);
        return x;
    }

    protected void _ebean_set_x(Double newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 5, _ebean_get_x(), newValue);
        x = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_getni_x() {
        return x;
    }

    protected void _ebean_setni_x(Double _newValue) {
        x = _newValue;
        _ebean_intercept.setLoadedProperty(5);
    }

    protected Double _ebean_get_y() {
        _ebean_intercept.preGetter(6);
        return y;
    }

    protected void _ebean_set_y(Double newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 6, _ebean_get_y(), newValue);
        y = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_getni_y() {
        return y;
    }

    protected void _ebean_setni_y(Double _newValue) {
        y = _newValue;
        _ebean_intercept.setLoadedProperty(6);
    }

    protected Double _ebean_get_z() {
        _ebean_intercept.preGetter(7);
        return z;
    }

    protected void _ebean_set_z(Double newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 7, _ebean_get_z(), newValue);
        z = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Double _ebean_getni_z() {
        return z;
    }

    protected void _ebean_setni_z(Double _newValue) {
        z = _newValue;
        _ebean_intercept.setLoadedProperty(7);
    }

    protected Float _ebean_get_pitch() {
        _ebean_intercept.preGetter(8);
        return pitch;
    }

    protected void _ebean_set_pitch(Float newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 8, _ebean_get_pitch(), newValue);
        pitch = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Float _ebean_getni_pitch() {
        return pitch;
    }

    protected void _ebean_setni_pitch(Float _newValue) {
        pitch = _newValue;
        _ebean_intercept.setLoadedProperty(8);
    }

    protected Float _ebean_get_yaw() {
        _ebean_intercept.preGetter(9);
        return yaw;
    }

    protected void _ebean_set_yaw(Float newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 9, _ebean_get_yaw(), newValue);
        yaw = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Float _ebean_getni_yaw() {
        return yaw;
    }

    protected void _ebean_setni_yaw(Float _newValue) {
        yaw = _newValue;
        _ebean_intercept.setLoadedProperty(9);
    }

    protected Timestamp _ebean_get_lastModified() {
        _ebean_intercept.preGetter(10);
        return lastModified;
    }

    protected void _ebean_set_lastModified(Timestamp newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 10, _ebean_get_lastModified(), newValue);
        lastModified = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Timestamp _ebean_getni_lastModified() {
        return lastModified;
    }

    protected void _ebean_setni_lastModified(Timestamp _newValue) {
        lastModified = _newValue;
        _ebean_intercept.setLoadedProperty(10);
    }

    protected Timestamp _ebean_get_dateCreated() {
        _ebean_intercept.preGetter(11);
        return dateCreated;
    }

    protected void _ebean_set_dateCreated(Timestamp newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 11, _ebean_get_dateCreated(), newValue);
        dateCreated = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected Timestamp _ebean_getni_dateCreated() {
        return dateCreated;
    }

    protected void _ebean_setni_dateCreated(Timestamp _newValue) {
        dateCreated = _newValue;
        _ebean_intercept.setLoadedProperty(11);
    }

    // Raw field read by index that bypasses the intercept; id comes back boxed as Integer, and any
    // index outside 0 to 11 throws.
    public Object _ebean_getField(int index) {
        switch (index) {
            case 0: return id;
            case 1: return world;
            case 2: return name;
            case 3: return updatedBy;
            case 4: return group;
            case 5: return x;
            case 6: return y;
            case 7: return z;
            case 8: return pitch;
            case 9: return yaw;
            case 10: return lastModified;
            case 11: return dateCreated;
        }

        throw new RuntimeException("Invalid index " + index);
    }

    // Uses the same indices, but each read passes through the intercepting getter.
    public Object _ebean_getFieldIntercept(int index) {
        switch (index) {
            case 0: return _ebean_get_id();
            case 1: return _ebean_get_world();
            case 2: return _ebean_get_name();
            case 3: return _ebean_get_updatedBy();
            case 4: return _ebean_get_group();
            case 5: return _ebean_get_x();
            case 6: return _ebean_get_y();
            case 7: return _ebean_get_z();
            case 8: return _ebean_get_pitch();
            case 9: return _ebean_get_yaw();
            case 10: return _ebean_get_lastModified();
            case 11: return _ebean_get_dateCreated();
        }

        throw new RuntimeException("Invalid index " + index);
    }

    // Writes by index without preSetter and marks the property loaded. The cast must match the
    // field type: a wrong type throws ClassCastException, and null at index 0 throws
    // NullPointerException when it is unboxed to int.
    public void _ebean_setField(int index, Object o) {
        switch (index) {
            case 0: _ebean_setni_id((Integer)o); return;
            case 1: _ebean_setni_world((String)o); return;
            case 2: _ebean_setni_name((String)o); return;
            case 3: _ebean_setni_updatedBy((String)o); return;
            case 4: _ebean_setni_group((String)o); return;
            case 5: _ebean_setni_x((Double)o); return;
            case 6: _ebean_setni_y((Double)o); return;
            case 7: _ebean_setni_z((Double)o); return;
            case 8: _ebean_setni_pitch((Float)o); return;
            case 9: _ebean_setni_yaw((Float)o); return;
            case 10: _ebean_setni_lastModified((Timestamp)o); return;
            case 11: _ebean_setni_dateCreated((Timestamp)o); return;
        }

        throw new RuntimeException("Invalid index " + index);
    }

    // Writes through the intercepting setters, so these count as tracked changes; they bypass the
    // public setters, so the cached Location is not cleared for indices 1 and 5 to 9.
    public void _ebean_setFieldIntercept(int index, Object o) {
        switch (index) {
            case 0: _ebean_set_id((Integer)o); return;
            case 1: _ebean_set_world((String)o); return;
            case 2: _ebean_set_name((String)o); return;
            case 3: _ebean_set_updatedBy((String)o); return;
            case 4: _ebean_set_group((String)o); return;
            case 5: _ebean_set_x((Double)o); return;
            case 6: _ebean_set_y((Double)o); return;
            case 7: _ebean_set_z((Double)o); return;
            case 8: _ebean_set_pitch((Float)o); return;
            case 9: _ebean_set_yaw((Float)o); return;
            case 10: _ebean_set_lastModified((Timestamp)o); return;
            case 11: _ebean_set_dateCreated((Timestamp)o); return;
        }

        throw new RuntimeException("Invalid index " + index);
    }

    // Computes the identity once under the bean's lock and caches it. A nonzero id gives
    // Integer.valueOf(id), and id 0 gives a fresh Object equal only to itself. Because the value
    // is cached, a bean first hashed with id 0 keeps that Object after an id such as 5 is set, so
    // its hash code stays stable but it remains unequal to another bean loaded with id 5.
    private Object _ebean_getIdentity() {
        synchronized(this) {
            if (_ebean_identity != null)
                return _ebean_identity;

            if (_ebean_get_id() != 0) {
                _ebean_identity = Integer.valueOf(_ebean_get_id());
            } else {
                _ebean_identity = new Object();
            }
            return _ebean_identity;
        }
    }

    // Requires exactly the same class, so a subclass instance never equals a SpawnImpl; otherwise
    // two beans are equal when their identities are, for example when both were saved with id 7.
    public boolean equals(Object obj) {
        if (obj == null) return false;
        else if (!getClass().equals(obj.getClass())) return false;
        else if (obj == this) return true;
        else return _ebean_getIdentity().equals(((SpawnImpl)obj)._ebean_getIdentity());
    }

    // Agrees with equals because both use the same cached identity.
    public int hashCode() {
        return _ebean_getIdentity().hashCode();
    }

    public void _ebean_setEmbeddedLoaded() {
    }

    // The bean has no embedded beans, so this always returns false and _ebean_setEmbeddedLoaded
    // has nothing to do.
    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    // Returns a blank bean through the no-argument constructor.
    public Object _ebean_newInstance() {
        return new SpawnImpl();
    }
}
