/*
 * Response to an update check; it holds an update code, the latest version number, a description
 * and a download url, and converts them into an UpdateInfo entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UpdateInfo;
import com.dallatix.simplr.entity.UpdateInfo.Update;

public class CheckUpdateResponse extends BaseResponse {
    /**
     * Raw numeric update code; toUpdateInfo turns it into an Update value through Update.fromInt.
     */
    private int update;
    private int latest;
    private String desc;
    private String url;

    public String getDesc() {
        return desc;
    }

    public int getLatest() {
        return latest;
    }

    public int getUpdate() {
        return update;
    }

    public String getUrl() {
        return url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Unlike some sibling responses, this prints its own fields first and the BaseResponse
        // part last.
        return "CheckUpdateResponse{" +
                "update=" + update +
                ", latest=" + latest +
                ", desc='" + desc + '\'' +
                ", url=" + url +
                "} " + super.toString();
    }

    /**
     * Builds a fresh UpdateInfo; only the update code is converted, and latest, desc and url are
     * copied as-is, with desc stored as description.
     */
    public UpdateInfo toUpdateInfo() {
        UpdateInfo info = new UpdateInfo();
        info.setUpdate(Update.fromInt(update));
        info.setLatest(latest);
        info.setDescription(desc);
        info.setUrl(url);

        return info;
    }
}
