/*
 * Pairs one goods record with a cart summary for its shop, each held in a nested bean filled
 * through plain setters. GoodsBean carries the goods' id, name, price, times, prop, a list of
 * preview strings and a list of specifications. CartBean carries least_price, count, num and
 * freight. Nothing is computed or checked here; values stay exactly as they were set.
 */
package com.milatec.ricenicecomsumer.model.dismch;

import java.util.List;

/**
 * One goods (Dismch/goods_detail) and the member's cart at its shop.
 */
public class GoodsDetailModel {
    private GoodsBean goods;
    private CartBean cart;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public CartBean getCart() {
        return cart;
    }

    public void setCart(CartBean cart) {
        this.cart = cart;
    }

    public static class GoodsBean {
        private String goods_id;
        private String name;
        /**
         * price, like least_price and freight below, is held as text, so any sum or comparison
         * needs parsing first, and a value such as "12.50" is kept as given.
         */
        private String price;
        private String times;
        private String prop;
        /**
         * preview holds one String per entry in the order set, and the getter exposes this same
         * list rather than a copy.
         */
        private List<String> preview;
        /**
         * Elements are the nested SpecifyBean, which adds no members to the bean it extends, so
         * each carries that bean's fields unchanged.
         */
        private List<SpecifyBean> specify;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getProp() {
            return prop;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public List<String> getPreview() {
            return preview;
        }

        public void setPreview(List<String> preview) {
            this.preview = preview;
        }

        public List<SpecifyBean> getSpecify() {
            return specify;
        }

        public void setSpecify(List<SpecifyBean> specify) {
            this.specify = specify;
        }

        /** A specification: the same keys as the shop page's (DetailModel). */
        public static class SpecifyBean extends DetailModel.GoodsBeanX.GoodsBean.SpecifyBean {
        }
    }

    /**
     * least_price is the shop's minimum order.
     */
    public static class CartBean {
        /**
         * least_price, count, num and freight are independent strings, and the bean neither
         * derives one from another nor checks that count and num agree.
         */
        private String least_price;
        private String count;
        private String num;
        private String freight;

        public String getLeast_price() {
            return least_price;
        }

        public void setLeast_price(String least_price) {
            this.least_price = least_price;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }
    }
}
