/*
 * Plain holder for the checkout preview: eleven String fields, the goods list and one address,
 * with accessors and no logic. Nothing here sums or checks the figures; each is kept exactly as
 * text, and whatever shows them must parse an amount before doing arithmetic. The two nested
 * classes are static, so their objects exist without an enclosing BillInfoModel.
 */
package com.milatec.ricenicecomsumer.model.bill;

import java.util.List;

/**
 * The checkout preview of Bill/billInfo. Every amount is a String of yuan.
 */
public class BillInfoModel {
    /**
     * integral and integral_money come as two separate fields; neither is derived from the other
     * here.
     */
    private String integral;
    private String integral_money;
    private String coupon_sub;
    private String pub_coupon_sub;
    /**
     * freight_time is kept as text, with no parsing or format check.
     */
    private String freight_time;
    private String dismch_name;
    /**
     * Add amounts as BigDecimal, not as double or String. As Strings "0.1" + "0.2" gives "0.10.2",
     * and as doubles 0.1 + 0.2 gives 0.30000000000000004, while new BigDecimal("0.1").add(new
     * BigDecimal("0.2")) gives 0.3.
     */
    private String amount;
    /**
     * prefer is a single String here, unlike the list of tiers named prefer in
     * DetailModel.DismchBean.
     */
    private String prefer;
    private String price_after;
    private String sum_sub;
    private String freight;
    /**
     * Null, not empty, when the reply lacks the key, so check it before iterating.
     */
    private List<GoodsBean> goods;
    /**
     * Null when the reply has no address key; the empty-id case of AddressBean applies only once
     * an object is present.
     */
    private AddressBean address;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral_money() {
        return integral_money;
    }

    public void setIntegral_money(String integral_money) {
        this.integral_money = integral_money;
    }

    public String getCoupon_sub() {
        return coupon_sub;
    }

    public void setCoupon_sub(String coupon_sub) {
        this.coupon_sub = coupon_sub;
    }

    public String getPub_coupon_sub() {
        return pub_coupon_sub;
    }

    public void setPub_coupon_sub(String pub_coupon_sub) {
        this.pub_coupon_sub = pub_coupon_sub;
    }

    public String getFreight_time() {
        return freight_time;
    }

    public void setFreight_time(String freight_time) {
        this.freight_time = freight_time;
    }

    public String getDismch_name() {
        return dismch_name;
    }

    public void setDismch_name(String dismch_name) {
        this.dismch_name = dismch_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrefer() {
        return prefer;
    }

    public void setPrefer(String prefer) {
        this.prefer = prefer;
    }

    public String getPrice_after() {
        return price_after;
    }

    public void setPrice_after(String price_after) {
        this.price_after = price_after;
    }

    public String getSum_sub() {
        return sum_sub;
    }

    public void setSum_sub(String sum_sub) {
        this.sum_sub = sum_sub;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public static class GoodsBean {
        private String name;
        /**
         * number is text: Integer.parseInt("2") gives 2, while a value such as "2.0" throws
         * NumberFormatException.
         */
        private String number;
        private String price;
        private String specify_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpecify_name() {
            return specify_name;
        }

        public void setSpecify_name(String specify_name) {
            this.specify_name = specify_name;
        }
    }

    /**
     * The member's default address; address_id is empty when there is none.
     */
    public static class AddressBean {
        /**
         * Test address_id with TextUtils.isEmpty, which is true for both null and "", since an
         * absent key gives null rather than the empty string.
         */
        private String address_id;
        private String ress;
        private String name;
        private String tel;
        private String region_id;
        private String local;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getRess() {
            return ress;
        }

        public void setRess(String ress) {
            this.ress = ress;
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

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getLocal() {
            return local;
        }

        public void setLocal(String local) {
            this.local = local;
        }
    }
}
