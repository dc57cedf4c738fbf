// Part of the replacement of the app's backend server, for tests and tries.
// BillPay/aliPayment and BillPay/wechatPayment give the pay request (com.milatec.pay PayRequest) for an
// unpaid bill of the member; BillPay/paymentCallback answers from the bill's paid state (a failure while
// unpaid); BillPay/notify is the payment provider's notification that the bill was paid (bill_sn,
// pay_type "1" Alipay | "2" WeChat): the only way a bill becomes paid. The app and the billing stand-in
// never call it; tests may.
package backend;

import java.util.Map;
import java.util.UUID;

public final class BillPayController {
    private BillPayController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("BillPay/aliPayment", r -> payRequest(s, r, "1"));
        h.put("BillPay/wechatPayment", r -> payRequest(s, r, "2"));
        h.put("BillPay/paymentCallback", r -> {
            Orders.Order o = Orders.of(s).owned(r.require("bill_sn").trim(), LoginController.member(s, r, "member_id").member_id);
            if (o.pay_type.equals("0")) throw new Fail("订单未支付");
            return Coupons.row("freight_time", o.freight_time);
        });
        h.put("BillPay/notify", r -> {
            String type = r.require("pay_type").trim();
            if (!type.equals("1") && !type.equals("2")) throw new Fail("pay_type is invalid");
            synchronized (Orders.of(s)) {
                Orders.Order o = Orders.of(s).find(r.require("bill_sn").trim());
                if (o == null) throw new Fail("订单不存在");
                if (!o.status.equals("0")) throw new Fail("订单状态不正确");
                o.status = "1";
                o.pay_type = type;
            }
            return Reply.message("success");
        });
    }

    private static Object payRequest(Store s, Request r, String type) throws Fail {
        Orders.Order o = Orders.of(s).owned(r.require("bill_sn").trim(), LoginController.member(s, r, "member_id").member_id);
        if (!o.status.equals("0")) throw new Fail("订单不是待支付状态");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(s.now() / 1000);
        Map<String, String> p = Coupons.row("bill_sn", o.bill_sn, "pay_type", type, "amount", o.price_after,
                "subject", o.dismch_name, "order_string", "", "prepay_id", "", "nonce_str", nonce, "timestamp", timestamp, "sign", "");
        if (type.equals("1")) p.put("order_string", "out_trade_no=" + o.bill_sn + "&total_amount=" + o.price_after + "&subject=" + o.dismch_name);
        else p.put("prepay_id", "wx" + o.bill_sn);
        p.put("sign", Store.sha256(o.bill_sn + "|" + o.price_after + "|" + nonce + "|" + timestamp));
        return p;
    }
}
