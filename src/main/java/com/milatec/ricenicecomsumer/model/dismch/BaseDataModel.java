/*
 * Plain holder for a shop's own information: five String fields and three lists of image URLs,
 * with accessors and no logic.
 */
package com.milatec.ricenicecomsumer.model.dismch;

import java.util.ArrayList;

/**
 * The shop's own information (Dismch/baseData); the three lists are image URLs.
 */
public class BaseDataModel {
    /**
     * tel is text and keeps any leading zero or separators exactly as the reply gives them.
     */
    private String tel;
    private String local;
    /**
     * business_time and announcement are kept as sent; nothing here parses the hours.
     */
    private String business_time;
    private String announcement;
    private String join_us;
    /**
     * Declared as ArrayList<String> rather than List, so each can go straight into
     * Bundle.putStringArrayList or Intent.putStringArrayListExtra. Each of the three is null when
     * the reply lacks its key.
     */
    private ArrayList<String> pictures;
    private ArrayList<String> business;
    private ArrayList<String> others;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getJoin_us() {
        return join_us;
    }

    public void setJoin_us(String join_us) {
        this.join_us = join_us;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public ArrayList<String> getBusiness() {
        return business;
    }

    public void setBusiness(ArrayList<String> business) {
        this.business = business;
    }

    public ArrayList<String> getOthers() {
        return others;
    }

    public void setOthers(ArrayList<String> others) {
        this.others = others;
    }
}
