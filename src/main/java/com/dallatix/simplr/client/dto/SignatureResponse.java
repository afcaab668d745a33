/*
 * Response holding a signature with its timestamp, nonce and the list of peer ids it covers;
 * unlike most sibling responses, it has no entity conversion, so callers read the fields directly.
 */
package com.dallatix.simplr.client.dto;

import java.util.List;

public class SignatureResponse extends BaseResponse {
    private String signature;
    private long timestamp;
    private String nonce;
    /**
     * May be null if absent; the getter returns this same list instance, so changes made to it
     * show up here.
     */
    private List<String> signed_peer_ids;

    public String getNonce() {
        return nonce;
    }

    public String getSignature() {
        return signature;
    }

    public List<String> getSigned_peer_ids() {
        return signed_peer_ids;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSigned_peer_ids(List<String> signed_peer_ids) {
        this.signed_peer_ids = signed_peer_ids;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints its own fields first and the BaseResponse part last.
        return "SignatureResponse{" +
                "signature='" + signature + '\'' +
                ", timestamp=" + timestamp +
                ", nonce='" + nonce + '\'' +
                ", signed_peer_ids=" + signed_peer_ids +
                "} " + super.toString();
    }
}
