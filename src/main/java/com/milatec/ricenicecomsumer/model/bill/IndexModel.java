/*
 * Plain holder for one order row: eight String fields and a list of goods lines, with accessors
 * and no logic. Status codes and flags stay text, so callers compare them with equals. The nested
 * GoodsBean is static and a different class from the bill preview's GoodsBean of the same name.
 */
package com.milatec.ricenicecomsumer.model.bill;

import java.util.List;

/**
 * One row of Bill/index, the member's order list. Every value is a String as the server sends it.
 */
public class IndexModel {
    private String bill_sn;
    private String cover;
    private String name;
    private String is_distance;
    private String dismch_id;
    private String status_name;
    private String price_after;
    /**
     * Compare status in the "1".equals(status) style: == on Strings compares references, and the
     * literal-first form returns false on null instead of throwing.
     */
    private String status;
    /**
     * Null when the reply lacks the key, so guard before iterating.
     */
    private List<GoodsBean> goods;

    public String getBill_sn() {
        return bill_sn;
    }

    public void setBill_sn(String bill_sn) {
        this.bill_sn = bill_sn;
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

    public String getIs_distance() {
        return is_distance;
    }

    public void setIs_distance(String is_distance) {
        this.is_distance = is_distance;
    }

    public String getDismch_id() {
        return dismch_id;
    }

    public void setDismch_id(String dismch_id) {
        this.dismch_id = dismch_id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getPrice_after() {
        return price_after;
    }

    public void setPrice_after(String price_after) {
        this.price_after = price_after;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One goods line of the order: name and quantity.
     */
    public static class GoodsBean {
        private String goods_name;
        /**
         * goods_num is text, so parse it with Integer.parseInt before adding up quantities: "2"
         * and "3" concatenate to "23" but add to 5.
         */
        private String goods_num;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }
    }
}
