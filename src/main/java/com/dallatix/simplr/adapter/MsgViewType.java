/*
 * Lists the row view types of ChatMessageAdapter; the values run 0 to 4 in order, since ListView
 * needs every type below getTypeCount.
 */
package com.dallatix.simplr.adapter;

public enum MsgViewType {

    Text(0),
    Image(1),
    Interview(2),
    System(3),
    Emotion(4);

    int value;

    MsgViewType(int value) {
        this.value = value;
    }

    public static int getTypeCount() {
        return values().length;
    }
}
