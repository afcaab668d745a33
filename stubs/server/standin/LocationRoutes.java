// Stand-in for the app's HTTP backend: distances between users (/location/*). A user's location is
// the loc_lat/loc_long of their latest authenticated call (kept by StandInServer); clear drops it.
package standin;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class LocationRoutes {
    private LocationRoutes() {
    }

    static void register(StandInServer s) {
        // 3055: the caller has no location, 3056: the other user has none (the client ignores both)
        s.route("/location/distance.json", q -> {
            Store.User me = q.me(), u = q.user("uid");
            if (me.lat == null) throw new ApiError(3055, "no location for you");
            if (u.lat == null) throw new ApiError(3056, "no location for that user");
            return obj("distance", (int) Math.round(metres(me.lat, me.lon, u.lat, u.lon)));
        });

        s.route("/location/clear.json", q -> {
            Store.User me = q.me();
            me.lat = null;
            me.lon = null;
            return null;
        });
    }

    /** Great-circle distance in metres (haversine). */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
