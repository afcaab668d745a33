/*
 * Carries one photo, with three URL sizes, a timestamp and a view count, and converts it into a
 * Photo entity; PhotoListResponse turns each of its items into a Photo through this class.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Photo;

public class PhotoDto {
    private String id;
    private String description;
    private String url;
    private String url_large;
    private String url_hd;
    /**
     * The timestamp is an int and is passed unchanged to Photo.setTimestamp; its unit is not fixed
     * here.
     */
    private int timestamp;
    private int view_count;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_hd() {
        return url_hd;
    }

    public String getUrl_large() {
        return url_large;
    }

    public int getView_count() {
        return view_count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_hd(String url_hd) {
        this.url_hd = url_hd;
    }

    public void setUrl_large(String url_large) {
        this.url_large = url_large;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    /**
     * Creates the Photo from id, then copies every other field, mapping url_large, url_hd and
     * view_count to the setters setUrlLarge, setUrlHd and setViewCount.
     */
    public Photo toPhoto() {
        // A null id is passed straight to the constructor; no check happens here.
        Photo photo = new Photo(this.id);
        photo.setDescription(this.description);
        photo.setUrl(this.url);
        photo.setUrlLarge(this.url_large);
        photo.setUrlHd(this.url_hd);
        photo.setTimestamp(this.timestamp);
        photo.setViewCount(this.view_count);

        return photo;
    }

    @Override
    public String toString() {
        return "PhotoDto{" +
                "id='" + id + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", url_large='" + url_large + '\'' +
                ", url_hd='" + url_hd + '\'' +
                ", timestamp=" + timestamp +
                ", view_count=" + view_count +
                '}';
    }
}
