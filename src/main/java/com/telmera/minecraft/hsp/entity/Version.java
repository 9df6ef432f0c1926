/*
 * Maps a row of hsp_version that holds an integer in the database_version column under an id set
 * by the caller. The id and version accessors go through _ebean_ methods that tell the shared
 * EntityBeanIntercept the property index, 0 for id and 1 for version, before they touch the field.
 * Equality and hashing rely on an identity computed once from the id.
 */
package com.telmera.minecraft.hsp.entity;

import io.ebean.bean.EntityBean;
import io.ebean.bean.EntityBeanIntercept;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "hsp_version")
public class Version implements EntityBean {
    @Id
    private int id;

    @NotNull
    @Column(name="database_version")
    private int version;

    public int getId() {
        return _ebean_get_id();
    }
    public void setId(int id) {
        _ebean_set_id(id);
    }
    public int getVersion() {
        return _ebean_get_version();
    }
    public void setVersion(int version) {
        _ebean_set_version(version);
    }


    private static String _EBEAN_MARKER = "com.telmera.minecraft.hsp.entity.Version";

    /**
     * Index order must match the switch cases and the indices passed to the intercept: 0 is id and
     * 1 is version.
     */
    public static String[] _ebean_props = {"id", "version"};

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

    public EntityBeanIntercept _ebean_intercept() {
        if (_ebean_intercept == null)
            _ebean_intercept = new EntityBeanIntercept(this);

        return _ebean_intercept;
    }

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

    protected int _ebean_get_id() {
        _ebean_intercept.preGetId();
        return id;
    }

    protected void _ebean_set_id(int newValue) {
        // For id, the old value is read directly from the field and preSetter gets false, whereas
        // the version setter passes true and reads the old value through its intercepting getter.
        PropertyChangeEvent evt=_ebean_intercept.preSetter(false, 0, id, newValue);
        id = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected int _ebean_getni_id() {
        return id;
    }

    protected void _ebean_setni_id(int _newValue) {
        id = _newValue;
        // Marks id as loaded without calling preSetter, so the write is not reported as a change.
        _ebean_intercept.setLoadedProperty(0);
    }

    protected int _ebean_get_version() {
        _ebean_intercept.preGetter(1);
        return version;
    }

    protected void _ebean_set_version(int newValue) {
        PropertyChangeEvent evt=_ebean_intercept.preSetter(true, 1, _ebean_get_version(), newValue);
        version = newValue;
        _ebean_intercept.postSetter(evt);
    }

    protected int _ebean_getni_version() {
        return version;
    }

    protected void _ebean_setni_version(int _newValue) {
        version = _newValue;
        _ebean_intercept.setLoadedProperty(1);
    }

    /**
     * Raw read that bypasses the intercept; both values come back boxed as Integer, and indices
     * other than 0 and 1 throw.
     */
    public Object _ebean_getField(int index) {
        switch (index) {
            case 0: return id;
            case 1: return version;
        }

        throw new RuntimeException("Invalid index " + index);
    }

    public Object _ebean_getFieldIntercept(int index) {
        switch (index) {
            case 0: return _ebean_get_id();
            case 1: return _ebean_get_version();
        }

        throw new RuntimeException("Invalid index " + index);
    }

    /**
     * Both casts are to Integer: null throws NullPointerException when unboxed to int, and any
     * other type throws ClassCastException.
     */
    public void _ebean_setField(int index, Object o) {
        switch (index) {
            case 0: _ebean_setni_id((Integer)o); return;
            case 1: _ebean_setni_version((Integer)o); return;
        }

        throw new RuntimeException("Invalid index " + index);
    }

    /**
     * Same indices, but the writes pass through the intercepting setters, so they are tracked as
     * changes.
     */
    public void _ebean_setFieldIntercept(int index, Object o) {
        switch (index) {
            case 0: _ebean_set_id((Integer)o); return;
            case 1: _ebean_set_version((Integer)o); return;
        }

        throw new RuntimeException("Invalid index " + index);
    }

    /**
     * The identity is fixed at first use: a nonzero id yields Integer.valueOf(id) and id 0 yields
     * a unique Object, so unsaved Version beans equal only themselves.
     */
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

    /**
     * Checks for exactly the same class, then compares identities; two beans saved with id 1 are
     * equal.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        else if (!getClass().equals(obj.getClass())) return false;
        else if (obj == this) return true;
        else return _ebean_getIdentity().equals(((Version)obj)._ebean_getIdentity());
    }

    public int hashCode() {
        return _ebean_getIdentity().hashCode();
    }

    public void _ebean_setEmbeddedLoaded() {
    }

    public boolean _ebean_isEmbeddedNewOrDirty() {
        return false;
    }

    /**
     * Creates a blank instance through the implicit no-argument constructor.
     */
    public Object _ebean_newInstance() {
        return new Version();
    }
}
