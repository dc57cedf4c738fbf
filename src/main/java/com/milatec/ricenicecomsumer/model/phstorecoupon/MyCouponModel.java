/*
 * Holds one coupon's values as plain strings, with no parsing or checks. Price, price_sub and the
 * times stay text, so a caller must convert them before doing any arithmetic or comparison.
 */
package com.milatec.ricenicecomsumer.model.phstorecoupon;

/**
 * One offline-store coupon the member holds; coupon_id is what the store scans.
 */
public class MyCouponModel {
    /**
     * Null until set. Nothing here checks that the id is present before the coupon is shown or
     * scanned.
     */
    private String coupon_id;
    private String cover;
    private String name;
    /**
     * Kept as text, for example "5.00". A caller must parse it before adding or comparing prices.
     */
    private String price;
    private String price_sub;
    private String create_time;
    private String end_value;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_value() {
        return end_value;
    }

    public void setEnd_value(String end_value) {
        this.end_value = end_value;
    }
}
