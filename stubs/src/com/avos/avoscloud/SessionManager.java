// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): the cloud's chat sessions, one per peer
// id, in this process. Opening and watching need a signature from the app's SignatureFactory: lowercase
// hex HMAC-SHA1, key System.getProperty("simplr.chat.secret", "simplr-stand-in"), message
// peerId + ":" + the sorted signed peer ids joined by ":" + ":" + timestamp + ":" + nonce (the
// stand-in server signs the same way). A message reaches each recipient's open session, or is kept
// and delivered when that session opens; one to a peer that never signed up, or sent while the
// sender's session is closed, fails. Every event goes to the app's AVMessageReceiver.
package com.avos.avoscloud;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * This stub raises only the open, close, watched, message, sent, failure and error events; it
 * never calls onSessionPaused, onSessionResumed, onPeersUnwatched, onMessageDelivered,
 * onStatusOnline or onStatusOffline, which the real SDK uses for connection changes, receipts and
 * presence.
 */
public class SessionManager implements Session {
    /** One event for the app's receiver. */
    interface Event {
        void dispatch(Context context, AVMessageReceiver receiver);
    }

    private static final String EXTRA_EVENT = "com.avos.avoscloud.EVENT";
    private static final Map<Integer, Event> events = new ConcurrentHashMap<Integer, Event>();
    private static final AtomicInteger nextEvent = new AtomicInteger();

    /**
     * Sessions and kept messages live only in this process, unlike the real SDK, which keeps
     * sessions and offline messages on the cloud's server and reaches it over the network, so
     * nothing here survives the process or reaches another device.
     */
    private static final Map<String, SessionManager> sessions = new HashMap<String, SessionManager>();
    /** Messages for peers whose session was not open, by peer id. */
    private static final Map<String, List<AVMessage>> kept = new HashMap<String, List<AVMessage>>();

    private final String selfId;
    private SignatureFactory signatureFactory;
    private boolean open;

    private SessionManager(String selfId) {
        this.selfId = selfId;
    }

    public static Session getInstance(String selfId) {
        synchronized (sessions) {
            SessionManager session = sessions.get(selfId);
            if (session == null) {
                session = new SessionManager(selfId);
                sessions.put(selfId, session);
            }
            return session;
        }
    }

    public void setSignatureFactory(SignatureFactory signatureFactory) {
        this.signatureFactory = signatureFactory;
    }

    @Override
    public boolean isOpen() {
        synchronized (sessions) {
            return open;
        }
    }

    @Override
    public void open(List<String> peerIds) {
        final List<String> signed = verify(peerIds);
        if (signed == null) {
            return;
        }
        List<AVMessage> waiting;
        synchronized (sessions) {
            open = true;
            waiting = kept.remove(selfId);
        }
        post(new Event() {
            @Override
            public void dispatch(Context context, AVMessageReceiver receiver) {
                receiver.onSessionOpen(context, SessionManager.this);
            }
        });
        if (!peerIds.isEmpty()) {
            postWatched(signed);
        }
        if (waiting != null) {
            for (AVMessage message : waiting) {
                postMessage(message);
            }
        }
    }

    @Override
    public boolean watchPeers(List<String> peerIds) {
        if (!isOpen()) {
            return false;
        }
        List<String> signed = verify(peerIds);
        if (signed == null) {
            return false;
        }
        postWatched(signed);
        return true;
    }

    @Override
    public void close() {
        synchronized (sessions) {
            open = false;
        }
        post(new Event() {
            @Override
            public void dispatch(Context context, AVMessageReceiver receiver) {
                receiver.onSessionClose(context, SessionManager.this);
            }
        });
    }

    @Override
    public void sendMessage(final AVMessage message) {
        message.setTimestamp(System.currentTimeMillis());
        List<String> to = message.getToPeerIds();
        boolean deliverable = isOpen() && to != null && !to.isEmpty();
        if (deliverable) {
            for (String peerId : to) {
                deliverable &= peerId != null && AVUser.exists(peerId);
            }
        }
        if (!deliverable) {
            post(new Event() {
                @Override
                public void dispatch(Context context, AVMessageReceiver receiver) {
                    receiver.onMessageFailure(context, SessionManager.this, message);
                }
            });
            return;
        }
        for (String peerId : to) {
            SessionManager peer = (SessionManager) getInstance(peerId);
            synchronized (sessions) {
                if (!peer.open) {
                    List<AVMessage> list = kept.get(peerId);
                    if (list == null) {
                        list = new ArrayList<AVMessage>();
                        kept.put(peerId, list);
                    }
                    list.add(message.copy());
                    continue;
                }
            }
            peer.postMessage(message.copy());
        }
        post(new Event() {
            @Override
            public void dispatch(Context context, AVMessageReceiver receiver) {
                receiver.onMessageSent(context, SessionManager.this, message);
            }
        });
    }

    private void postMessage(final AVMessage message) {
        post(new Event() {
            @Override
            public void dispatch(Context context, AVMessageReceiver receiver) {
                receiver.onMessage(context, SessionManager.this, message);
            }
        });
    }

    private void postWatched(final List<String> peerIds) {
        post(new Event() {
            @Override
            public void dispatch(Context context, AVMessageReceiver receiver) {
                receiver.onPeersWatched(context, SessionManager.this, peerIds);
            }
        });
    }

    /** The signed peer ids, or null (after reporting onError) when the signature is missing or wrong. */
    private List<String> verify(List<String> peerIds) {
        // The signature is checked here against the local HMAC key, whereas the real SDK sends it
        // to the cloud's server to check.
        Signature s = signatureFactory == null ? null : signatureFactory.createSignature(selfId, peerIds);
        final List<String> signed = s == null || s.signedPeerIds == null
                ? new ArrayList<String>() : new ArrayList<String>(s.signedPeerIds);
        if (s == null || s.signature == null || !s.signature.equals(sign(selfId, signed, s.timestamp, s.nonce))) {
            post(new Event() {
                @Override
                public void dispatch(Context context, AVMessageReceiver receiver) {
                    receiver.onError(context, SessionManager.this,
                            new AVException("The signature does not match"));
                }
            });
            return null;
        }
        return signed;
    }

    static String sign(String peerId, List<String> signedPeerIds, long timestamp, String nonce) {
        List<String> sorted = new ArrayList<String>(signedPeerIds);
        Collections.sort(sorted);
        StringBuilder text = new StringBuilder(peerId).append(':');
        for (int i = 0; i < sorted.size(); i++) {
            text.append(i > 0 ? ":" : "").append(sorted.get(i));
        }
        text.append(':').append(timestamp).append(':').append(nonce);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            String key = System.getProperty("simplr.chat.secret", "simplr-stand-in");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the event to the app's receiver as a broadcast of ACTION. */
    private static void post(Event event) {
        Context context = AVOSCloud.applicationContext;
        int id = nextEvent.incrementAndGet();
        events.put(id, event);
        context.sendBroadcast(new Intent(AVMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(EXTRA_EVENT, id));
    }

    static Event takeEvent(Intent intent) {
        return events.remove(intent.getIntExtra(EXTRA_EVENT, 0));
    }
}
