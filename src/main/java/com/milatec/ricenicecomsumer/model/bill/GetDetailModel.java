/*
 * Holds the detail of one bill as plain text fields plus a nested list of line items, with one
 * getter and setter per field. Every value, including prices, coordinates and flags, is a String,
 * so any arithmetic or comparison needs parsing by the caller. Every field stays null until its
 * setter runs. The goods list is stored and returned by reference, and two accessor pairs share
 * the dismch_name field.
 */
package com.milatec.ricenicecomsumer.model.bill;

import java.util.List;

public class GetDetailModel {
	private String bill_id;
    private String bill_sn;
    private String status;
    private String pay_type;
    /**
     * The price fields, freight_price through price_after, are kept as unparsed strings and no
     * total is computed here, so price_after is whatever was set, not something derived from the
     * others.
     */
    private String freight_price;
    private String prefer;
    private String coupon_price;
    private String pub_coupon_price;
    private String integral_money;
    private String price_after;
    private String freight_time;
    private String name;
    /**
     * is_distance and distance are independent strings; this class does not check that distance is
     * present when is_distance is set.
     */
    private String is_distance;
    private String distance;
    private String tel;
    private String is_dis;
    /**
     * Coordinates are split into separate lat and lng strings, as with the dismch_ and delivery_
     * pairs below, so callers must parse both halves and pair them themselves.
     */
    private String lat;
    private String lng;
    private String ress;
    private String information;
    private String create_time;
    /**
     * Fields with the dismch_ prefix form one group, each read and written only through its own
     * accessors, except dismch_name, which has two accessor pairs.
     */
    private String dismch_id;
    private String dismch_name;
    private String dismch_lat;
    private String dismch_lng;
    private String cover;
    private String dis_tel;
    /**
     * status_name is stored apart from status and nothing here maps one to the other, so the two
     * can disagree if set independently.
     */
    private String status_name;
    /**
     * The delivery_ fields form a separate group from the dismch_ ones, with their own coordinate
     * pair.
     */
    private String delivery_id;
    private String delivery_name;
    private String delivery_lat;
    private String delivery_lng;
    private String delivery_account;
    private String delivery_head;
    /**
     * Null until setGoods is called; the list is held by reference, not copied.
     */
    private List<GoodsBean> goods;
    
