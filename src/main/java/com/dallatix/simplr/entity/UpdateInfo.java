/*
 * Update check result: an Update level, an integer latest value, a description and a url. Update
 * codes map to constants through an offset on the ordinal.
 */
package com.dallatix.simplr.entity;

public class UpdateInfo {

    private Update update;
    private int latest;
    private String description;
    private String url;

    public String getDescription() {
        return description;
    }

    public int getLatest() {
        return latest;
    }

    public Update getUpdate() {
        return update;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UpdateInfo{" +
                "update=" + update +
                ", latest=" + latest +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Codes run from -1 to 2 in declaration order, and fromInt depends on that order.
     */
    public static enum Update {
        DEFAULT(-1), NONE(0), OPT(1), FORCE(2);

        private int value;

        Update(int value) {
            this.value = value;
        }

        public static Update fromInt(int value) {
            // Code 2 becomes index 3, FORCE; code 5 becomes 6, past the four constants, giving
            // DEFAULT.
            value = value - DEFAULT.value;
            return value >= 0 && value < values().length ? values()[value] : DEFAULT;
        }

        public final int getValue() {
            return value;
        }
    }

}
