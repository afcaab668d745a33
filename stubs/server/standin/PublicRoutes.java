// Stand-in for the app's HTTP backend: the public lists of areas, schools, campuses and
// departments (/public/*), served from the seeded data (Seed). Nearby campuses are sorted by
// distance from the given point.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Json.obj;

final class PublicRoutes {
    private PublicRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/public/areas.json", q -> {
            List<Object> list = new ArrayList<>();
            // an empty list tells the client to keep its cached areas
            if (q.lng("lastUpdate", 0) < Seed.SEEDED_AT) {
                for (Store.Area a : q.store.areas.values())
                    list.add(obj("id", a.id, "name", a.name, "code", a.code, "length", a.length, "regexp", a.regexp));
            }
            return obj("areas", list);
        });

        s.route("/public/school_departments.json", q -> {
            List<Object> list = new ArrayList<>();
            String schoolId = q.need("schoolId");
            for (Store.Department d : q.store.departments.values())
                if (d.schoolId.equals(schoolId)) list.add(obj("id", d.id, "name", d.name));
            return obj("departments", list);
        });

        s.route("/public/top_campuses.json", q -> campuses(new ArrayList<>(q.store.campuses.values())));

        s.route("/public/search_campuses.json", q -> {
            String name = lower(q.str("name"));
            List<Store.Campus> list = new ArrayList<>();
            for (Store.Campus c : q.store.campuses.values()) {
                if (lower(c.name).contains(name) || lower(q.store.schools.get(c.schoolId).name).contains(name))
                    list.add(c);
            }
            return campuses(list);
        });

        s.route("/public/nearby_campuses.json", q -> {
            double lat = num(q, "latitude"), lon = num(q, "longitude");
            List<Store.Campus> list = new ArrayList<>(q.store.campuses.values());
            list.sort((a, b) -> Double.compare(LocationRoutes.metres(lat, lon, a.lat, a.lon),
                    LocationRoutes.metres(lat, lon, b.lat, b.lon)));
            return campuses(list);
        });

        s.route("/public/top_schools.json", q -> schools(new ArrayList<>(q.store.schools.values())));

        s.route("/public/search_schools.json", q -> {
            String name = lower(q.str("name"));
            List<Store.School> list = new ArrayList<>();
            for (Store.School x : q.store.schools.values()) if (lower(x.name).contains(name)) list.add(x);
            return schools(list);
        });
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }

    private static double num(StandInServer.Req q, String k) {
        Double d = q.dbl(k);
        if (d == null) throw new StandInServer.ApiError(2001, "missing " + k);
        return d;
    }

    private static Map<String, Object> campuses(List<Store.Campus> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Campus c : list) out.add(Store.campusDto(c));
        return obj("campuses", out);
    }

    /** SchoolDto: id, name, domain (the first email domain). */
    private static Map<String, Object> schools(List<Store.School> list) {
        List<Object> out = new ArrayList<>();
        for (Store.School x : list) out.add(obj("id", x.id, "name", x.name, "domain", x.domains.get(0)));
        return obj("schools", out);
    }
}
