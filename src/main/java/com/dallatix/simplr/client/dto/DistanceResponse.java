/*
 * Response to a distance query: the BaseResponse envelope plus one distance in metres.
 */
package com.dallatix.simplr.client.dto;

public class DistanceResponse extends BaseResponse {
    /**
     * In metres.
     */
    private int distance;

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "DistanceResponse{" +
                "distance=" + distance +
                "} " + super.toString();
    }
}
