/*
 * Plain holder for one voucher row: six String fields with accessors and no logic. It has the same
 * fields as coupon.IndexModel but is a separate class, so one cannot be passed where the other is
 * expected.
 */
package com.milatec.ricenicecomsumer.model.coupon;

/**
 * One voucher usable for an order (Coupon/couponList); coupon_id goes back to checkout.
 */
public class CouponListModel {
    private String coupon_id;
    private String cover;
    private String name;
    private String end_time;
    /**
     * price_sub and price are both text, so parse them with BigDecimal before comparing: as
     * Strings "10" sorts before "9".
     */
    private String price_sub;
    private String price;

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

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPrice_sub() {
        return price_sub;
    }

    public void setPrice_sub(String price_sub) {
        this.price_sub = price_sub;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
