/*
 * A field holder for an update check. channel and version are ints that default to 0; os and
 * device are free strings.
 */
package com.dallatix.simplr.service.request;

public final class CheckUpdateRequest {
    public int channel;
    public int version;
    public String os;
    public String device;
    @Override
    public final String toString() {
        return "CheckUpdateRequest{" +
                "channel=" + channel +
                ", version=" + version +
                ", os='" + os + '\'' +
                ", device='" + device + '\'' +
                '}';
    }
}
