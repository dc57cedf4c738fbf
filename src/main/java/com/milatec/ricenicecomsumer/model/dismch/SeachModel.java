/*
 * Holds one goods search hit: the goods' id, cover, name, props, times and price, the member's
 * cart quantity and cart id for it, and its specification list. All scalar values are Strings kept
 * as set, and none is parsed or validated here.
 */
package com.milatec.ricenicecomsumer.model.dismch;

import java.util.List;

/**
 * A goods found in one shop (Dismch/seach).
 */
public class SeachModel {
    private String goods_id;
    private String cover;
    private String name;
    private String prop;
    private String times;
    private String price;
    /**
     * cart_num and cart_id are stored side by side as text; the class does not tie them, so a row
     * can hold one without the other.
     */
    private String cart_num;
    private String cart_id;
    /**
     * Holds the nested SpecifyBean, an empty subclass of the same specification bean that
     * GoodsDetailModel's goods extend, so both carry identical specification fields.
     */
    private List<SpecifyBean> specify;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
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
