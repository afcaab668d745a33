// Stand-in for the app's HTTP backend: edu e-mail and real-name verification (/verification/*).
// States are service/handler/VerifyState codes: -1 default, 0 verifying, 1 verified, 2 rejected,
// 3 uncommitted (a new user; util/VerifyCallback then checks basic info and opens the form).
// E-mail: no mail is sent; the confirmation link is printed to the log and GET /verify/email?token=
// marks the address verified (the last link per address is kept for StandInServer.lastEmailLink).
// Real name: the card photo (leg 2) is saved with the uploads and the request reviewed at once by
// this rule: the ID number must be 18 characters, 17 digits then a digit or X, whose last character
// is the ISO 7064 MOD 11-2 check character of the first 17 (weights 7 9 10 5 8 4 2 1 6 3 7 9 10 5
// 8 4 2, sum mod 11 indexes "10X98765432") -> verified (state 1, realname 1); otherwise rejected
// (state 2).
package standin;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class VerificationRoutes {
    private VerificationRoutes() {
    }

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    static void register(StandInServer s) {
        s.route("/verification/request_state.json", q -> {
            Store.User me = q.me();
            int type = q.integer("type", -1);
            if (type != 0 && type != 1) throw new ApiError(2001, "bad type");
            return obj("state", type == 0 ? me.emailState : me.realState);
        });

        s.route("/verification/email_domain.json", q -> {
            Store.School school = school(q.store, q.me());
            return obj("domain", school.name, "domains", school.domains);
        });

        s.route("/verification/email.json", q -> {
            Store.User me = q.me();
            Store.School school = school(q.store, me);
            String email = q.need("email").trim();
            String address = email.contains("@") ? email : email + "@" + (q.str("domain") == null ? "" : q.str("domain").trim());
            int at = address.indexOf('@');
            String domain = address.substring(at + 1).toLowerCase();
            boolean known = false;
            for (String d : school.domains) known |= d.equalsIgnoreCase(domain);
            if (at <= 0 || !address.substring(0, at).matches("[A-Za-z0-9._%+-]+") || !known)
                throw new ApiError(3001, "not an address of your school");
            String token = Store.randomHex(16);
            q.store.emailTokens.put(token, new String[]{me.id, address});
            me.emailState = 0;
            me.email = address;
            String link = s.root() + "/verify/email?token=" + token;
            q.store.lastEmailLink.put(address, link);
            System.out.println("[stand-in] mail to " + address + ": confirm at " + link);
            return null;
        });

        // leg 1 carries the ID number; leg 2 the card photo
        s.route("/verification/real.json", q -> {
            if (!q.has("number")) throw new ApiError(3030, "missing ID number");
            return s.newUpload(q, "card", q.me().id);
        });
        s.uploadDone("card", (q, up, file) -> {
            Store.User u = q.store.user(up.uid);
            u.realState = validIdNumber(up.params.get("number").trim().toUpperCase()) ? 1 : 2;
            System.out.println("[stand-in] real-name card of " + u.id + ": " + (u.realState == 1 ? "verified" : "rejected"));
            return null;
        });
    }

    /** The page behind the printed confirmation link. */
    static String confirmEmail(Store st, String token) {
        String[] t = token == null ? null : st.emailTokens.remove(token);
        Store.User u = t == null ? null : st.user(t[0]);
        if (u == null || !t[1].equals(u.email)) return "<html><body>This link is not valid.</body></html>";
        u.emailState = 1;
        System.out.println("[stand-in] e-mail " + t[1] + " of " + u.id + " verified");
        return "<html><body>" + t[1] + " is verified.</body></html>";
    }

    static boolean validIdNumber(String n) {
        if (!n.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * WEIGHTS[i];
        return "10X98765432".charAt(sum % 11) == n.charAt(17);
    }

    private static Store.School school(Store st, Store.User u) {
        Store.Campus c = st.campuses.get(u.campusId);
        Store.School school = c == null ? null : st.schools.get(c.schoolId);
        if (school == null) throw new ApiError(2001, "no school");
        return school;
    }
}
