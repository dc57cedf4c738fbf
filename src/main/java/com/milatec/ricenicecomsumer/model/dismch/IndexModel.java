/*
 * Describes one shop row: id, cover, name, star, sales count, delivery fee, distance, delivery
 * time, two flag strings and a list of reduction tiers. Other models reuse it through empty
 * subclasses, so a field added or renamed here changes those rows as well.
 */
package com.milatec.ricenicecomsumer.model.dismch;

import java.util.List;

/**
 * A shop of the list (Dismch/index).
 */
public class IndexModel {
    private String dismch_id;
    /**
     * is_distance and is_open are flags kept as text; this class does not interpret them, so any
     * test is made by the caller on the raw string.
     */
    private String is_distance;
    private String is_open;
    private String cover;
    private String name;
    private String star;
    private String sale_num;
    private String dis_fee;
    private String distance;
    private String dis_time;
    /**
     * Tiers are kept as a list of PreferBean in the order set, stored and returned by reference.
     */
    private List<PreferBean> prefer;

    public String getDismch_id() {
        return dismch_id;
    }

    public void setDismch_id(String dismch_id) {
        this.dismch_id = dismch_id;
    }

    public String getIs_distance() {
        return is_distance;
    }

    public void setIs_distance(String is_distance) {
        this.is_distance = is_distance;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public String getDis_fee() {
        return dis_fee;
    }

    public void setDis_fee(String dis_fee) {
        this.dis_fee = dis_fee;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDis_time() {
        return dis_time;
    }

    public void setDis_time(String dis_time) {
        this.dis_time = dis_time;
    }

    public List<PreferBean> getPrefer() {
        return prefer;
    }

    public void setPrefer(List<PreferBean> prefer) {
        this.prefer = prefer;
    }

    /**
     * A full-reduction tier: pay each_pay, take off off.
     */
    public static class PreferBean {
        /**
         * Both amounts stay as text, and nothing here pairs, sorts or picks tiers, so choosing the
         * tier that applies is left to the caller.
         */
        private String each_pay;
        private String off;

        public String getEach_pay() {
            return each_pay;
        }

        public void setEach_pay(String each_pay) {
            this.each_pay = each_pay;
        }

        public String getOff() {
            return off;
        }

        public void setOff(String off) {
            this.off = off;
        }
    }
}
