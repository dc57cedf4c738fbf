// Part of the replacement of the app's backend server, for tests and tries.
// The order record, beside a Store (one book per Store, like Coupons). Bill/toCreate (BillController)
// adds orders; BillPay (BillPayController) marks them paid; the after-sales controller reads and moves
// them. Statuses "0".."11": "0" unpaid, "1" paid (awaiting the merchant),
// "2" accepted, "3" rider assigned, "4" delivering, "5" delivered, "6" received (awaiting review),
// "7" reviewed, "8" refund requested, "9" refund refused, "10" refunded, "11" cancelled.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Orders {
    private static final String[] STATUS_NAMES = {"待支付", "待接单", "商家已接单", "骑手已接单", "配送中", "已送达",
            "待评价", "已完成", "退款中", "退款被拒绝", "已退款", "已取消"};

    /**
     * One order. All money as "0.00" text. goods: rows of goods_id, goods_name, goods_specify_name,
     * goods_num, goods_amount_price (line total). Address snapshot: name, tel, ress (map text + detail),
     * lat, lng, region_id. Amounts: amount (goods + packing), freight_price, prefer (满减), coupon_price
     * (voucher coupon_id), pub_coupon_price (red packet pub_coupon_id), integral (points used),
     * integral_money, price_after (to pay). pay_type "0" unpaid, "1" Alipay, "2" WeChat Pay.
     * prev_status: the status before a refund request (for cancelling it); hidden: removed from the
     * member's list by Bill/dispaly.
     */
    public static final class Order {
        public String bill_sn, member_id, dismch_id, dismch_name, status = "0", pay_type = "0";
        public String create_time, freight_time, information = "";
        public String name, tel, ress, lat, lng, region_id, address_id;
        public String amount, freight_price, prefer, coupon_price, pub_coupon_price, integral = "0",
                integral_money, price_after, sum_sub;
        public String coupon_id = "", pub_coupon_id = "", prev_status;
        public boolean hidden;
        public final List<Map<String, String>> goods = new ArrayList<>();

        public String status_name() {
            return STATUS_NAMES[Integer.parseInt(status)];
        }
    }

    private static final Map<Store, Orders> BOOKS = new WeakHashMap<>();
    private final List<Order> all = new ArrayList<>();
    private int seq = 0;

    public static synchronized Orders of(Store s) {
        Orders o = BOOKS.get(s);
        if (o == null) BOOKS.put(s, o = new Orders());
        return o;
    }

    /** Adds the order with a new unique bill_sn (date + sequence). */
    public synchronized Order add(Store s, Order o) {
        o.bill_sn = Store.format("yyyyMMddHHmmss", s.now()) + String.format("%04d", ++seq);
        all.add(o);
        return o;
    }

    /** The order bill_sn of that member; Fail "订单不存在" otherwise. */
    public synchronized Order owned(String billSn, String memberId) throws Fail {
        for (Order o : all) if (o.bill_sn.equals(billSn) && o.member_id.equals(memberId)) return o;
        throw new Fail("订单不存在");
    }

    public synchronized Order find(String billSn) {
        for (Order o : all) if (o.bill_sn.equals(billSn)) return o;
        return null;
    }

    /** The member's orders, newest first. */
    public synchronized List<Order> ofMember(String memberId) {
        List<Order> out = new ArrayList<>();
        for (Order o : all) if (o.member_id.equals(memberId)) out.add(0, o);
        return out;
    }

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
