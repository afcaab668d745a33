// Stand-in for the app's HTTP backend: the in-memory data model. Not thread-safe by itself:
// StandInServer runs every request while holding its lock, so one request sees the store at a time.
package standin;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Json.obj;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    static final class Area { String id, name, regexp; int code, length; }
    static final class School { String id, name; List<String> domains = new ArrayList<>(); }
    static final class Campus { String id, name, schoolId; double lat, lon; }
    static final class Department { String id, name, schoolId; }
    static final class Question { String id, question; int catalog; }

    static final class User {
        String id, areaId, number, salt, pwHash;
        String name = "", nickname = "", description = "", avatarFile;
        int gender = -1, grade, degree = -1;
        String campusId, departmentId;
        long seq, lastSeenMs;
        Double lat, lon;
        // profile
        String major = "", birthday = "", title = "", hometown = "", love = "", lookingFor = "", contact = "";
        int height = -1, weight = -1; // -1 = unset, as the client reads it (UserProfile.isHeightEmpty)
        List<String[]> custom = new ArrayList<>();
        // settings (request names, 1 = on) and verification states (VerifyState codes; -1 = not asked yet)
        Map<String, Integer> settings = new LinkedHashMap<>();
        long settingsModifiedMs;
        int emailState = -1, realState = -1;
        String email;
    }

    /** A directed relation: like, follow or visit. One per (from, to); seq orders the lists. */
    static final class Edge { String from, to; long seq, ms; }
    static final class Sms { String token, areaId, number, code, purpose; long ms; boolean used; }
    static final class Token { String access, refresh, uid; long expire; }
    static final class Upload { String token, purpose, uid; Map<String, String> params; }
    static final class Photo { String id, uid, file, description = ""; long seq, ms; }
    static final class Image { String id, file; long ms; }
    static final class Status {
        String id, uid, text, cover;
        List<String> pics = new ArrayList<>();
        long seq, ms;
        int hits;
        Map<String, Integer> attitudes = new LinkedHashMap<>();
    }
    static final class Comment { String id, uid, statusId, text; long seq, ms; }
    static final class Note { String id, uid, actor, statusId, commentId; int event; long ms; }

    final Map<String, Area> areas = new LinkedHashMap<>();
    final Map<String, School> schools = new LinkedHashMap<>();
    final Map<String, Campus> campuses = new LinkedHashMap<>();
    final Map<String, Department> departments = new LinkedHashMap<>();
    final Map<String, Question> questions = new LinkedHashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final List<Edge> likes = new ArrayList<>(), follows = new ArrayList<>(), visits = new ArrayList<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSmsCode = new HashMap<>();
    final Map<String, String> lastEmailLink = new HashMap<>(); // address -> confirmation link
    final Map<String, Long> lastSmsTime = new HashMap<>();
    final Map<String, Token> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    String lastAuthUid;
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Photo> photos = new LinkedHashMap<>();
    final Map<String, Image> images = new HashMap<>();
    final Map<String, Status> statuses = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    long lastNoteMs;
    final Map<String, Map<String, String>> answers = new HashMap<>();
    final List<String[]> asks = new ArrayList<>();          // asker, target uid, question id
    final List<String[]> notices = new ArrayList<>();       // asker, answerer, question id (answered with notify)
    final Map<String, String[]> emailTokens = new HashMap<>(); // token -> uid, address
    final List<String[]> feedback = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, String> installations = new HashMap<>();
    long pings;
    private long seq;
    private long idCounter = RANDOM.nextLong() >>> 8;

    Store() {
        for (Object[] a : Seed.AREAS) {
            Area x = new Area();
            x.id = (String) a[0]; x.name = (String) a[1]; x.code = (Integer) a[2];
            x.length = (Integer) a[3]; x.regexp = (String) a[4];
            areas.put(x.id, x);
        }
        for (String[] s : Seed.SCHOOLS) {
            School x = new School();
            x.id = s[0]; x.name = s[1];
            for (String d : s[2].split(" ")) x.domains.add(d);
            schools.put(x.id, x);
        }
        for (Object[] c : Seed.CAMPUSES) {
            Campus x = new Campus();
            x.id = (String) c[0]; x.name = (String) c[1]; x.schoolId = (String) c[2];
            x.lat = (Double) c[3]; x.lon = (Double) c[4];
            campuses.put(x.id, x);
        }
        for (String[] d : Seed.DEPARTMENTS) {
            Department x = new Department();
            x.id = d[0]; x.name = d[1]; x.schoolId = d[2];
            departments.put(x.id, x);
        }
        for (Object[] q : Seed.QUESTIONS) {
            Question x = new Question();
            x.id = (String) q[0]; x.catalog = (Integer) q[1]; x.question = (String) q[2];
            questions.put(x.id, x);
        }
    }

    long seq() {
        return ++seq;
    }

    /** 24 lowercase hex chars: creation second, then a counter. */
    String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++idCounter);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base URL of the served files folder (…/files/), set by the server. */
    String filesUrl = "";

    String fileUrl(String name) {
        return name == null ? "" : filesUrl + name;
    }

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    User userByNumber(String areaId, String number) {
        for (User u : users.values())
            if (u.number.equals(number) && (areaId == null || areaId.isEmpty() || areaId.equals(u.areaId))) return u;
        return null;
    }

    /** The name a push alert shows for a user. */
    static String display(User u) {
        return !u.nickname.isEmpty() ? u.nickname : !u.name.isEmpty() ? u.name : "有人";
    }

    static Edge edge(List<Edge> list, String from, String to) {
        for (Edge e : list) if (e.from.equals(from) && e.to.equals(to)) return e;
        return null;
    }

    static int countTo(List<Edge> list, String to) {
        int n = 0;
        for (Edge e : list) if (e.to.equals(to)) n++;
        return n;
    }

    /** Adds the edge, or moves an existing one to the front (new seq and time). True when new. */
    boolean putEdge(List<Edge> list, String from, String to) {
        Edge e = edge(list, from, to);
        boolean isNew = e == null;
        if (isNew) {
            e = new Edge();
            e.from = from;
            e.to = to;
            list.add(e);
        }
        e.seq = seq();
        e.ms = System.currentTimeMillis();
        return isNew;
    }

    /** UserInfoDto. timestampMs, when not null, fills `timestamp` (seconds). */
    Map<String, Object> userDto(User u, Long timestampMs) {
        Campus c = campuses.get(u.campusId);
        School s = c == null ? null : schools.get(c.schoolId);
        Department d = departments.get(u.departmentId);
        String avatar = fileUrl(u.avatarFile);
        Map<String, Object> m = obj("id", u.id, "name", u.name, "nickname", u.nickname,
                "description", u.description, "gender", u.gender,
                "avatar", avatar, "avatar_large", avatar, "avatar_hd", avatar,
                "school", s == null ? "" : s.name, "school_id", s == null ? "" : s.id,
                "campus", c == null ? "" : c.name, "campus_id", c == null ? "" : c.id,
                "department", d == null ? "" : d.name, "department_id", d == null ? "" : d.id,
                "grade", u.grade, "degree", u.degree,
                "verifications", obj("edu", u.emailState == 1 ? 1 : 0, "realname", u.realState == 1 ? 1 : 0,
                        "avatar", 0));
        if (timestampMs != null) m.put("timestamp", timestampMs / 1000);
        return m;
    }

    Map<String, Object> userDto(User u) {
        return userDto(u, null);
    }

    /** PhotoDto; every size points at the same served file. No one counts views. */
    Map<String, Object> photoDto(String id, String file, String description, long ms) {
        String url = fileUrl(file);
        return obj("id", id, "description", description, "url", url, "url_large", url, "url_hd", url,
                "timestamp", (int) (ms / 1000), "view_count", 0);
    }

    static Map<String, Object> campusDto(Campus c) {
        return obj("id", c.id, "name", c.name, "school_id", c.schoolId);
    }
}
