// Stand-in for the app's HTTP backend: the chat signature (/leanchat/signature.json) that the chat
// cloud stand-in checks. signature = lowercase hex HMAC-SHA1 with the key
// System.getProperty("simplr.chat.secret", "simplr-stand-in") over
// peerId + ":" + sorted signed peer ids joined by ":" + ":" + timestamp + ":" + nonce.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static standin.Json.obj;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/leanchat/signature.json", q -> {
            String peerId = q.need("peerId");
            List<String> peers = new ArrayList<>();
            if (q.has("watchPeerIds"))
                for (String p : q.str("watchPeerIds").split(":")) if (!p.isEmpty()) peers.add(p);
            Collections.sort(peers);
            long timestamp = System.currentTimeMillis() / 1000;
            String nonce = Store.randomHex(8);
            String message = peerId + ":" + String.join(":", peers) + ":" + timestamp + ":" + nonce;
            return obj("signature", sign(message), "timestamp", timestamp, "nonce", nonce, "signed_peer_ids", peers);
        });
    }

    static String sign(String message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        String key = System.getProperty("simplr.chat.secret", "simplr-stand-in");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Store.hex(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
    }
}
