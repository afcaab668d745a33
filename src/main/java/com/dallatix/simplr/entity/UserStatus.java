/*
 * Caches one user's online status as a BaseEntity with a five-minute default survival time, and
 * OnlineStatus converts between stored ints and constants.
 */
package com.dallatix.simplr.entity;

public class UserStatus extends BaseEntity {

    public enum OnlineStatus {
        DEFAULT(-1),
        Online(0),
        Leaving(1),
        Offline(2);

        private final int value;

        OnlineStatus(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /**
         * Offsets by 1 so that -1 lands on index 0: fromInt(2) gives index 3, Offline, while
         * fromInt(-2) gives -1 and fromInt(3) gives 4, and both fall back to DEFAULT.
         */
        static public OnlineStatus fromInt(int value) {
            int index = value - DEFAULT.value;
            if (index < 0 || index >= OnlineStatus.values().length) {
                return DEFAULT;
            }
            return OnlineStatus.values()[index];
        }
    }

    private static final long SURVIVAL_TIME = 5 * 60; //five minutes
    /**
     * Stays null until setOnlineStatus is called; it does not start as DEFAULT.
     */
    private OnlineStatus onlineStatus;

    public UserStatus(String id) {
        super(id);
    }

    public UserStatus(String id, long survivalTime) {
        super(id, survivalTime);
    }

    @Override
    public long getDefaultSurvivalTime() {
        return SURVIVAL_TIME;
    }

    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public String toString() {
        return super.toString() + ", " + "UserStatus{" +
                "onlineStatus=" + onlineStatus +
                '}';
    }
}
