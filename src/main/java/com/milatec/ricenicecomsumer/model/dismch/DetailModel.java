/*
 * Plain holder for one shop page, in four parts: the shop header, the goods grouped by category,
 * the shop's vouchers and the member's cart there. Every server value is a String, and nothing
 * here parses, sums or cross-checks them. The only non-String fields are seleted and id, which the
 * client sets after loading to track the chosen category and each goods item's category index.
 * Every nested class is static, and the goods nest two levels: category, then goods, then
 * specifications.
 */
package com.milatec.ricenicecomsumer.model.dismch;

import java.util.List;

/**
 * The shop page (Dismch/detail): the shop, its goods by category, its vouchers and the member's cart there.
 */
public class DetailModel {
    /**
     * Each of these four fields is null when the reply lacks its key, so check them one by one.
     */
    private DismchBean dismch;
    /**
     * A goods item's client-set id refers to a category's position in this list.
     */
    private List<GoodsBeanX> goods;
    private List<CouponBean> coupon;
    private CartBean cart;

    public DismchBean getDismch() {
        return dismch;
    }

    public void setDismch(DismchBean dismch) {
        this.dismch = dismch;
    }

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBeanX> goods) {
        this.goods = goods;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public CartBean getCart() {
        return cart;
    }

    public void setCart(CartBean cart) {
        this.cart = cart;
    }

    /**
     * is_open, is_distance and is_collect are "1" or "0"; star is a number string.
     */
    public static class DismchBean {
        private String cover;
        /**
         * cover is kept as the reply's text, so any URL check or prefixing is up to the caller.
         */
        private String name;
        private String announcement;
        private String dis_time;
        /**
         * dis_fee and dis_time are text as sent; parse dis_fee as BigDecimal before any
         * arithmetic.
         */
        private String dis_fee;
        /**
         * Test these flags with "1".equals(is_open) and the like, which returns false rather than
         * throwing on null, so a missing flag reads as off.
         */
        private String is_open;
        private String is_distance;
        private String is_collect;
        /**
         * Parse star with Float.parseFloat: "4.5" gives 4.5f, while null throws
         * NullPointerException and "" throws NumberFormatException.
         */
        private String star;
        /**
         * Null when the key is absent, so check it before iterating the tiers.
         */
        private List<PreferBean> prefer;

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

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getDis_time() {
            return dis_time;
        }

        public void setDis_time(String dis_time) {
            this.dis_time = dis_time;
        }

        public String getDis_fee() {
            return dis_fee;
        }

        public void setDis_fee(String dis_fee) {
            this.dis_fee = dis_fee;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getIs_distance() {
            return is_distance;
        }

        public void setIs_distance(String is_distance) {
            this.is_distance = is_distance;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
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
             * Compare tiers as numbers, not Strings: as Strings "100" sorts before "30", so parse
             * each_pay and off with BigDecimal before ordering tiers or choosing one.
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

    /**
     * A goods category. seleted is the client's own mark of the category chosen in the menu.
     */
    public static class GoodsBeanX {
        /**
         * name is the category title as sent; goods holds that category's items and is null when
         * the key is absent.
         */
        private String name;
        private List<GoodsBean> goods;
        /**
         * A plain boolean that defaults to false, so after a fresh parse no category is marked
         * unless the reply carries a seleted key. setSeleted changes only this category, so
         * keeping one selection means clearing the old one too.
         */
        private boolean seleted;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public boolean isSeleted() {
            return seleted;
        }

        public void setSeleted(boolean seleted) {
            this.seleted = seleted;
        }

        /**
         * One goods. cart_num is the member's number in the cart ("0" when none), cart_id its row for goods without specs; id is the client's category index.
         */
        public static class GoodsBean {
            private String goods_id;
            /**
             * prop and times are kept as text, with no parsing here.
             */
            private String name;
            private String cover;
            private String prop;
            private String times;
            private String price;
            /**
             * cart_num is text and must be parsed before arithmetic: Integer.parseInt("0") gives
             * 0, while "3" + 1 concatenates to "31".
             */
            private String cart_num;
            private String cart_id;
            /**
             * Null when the reply lacks the key, so check it before reading specs.
             */
            private List<SpecifyBean> specify;
            /**
             * An int that defaults to 0, so until the client calls setId every goods item points
             * at the first category.
             */
            private int id;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * price here is a separate field from the goods item's price; nothing in this class
             * relates the two.
             */
            public static class SpecifyBean {
                private String gs_id;
                private String name;
                private String price;

                public String getGs_id() {
                    return gs_id;
                }

                public void setGs_id(String gs_id) {
                    this.gs_id = gs_id;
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
            }
        }
    }

    /**
     * A voucher of the shop; is_get "1" once the member holds it.
     */
    public static class CouponBean {
        private String cou_id;
        /**
         * "1".equals(is_get) is the null-safe test; with it, a missing is_get reads as not held.
         */
        private String is_get;
        /**
         * price_sub and price are the voucher's two amounts as text, the same two fields the
         * coupon models use.
         */
        private String price_sub;
        private String price;

        public String getCou_id() {
            return cou_id;
        }

        public void setCou_id(String cou_id) {
            this.cou_id = cou_id;
        }

        public String getIs_get() {
            return is_get;
        }

        public void setIs_get(String is_get) {
            this.is_get = is_get;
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

    /**
     * The member's cart at the shop: num items, count total, short_price still missing to the minimum order.
     */
    public static class CartBean {
        /**
         * num and count are separate values kept as text; parse each before arithmetic.
         */
        private String num;
        private String count;
        /**
         * freight is a separate figure from the shop header's dis_fee; nothing here ties the two
         * together.
         */
        private String freight;
        /**
         * Parse as BigDecimal and compare with zero: new
         * BigDecimal("5.50").compareTo(BigDecimal.ZERO) is 1, meaning 5.50 is still missing, while
         * "0" gives 0.
         */
        private String short_price;
        /**
         * Null when the key is absent. Each row names its goods by goods_id and its spec by
         * specify_id, with price and number as text.
         */
        private List<ListBean> list;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getShort_price() {
            return short_price;
        }

        public void setShort_price(String short_price) {
            this.short_price = short_price;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String cart_id;
            private String goods_id;
            /**
             * specify_id is kept as text; compare ids with equals, as == on Strings compares
             * references.
             */
            private String specify_id;
            private String name;
            private String price;
            private String number;

            public String getCart_id() {
                return cart_id;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getSpecify_id() {
                return specify_id;
            }

            public void setSpecify_id(String specify_id) {
                this.specify_id = specify_id;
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

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
