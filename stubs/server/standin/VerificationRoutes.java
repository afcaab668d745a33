// Stand-in for the app's HTTP backend: edu e-mail and real-name verification (/verification/*).
// States are service/handler/VerifyState codes: -1 default (not asked yet; util/VerifyCallback then
// checks basic info and opens the form), 0 verifying, 1 verified, 2 rejected.
// E-mail: no mail is sent; the confirmation link is printed to the log and GET /verify/email?token=
// marks the address verified (the last link per address is kept for StandInServer.lastEmailLink).
// Real name (the campus card): the card photo (leg 2) is saved with the uploads and the request
// reviewed at once: a student number of digits with a photo that decodes as a picture -> verified
// (state 1, realname 1); anything else -> rejected (state 2).
package standin;

import javax.imageio.ImageIO;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class VerificationRoutes {
    private VerificationRoutes() {
    }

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

        // leg 1 carries the student number; leg 2 the card photo
        s.route("/verification/real.json", q -> {
            if (!q.has("number")) throw new ApiError(3030, "missing student number");
            return s.newUpload(q, "card", q.me().id);
        });
        s.uploadDone("card", (q, up, file) -> {
            Store.User u = q.store.user(up.uid);
            boolean picture = ImageIO.read(s.filesDir.resolve(file).toFile()) != null;
            u.realState = up.params.get("number").trim().matches("\\d+") && picture ? 1 : 2;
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

    private static Store.School school(Store st, Store.User u) {
        Store.Campus c = st.campuses.get(u.campusId);
        Store.School school = c == null ? null : st.schools.get(c.schoolId);
        if (school == null) throw new ApiError(2001, "no school");
        return school;
    }
}
