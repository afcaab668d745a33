// Stand-in for the app's HTTP backend: album photos and the avatar (/album/*, /user/upload_avatar),
// both uploaded in two legs. The first commit's code names no path for the album's upload leg 1 or
// for photo delete; this stand-in chose /album/upload_photo.json and /album/delete_photo.json
// (photoId), which service/AlbumService calls.
package standin;

import java.util.ArrayList;
import java.util.List;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class AlbumRoutes {
    private AlbumRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/album/photos.json", q -> {
            Store st = q.store;
            Store.User u = q.uidOrMe();
            List<Store.Photo> list = new ArrayList<>();
            for (Store.Photo p : st.photos.values()) if (p.uid.equals(u.id)) list.add(p);
            list.sort((a, b) -> Long.compare(b.seq, a.seq));
            return StandInServer.page(q, list, p -> p.seq, true, 15, "photos", p -> dto(st, p));
        });

        // leg 1 of an album photo (optional `description`); leg 2 answers {photo}
        s.route("/album/upload_photo.json", q -> s.newUpload(q, "photo", q.me().id));
        s.uploadDone("photo", (q, up, file) -> {
            Store.Photo p = new Store.Photo();
            p.id = q.store.newId();
            p.uid = up.uid;
            p.file = file;
            if (up.params.get("description") != null) p.description = up.params.get("description");
            p.seq = q.store.seq();
            p.ms = System.currentTimeMillis();
            q.store.photos.put(p.id, p);
            return obj("photo", dto(q.store, p));
        });

        s.route("/album/delete_photo.json", q -> {
            Store.Photo p = q.store.photos.get(q.need("photoId"));
            if (p == null || !p.uid.equals(q.me().id)) throw new ApiError(2001, "no such photo");
            q.store.photos.remove(p.id);
            return null;
        });

        // leg 1 of the avatar; leg 2 answers the user info with the new avatar URLs
        s.route("/user/upload_avatar.json", q -> s.newUpload(q, "avatar", q.me().id));
        s.uploadDone("avatar", (q, up, file) -> {
            Store.User u = q.store.user(up.uid);
            u.avatarFile = file;
            return obj("user", q.store.userDto(u));
        });
    }

    private static Object dto(Store st, Store.Photo p) {
        return st.photoDto(p.id, p.file, p.description, p.ms);
    }
}
