/*
 * Holds three push-notification switches as int flags and turns them into a TLSettings with
 * boolean switches. Only the value 1 counts as on, so 0, 2 or -1 all become false.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.entity.timeline.TLSettings;

/**
 * @deprecated 此类不列入使用
 */
@Deprecated
public class SettingsResponse extends BaseResponse {
    private int push_comment;
    private int push_detail;
    private int push_mention;

    public int getPush_comment() {
        return push_comment;
    }

    public int getPush_detail() {
        return push_detail;
    }

    public int getPush_mention() {
        return push_mention;
    }

    public void setPush_comment(int push_comment) {
        this.push_comment = push_comment;
    }

    public void setPush_detail(int push_detail) {
        this.push_detail = push_detail;
    }

    public void setPush_mention(int push_mention) {
        this.push_mention = push_mention;
    }

    @Override
    public String toString() {
        return "SettingsResponse{" +
                "push_comment=" + push_comment +
                ", push_mention=" + push_mention +
                ", push_detail=" + push_detail +
                "} " + super.toString();
    }

    /**
     * Each flag is compared with == 1, so a flag that was never set stays 0 and maps to false. For
     * example, push_comment=1, push_detail=0 and push_mention=2 give true, false and false.
     */
    public TLSettings toTLSettings() {
        TLSettings s = new TLSettings();
        s.setPushComment(push_comment == 1);
        s.setPushDetail(push_detail == 1);
        s.setPushMention(push_mention == 1);
        return s;
    }
}
