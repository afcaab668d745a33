/*
 * Photo entity with three URL variants (plain, large, HD) plus a description, a timestamp and a
 * view count. Two factories build photos with only the URLs filled: one from explicit values, one
 * from a user's avatar fields.
 */
package com.dallatix.simplr.entity;

public class Photo extends BaseEntity {

    private String description;
    private String url;
    private String urlLarge;
    private String urlHd;
    private int timestamp;
    private int viewCount;

    public Photo(String id) {
        super(id);
    }

    /**
     * Description, timestamp and view count stay at their defaults (null, 0, 0).
     */
    public static Photo wrapPhotoUrl(String photoId, String url, String urlLarge, String urlHd) {
        Photo photo = new Photo(photoId);
        photo.setUrl(url);
        photo.setUrlHd(urlHd);
        photo.setUrlLarge(urlLarge);
        return photo;
    }

    /**
     * The photo takes the user's id, so BaseEntity.equals treats it as equal to another photo
     * built from the same user. A null user throws NullPointerException at getId.
     */
    public static Photo wrapUserAvatar(UserInfo user) {
        Photo photo = new Photo(user.getId());
        photo.setUrl(user.getAvatar());
        photo.setUrlHd(user.getAvatarHd());
        photo.setUrlLarge(user.getAvatarLarge());
        return photo;
    }

    public String getDescription() {
        return description;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlHd() {
        return urlHd;
    }

    public String getUrlLarge() {
        return urlLarge;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlHd(String url_hd) {
        this.urlHd = url_hd;
    }

    public void setUrlLarge(String url_large) {
        this.urlLarge = url_large;
    }

    public void setViewCount(int view_count) {
        this.viewCount = view_count;
    }

    @Override
    public String toString() {
        return super.toString() + ", Photo{" +
                "description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", urlLarge='" + urlLarge + '\'' +
                ", urlHd='" + urlHd + '\'' +
                ", timestamp=" + timestamp +
                ", viewCount=" + viewCount +
                '}';
    }
}
