/*
 * Requests a signature for a peer and the peers it watches, then copies the reply's signature,
 * timestamp, nonce and signed peer ids into a Signature. The reply comes back through an
 * AtomicReference that SignatureCallback fills, and an empty reference gives a null return.
 */
package com.dallatix.simplr.client;

import com.avos.avoscloud.Signature;
import com.dallatix.simplr.client.dto.SignatureResponse;
import com.loopj.android.http.RequestParams;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SignatureClient {

    // fields
    private ApiClient api;

    public SignatureClient() {
        api = ApiClient.getInstance();
    }

    // methods
    public final Signature getSignature(final String peerId,
                                        final List<String> watchPeerIds) {
        // Joins the ids with ':' and no trailing separator, so ["a","b","c"] becomes "a:b:c". A
        // null or empty list leaves the string empty.
        String watchPeerIdsStr = "";
        if (watchPeerIds != null) {
            for (int i = 0; i < watchPeerIds.size(); i++) {
                watchPeerIdsStr += watchPeerIds.get(i);
                if (i < watchPeerIds.size() - 1)
                    watchPeerIdsStr += ":";
            }
        }
        RequestParams params = new RequestParams();
        params.put("peerId", peerId);
        params.put("watchPeerIds", watchPeerIdsStr);
        AtomicReference<SignatureResponse> holder = new AtomicReference<SignatureResponse>();
        api.getAuthenticated("/leanchat/signature.json", params, true,
                new SignatureCallback(this, holder));
        // holder is still null here unless handleResponse set it before getAuthenticated returned.
        // A failure also leaves it null.
        SignatureResponse response = holder.get();
        if (response == null)
            return null;
        Signature signature = new Signature();
        signature.setSignature(response.getSignature());
        signature.setTimestamp(response.getTimestamp());
        signature.setNonce(response.getNonce());
        signature.setSignedPeerIds(response.getSigned_peer_ids());
        return signature;
    }

}
