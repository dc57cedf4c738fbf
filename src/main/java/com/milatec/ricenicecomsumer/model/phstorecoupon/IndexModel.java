/*
 * Holds two lists: coupon categories and claimable coupons. Each category pairs coumch_cate_id
 * with a name, and each coupon carries an id, cover, name, two amounts and a validity range, all
 * as Strings. No coupon row names a category, so which category a coupon belongs to is not
 * recorded here.
 */
package com.milatec.ricenicecomsumer.model.phstorecoupon;

import java.util.List;

/**
 * PhstoreCoupon/index: the coupon categories (tabs) and the claimable coupons of one category.
 */
public class IndexModel {
    private List<CateBean> cate;
    private List<CanuseBean> canuse;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<CanuseBean> getCanuse() {
        return canuse;
    }

    public void setCanuse(List<CanuseBean> canuse) {
        this.canuse = canuse;
    }

    /**
     * A coupon category; coumch_cate_id is sent back as cate_id.
     */
    public static class CateBean {
        /**
         * The id is named coumch_cate_id here while phstore's CateModel uses cate_id, so code
         * moving between the two maps the name by hand.
         */
        private String coumch_cate_id;
        private String cate_name;

        public String getCoumch_cate_id() {
            return coumch_cate_id;
        }

        public void setCoumch_cate_id(String coumch_cate_id) {
            this.coumch_cate_id = coumch_cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }

    /**
     * A claimable offline-store coupon; cou_id is sent as coupon_id to claim it. price is the threshold, price_sub the value.
     */
    public static class CanuseBean {
        private String cou_id;
        private String cover;
        private String name;
        /**
         * Unlike phstore DetailModel.CouponBean, this coupon row has a cover but no is_get flag,
         * so claim state cannot be read from it.
         */
        private String price_sub;
        private String price;
        /**
         * start_value and end_value are raw text, and nothing here checks their order.
         */
        private String start_value;
        private String end_value;

        public String getCou_id() {
            return cou_id;
        }

        public void setCou_id(String cou_id) {
            this.cou_id = cou_id;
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
    }
}
