/*
 * Base for entities with a limited lifetime: each carries a string id, and equality looks only at
 * that id. The expiry is an absolute epoch second computed as now plus a survival time. Subclasses
 * change the default lifetime by overriding getDefaultSurvivalTime, which the one-argument
 * constructor calls.
 */
package com.dallatix.simplr.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public static final long DEFAULT_SURVIVAL_TIME = 43200L; // 12 hours
    /**
     * 630720000 seconds is 7300 days, about twenty years.
     */
    public static final long NEVER_EXPIRE_SURVIVAL_TIME = 630720000L; // never expire

    protected static final long serialVersionUID = 42L;
    private long              expire;
    private String            id;

    public BaseEntity(String id) {
        this.id = id;
        this.setExpire(this.getDefaultSurvivalTime());
    }

    protected BaseEntity(String id, long survivalTime) {
        this.id = id;
        this.setExpire(survivalTime);
    }

    @Override
    public boolean equals(Object o) {
        return this.id.equals(((BaseEntity) o).getId());
    }

    public long getDefaultSurvivalTime() {
        return DEFAULT_SURVIVAL_TIME;
    }

    public String getId() {
        return id;
    }

    /**
     * The comparison is strict, so an entity still counts as fresh during the very second it
     * expires at.
     */
    public boolean isExpire() {
        return (System.currentTimeMillis() / 1000 > expire);
    }

    public void resetExpire() {
        // Sets the expiry to the current second, so isExpire turns true once the clock moves to
        // the next second.
        setExpire(0);
    }

    public void setExpire(long survivalTime) {
        this.expire = (System.currentTimeMillis() / 1000 + survivalTime);
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "id='" + id + '\'' +
                ", expire=" + expire +
                '}';
    }
}