    /**
     * One of two accessor pairs over dismch_name; see getDismch_nmae.
     */
    public String getDismch_name() {
		return dismch_name;
	}
    public void setDismch_name(String dismch_name) {
		this.dismch_name = dismch_name;
	}
    public String getIs_distance() {
		return is_distance;
	}
    public void setIs_distance(String is_distance) {
		this.is_distance = is_distance;
	}
    public String getDistance() {
		return distance;
	}
    public void setDistance(String distance) {
		this.distance = distance;
	}
    public String getBill_id() {
		return bill_id;
	}
    public void setBill_id(String bill_id) {
		this.bill_id = bill_id;
	}
    public String getIs_dis() {
		return is_dis;
	}
    public void setIs_dis(String is_dis) {
		this.is_dis = is_dis;
	}
    public String getDismch_id() {
		return dismch_id;
	}
    public void setDismch_id(String dismch_id) {
		this.dismch_id = dismch_id;
	}
    public String getBill_sn() {
		return bill_sn;
	}
    public void setBill_sn(String bill_sn) {
		this.bill_sn = bill_sn;
	}
    public String getStatus() {
		return status;
	}
    public void setStatus(String status) {
		this.status = status;
	}
    public String getPay_type() {
		return pay_type;
	}
    public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
    public String getFreight_price() {
		return freight_price;
	}
    public void setFreight_price(String freight_price) {
		this.freight_price = freight_price;
	}
    public String getPrefer() {
		return prefer;
	}
    public void setPrefer(String prefer) {
		this.prefer = prefer;
	}
    public String getCoupon_price() {
		return coupon_price;
	}
    public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}
    public String getPub_coupon_price() {
		return pub_coupon_price;
	}
    public void setPub_coupon_price(String pub_coupon_price) {
		this.pub_coupon_price = pub_coupon_price;
	}
    public String getIntegral_money() {
		return integral_money;
	}
    public void setIntegral_money(String integral_money) {
		this.integral_money = integral_money;
	}
    public String getPrice_after() {
		return price_after;
	}
    public void setPrice_after(String price_after) {
		this.price_after = price_after;
	}
    public String getFreight_time() {
		return freight_time;
	}
    public void setFreight_time(String freight_time) {
		this.freight_time = freight_time;
	}
    public String getName() {
		return name;
	}
    public void setName(String name) {
		this.name = name;
	}
    public String getTel() {
		return tel;
	}
    public void setTel(String tel) {
		this.tel = tel;
	}
    public String getLat() {
		return lat;
	}
    public void setLat(String lat) {
		this.lat = lat;
	}
    public String getLng() {
		return lng;
	}
    public void setLng(String lng) {
		this.lng = lng;
	}
    public String getRess() {
		return ress;
	}
    public void setRess(String ress) {
		this.ress = ress;
	}
    public String getInformation() {
		return information;
	}
    public void setInformation(String information) {
		this.information = information;
	}
    public String getCreate_time() {
		return create_time;
	}
    public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
    /**
     * Reads the same dismch_name field as getDismch_name, so a value set through either setter is
     * seen by both getters.
     */
    public String getDismch_nmae() {
		return dismch_name;
	}
    /**
     * Writes dismch_name, overwriting anything set through setDismch_name.
     */
    public void setDismch_nmae(String dismch_nmae) {
		this.dismch_name = dismch_nmae;
	}
    public String getDismch_lat() {
		return dismch_lat;
	}
    public void setDismch_lat(String dismch_lat) {
		this.dismch_lat = dismch_lat;
	}
    public String getDismch_lng() {
		return dismch_lng;
	}
    public void setDismch_lng(String dismch_lng) {
		this.dismch_lng = dismch_lng;
	}
    public String getCover() {
		return cover;
	}
    public void setCover(String cover) {
		this.cover = cover;
	}
    public String getDis_tel() {
		return dis_tel;
	}
    public void setDis_tel(String dis_tel) {
		this.dis_tel = dis_tel;
	}
    public String getDelivery_id() {
		return delivery_id;
	}
    public void setDelivery_id(String delivery_id) {
		this.delivery_id = delivery_id;
	}
    public String getDelivery_name() {
		return delivery_name;
	}
    public void setDelivery_name(String delivery_name) {
		this.delivery_name = delivery_name;
	}
    public String getDelivery_lat() {
		return delivery_lat;
	}
    public void setDelivery_lat(String delivery_lat) {
		this.delivery_lat = delivery_lat;
	}
    public String getDelivery_lng() {
		return delivery_lng;
	}
    public void setDelivery_lng(String delivery_lng) {
		this.delivery_lng = delivery_lng;
	}
    public String getDelivery_account() {
		return delivery_account;
	}
    public void setDelivery_account(String delivery_account) {
		this.delivery_account = delivery_account;
	}
    public String getDelivery_head() {
		return delivery_head;
	}
    public void setDelivery_head(String delivery_head) {
		this.delivery_head = delivery_head;
	}
    public String getStatus_name() {
		return status_name;
	}
    public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}
    /**
     * Returns the stored list itself, so adding or removing items through it changes this model.
     */
    public List<GoodsBean> getGoods() {
		return goods;
	}
    /**
     * Stores the caller's list by reference, so later changes to that list show here; null is
     * accepted.
     */
    public void setGoods(List<GoodsBean> goods) {
		this.goods = goods;
	}
	/**
	 * One line item of the bill. All five values are strings, so goods_num and goods_amount_price
	 * must be parsed before any arithmetic, and nothing here checks that the amount matches the
	 * count.
	 */
	public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_amount_price;
        private String goods_specify_name;
        private String goods_num;
        public String getGoods_specify_name() {
			return goods_specify_name;
		}
        public void setGoods_specify_name(String goods_specify_name) {
			this.goods_specify_name = goods_specify_name;
		}
        public String getGoods_id() {
            return goods_id;
        }
        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
        public String getGoods_name() {
            return goods_name;
        }
        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
        public String getGoods_amount_price() {
            return goods_amount_price;
        }
        public void setGoods_amount_price(String goods_amount_price) {
            this.goods_amount_price = goods_amount_price;
        }
        public String getGoods_num() {
            return goods_num;
        }
        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }
    }
}
