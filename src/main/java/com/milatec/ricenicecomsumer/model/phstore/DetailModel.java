/*
 * Models one store page: scalar facts such as id, name, cover, address, tel, distance, visits,
 * get_num, intro and join_us, three lists of strings and a list of coupons. Each coupon is a
 * nested CouponBean with an id, a name, two price values, a validity range and an is_get flag. No
 * field is parsed, defaulted or checked, and every list getter returns the stored list itself.
 */
package com.milatec.ricenicecomsumer.model.phstore;

import java.util.List;

/**
 * An offline store page (Phstore/detail): the store, its pictures and its coupons (is_get "1" = the member holds it).
 */
public class DetailModel {
    private String phstore_id;
    private String name;
    private String cover;
    private String address;
    private String tel;
    /**
     * distance is kept as text with whatever unit and rounding it was set with, so any formatting
     * happens outside this class.
     */
    private String distance;
    private String visits;
    /**
     * visits and get_num are counts held as Strings; parse them before comparing, since "9" sorts
     * after "10" as text.
     */
    private String get_num;
    private String intro;
    private String join_us;
    /**
     * pictures, business and others are separate lists of plain strings, and each getter returns
     * the instance that was set, or null if none was.
     */
    private List<String> pictures;
    private List<String> business;
    private List<String> others;
    /**
     * Coupons are kept in the order set, and the list may be empty or null, so callers handle
     * both.
     */
    private List<CouponBean> coupon;

    public String getPhstore_id() {
        return phstore_id;
    }

    public void setPhstore_id(String phstore_id) {
        this.phstore_id = phstore_id;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getGet_num() {
        return get_num;
    }

    public void setGet_num(String get_num) {
        this.get_num = get_num;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getJoin_us() {
        return join_us;
    }

    public void setJoin_us(String join_us) {
        this.join_us = join_us;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getBusiness() {
        return business;
    }

    public void setBusiness(List<String> business) {
        this.business = business;
    }

    public List<String> getOthers() {
        return others;
    }

    public void setOthers(List<String> others) {
        this.others = others;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * A coupon of the store.
     */
    public static class CouponBean {
        private String cou_id;
        private String name;
        /**
         * price and price_sub are two separate amounts stored as text, and this bean neither
         * relates them nor computes one from the other.
         */
        private String price;
        private String price_sub;
        /**
         * start_value and end_value bound the coupon's validity as raw strings, and the bean does
         * not check that start comes before end.
         */
        private String start_value;
        private String end_value;
        /**
         * is_get is a flag string tested by its text; nothing here changes it, so the stored value
         * lasts until it is set again.
         */
        private String is_get;

        public String getCou_id() {
            return cou_id;
        }

        public void setCou_id(String cou_id) {
            this.cou_id = cou_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_sub() {
            return price_sub;
        }

        public void setPrice_sub(String price_sub) {
            this.price_sub = price_sub;
        }

        public String getStart_value() {
            return start_value;
        }

        public void setStart_value(String start_value) {
            this.start_value = start_value;
        }

        public String getEnd_value() {
            return end_value;
        }

        public void setEnd_value(String end_value) {
            this.end_value = end_value;
        }

        public String getIs_get() {
            return is_get;
        }

        public void setIs_get(String is_get) {
            this.is_get = is_get;
        }
    }
}
