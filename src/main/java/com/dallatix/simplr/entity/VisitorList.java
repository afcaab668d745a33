/*
 * Stores user ids for a visitor, liked, followed or following list, each with a timestamp, plus
 * the current and after markers from a ListCursor. It is a BaseEntity whose id comes from the list
 * type alone. A list is built either from a ListCursor of Visitor entities or from JSON through
 * Gson, and toJson writes the form that fromJson reads. ids and timestamps are parallel lists that
 * add keeps in step.
 */
package com.dallatix.simplr.entity;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitorList extends BaseEntity {

    public enum Type {
        Visitor,
        Liked,
        Followed,
        Following;

        /**
         * Maps each type to a fixed key string; getId passes that string to ViewUtil.toShortHash,
         * so lists of one type get their id from the same key.
         */
        public static String toString(Type type) {
            switch (type) {
                case Visitor:
                    return "visitor_list";
                case Liked:
                    return "liked_list";
                case Followed:
                    return "followed_list";
                case Following:
                    return "following_list";
            }
            return null;
        }
    }

    private static final String TAG = "VisitorList";
    private static final long SURVIVAL_TIME = 300;
    /**
     * Runs parallel to timestamps: entry i of one belongs with entry i of the other, so both must
     * grow together, as add does.
     */
    private List<String> ids = new ArrayList<>();
    private List<Long> timestamps = new ArrayList<>();
    private String current;
    private String after;

    public VisitorList(Type type, long survivalTime, String current, String after) {
        super(getId(type), survivalTime);
        this.current = current;
        this.after = after;
    }

    public VisitorList(Type type, String current, String after) {
        this(type, SURVIVAL_TIME, current, after);
    }

    /**
     * Returns null for null input, and also for text that Gson rejects with JsonSyntaxException,
     * logging the failing string in that case.
     */
    public static VisitorList fromJson(String json) {
        VisitorList visitorList = null;
        if (json != null) {
            try {
                visitorList = new Gson().fromJson(json, VisitorList.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "fromJson: Fail to parse json string: " + json);
            }
        }
        return visitorList;
    }

    /**
     * Returns null when the cursor or its entity list is null, but an empty entity list still
     * yields an empty VisitorList; each Visitor adds its id and timestamp in cursor order.
     */
    public static VisitorList fromListCursor(Type type, ListCursor<Visitor> listCursor) {
        if (listCursor != null) {
            List<Visitor> visitors = listCursor.getEntities();
            String current = listCursor.getCurrent();
            String after = listCursor.getAfter();
            if (visitors != null) {
                VisitorList visitorList = new VisitorList(type, current, after);
                for (Visitor v : visitors) {
                    visitorList.add(v.getId(), v.getTimestamp());
                }
                visitorList.setCurrent(current);
                visitorList.setAfter(after);
                return visitorList;
            }
        }
        return null;
    }

    public static String getId(Type type) {
        return ViewUtil.toShortHash(Type.toString(type));
    }

    /**
     * Stores timestamp 0, the same value getTimestamp returns for an id that is not present.
     */
    public void add(String id) {
        add(id, 0);
    }

    public void add(String id, long timestamp) {
        ids.add(id);
        timestamps.add(timestamp);
    }

    public String getAfter() {
        return after;
    }

    public String getCurrent() {
        return current;
    }

    @Override
    public long getDefaultSurvivalTime() {
        return SURVIVAL_TIME;
    }

    public List<String> getIds() {
        return ids;
    }

    /**
     * Scans the ids in order, so with duplicate ids the first entry wins and a missing id gives
     * 0L; for ids [a, b] with timestamps [5, 9] it returns 9 for b and 0 for c.
     */
    public long getTimestamp(String id) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).equals(id)) {
                return timestamps.get(i);
            }
        }
        return 0L;
    }

    public List<Long> getTimestamps() {
        return timestamps;
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }

    public void setAfter(String after) {
        this.after = after;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public int size() {
        return ids.size();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "VisitorList{" +
                "ids=" + ids +
                ", timestamps=" + timestamps +
                ", current='" + current + '\'' +
                ", after='" + after + '\'' +
                "} " + super.toString();
    }


}
