/*
 * Carries four text values, name, cover, announcement and url, each set and read through plain
 * accessors with no checks, so an empty or null value passes through unchanged.
 */
package com.milatec.ricenicecomsumer.model.dismch;

/**
 * What a shop page shares: title, image, text and link.
 */
public class ShareDismchModel {
    private String name;
    private String cover;
    private String announcement;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
