/*
 * Builds a member, an address and cart rows through the app's own interface classes, then drives
 * CommitOrderAty, its voucher and remark pickers, and the payment and result screens. Totals shown
 * on screen are compared with the server's order, points log, cart and voucher state. The @Before
 * method creates a fresh member and puts it into DataSet as the current user. Each asynchronous
 * helper writes its callback's reply into a one-slot array that await polls.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.CartController;
import backend.Coupons;
import backend.Orders;
import backend.Store;

import com.milatec.pay.Pay;
import com.milatec.pay.modle.PayRequest;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.config.User;
import com.milatec.ricenicecomsumer.model.bill.BillInfoModel;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.myinterface.CartInterface;
import com.milatec.ricenicecomsumer.util.MyGridView;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.CommitOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.PaymentOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.result.PaymentFailAty;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.result.PaymentSuccessAty;
import com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail.MapOrderDetailAty;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout (cart → CommitOrderAty with remarks, voucher, points) and payment (PaymentOrderAty → result screens). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends AppTestBase {
    /**
     * A new member for each test; tests set its points directly and read server-side changes back
     * through it.
     */
    private Store.Member member;

    @Before
    public void logIn() {
        member = server.store().newMember("13800000005", null);
        User user = new User();
        user.setMember_id(member.member_id);
        DataSet.getInstance().setUser(user);
    }

    /**
     * The callback fills slot 0; polling stops at the first non-null value.
     */
    private void await(final Object[] done) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0] != null;
            }
        });
    }

    /** A default address in 南山区, near shop 1, saved as the address form does. */
    private void address() throws Exception {
        final Object[] done = new Object[1];
        // The coordinates place the address near shop 1, which the delivery fee depends on.
        new AddressInterface().toCreate(member.member_id, "0", "深圳市南山区", "科技园1栋", "13900000000", "张三",
                "22.540", "113.950", "1", "1", new AddressInterface.onToCreateFinished() {
                    @Override
                    public void toCreate(String message) {
                        done[0] = message;
                    }
                });
        await(done);
    }

    /** Adds one of a goods of shop 1 to the cart, as the shop page's "+" does. */
    private void add(String goodsId, String specId) throws Exception {
        final Object[] done = new Object[1];
        // An empty spec id adds goods that have no spec.
        new CartInterface().toCreate("1", goodsId, member.member_id, "1", specId, "440305", new CartInterface.onToCreateFinished() {
            @Override
            public void toCreate(ToCreateModel data) {
                // Any reply counts as done; its data is not checked.
                done[0] = "ok";
            }
        });
        await(done);
    }

    private static CommitOrderAty checkout() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommitOrderAty.class);
        intent.putExtra("dismch_id", "1");
        return open(intent);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitForText(final Activity a, final int id, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(a, id));
            }
        });
    }

    /** Hands a picker's result back to the checkout screen, as the system does on its return. */
    private static void giveBack(CommitOrderAty commit, Intent started, Activity picker) {
        // The picker's result code and intent are fed to the checkout screen's result handling,
        // then the looper is idled so the updated totals are drawn.
        shadowOf(commit).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The payment provider's notification (test code only: the billing stand-in never sends it). */
    private void providerNotifiesPaid(String billSn) throws Exception {
        // The server must answer code 1 for the bill and pay type 1.
        assertEquals(1, post("BillPay/notify", "bill_sn", billSn, "pay_type", "1").get("code").getAsInt());
    }

    @Test
    public void checkoutWithVoucherPointsAndRemarksThenPayingEndsUnpaid() throws Exception {
        address();
        member.integral = "250";
        // Pays off only on orders of at least 30.
        Coupons.of(server.store()).claim(member, Coupons.VOUCHER, "vouchers", "1");   // 满30减5 at shop 1
        add("101", "");
        add("101", "");
        add("102", "1022");
        CommitOrderAty commit = checkout();
        // (18 + 1 packing) × 2 + (20 大份 + 1) = 59; 满40减5; delivery 3 → 57.
        waitForText(commit, R.id.llv_price_tv, "￥59.00");
        assertEquals("￥5.00", text(commit, R.id.man_jian_tv));
        assertEquals("￥3.00", text(commit, R.id.pei_song_price_tv));
        assertEquals("￥57.00", text(commit, R.id.final_price_tv));
        assertEquals("张三", text(commit, R.id.address_exist_name_tv));
        assertEquals("米香快餐", text(commit, R.id.business_title_tv));
        // The points toggle starts off, so nothing is deducted yet.
        assertEquals("可用0积分抵用0.00元", text(commit, R.id.m_j_tv));

        click(commit, R.id.dai_jin_quan_tv);
        Intent started = waitForStarted(commit);
        final Activity coupons = open(started);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The picker must list exactly one entry, the voucher claimed above.
                return views(coupons.getWindow().getDecorView(), R.id.ll).size() == 1;
            }
        });
        views(coupons.getWindow().getDecorView(), R.id.ll).get(0).performClick();
        giveBack(commit, started, coupons);
        // The voucher takes 5 more off: 57 − 5 = 52.
        waitForText(commit, R.id.final_price_tv, "￥52.00");
        assertEquals("-￥5.00", text(commit, R.id.dai_jin_quan_tv));

        click(commit, R.id.di_toggle);
        // 250 points are worth 2.50, so 100 points make one yuan: 52 − 2.50 = 49.50.
        waitForText(commit, R.id.final_price_tv, "￥49.50");
        assertEquals("可用250积分抵用2.50元", text(commit, R.id.m_j_tv));

        click(commit, R.id.bei_zhu_ll);
        started = waitForStarted(commit);
        final Activity remarks = open(started);
        final MyGridView grid = (MyGridView) remarks.findViewById(R.id.my_gridview);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The remark screen offers six preset remarks once loaded.
                return grid.getAdapter().getCount() == 6;
            }
        });
        type(remarks, R.id.bei_zhu_edt, "放门口");
        grid.performItemClick(null, 0, 0);
        click(remarks, R.id.success_tv);
        giveBack(commit, started, remarks);
        // The typed text comes first, then the chosen preset, joined by a comma.
        assertEquals("放门口,不要辣", text(commit, R.id.peisong_tv));

        click(commit, R.id.pay_btn);
        Intent toPay = waitForStarted(commit);
        // The payment screen gets the final total and the new bill number as extras.
        assertEquals("49.50", toPay.getStringExtra("price_after"));
        String billSn = toPay.getStringExtra("bill_sn");
        PaymentOrderAty pay = open(toPay);
        assertEquals("￥49.50", text(pay, R.id.price_tv));
        click(pay, R.id.wx_tv);
        click(pay, R.id.sure_btn);
        // No payment reaches the provider during the test, so confirming ends on PaymentFailAty
        // for the same bill.
        Intent failed = waitForStarted(pay);
        assertEquals(PaymentFailAty.class.getName(), failed.getComponent().getClassName());
        assertEquals(billSn, failed.getStringExtra("bill_sn"));

        Orders.Order order = Orders.of(server.store()).find(billSn);
        // Status "0" is the unpaid order. The remark was still saved, and all 250 points were
        // spent and logged as −250 against this bill.
        assertEquals("0", order.status);
        assertEquals("放门口,不要辣", order.information);
        assertEquals("0", member.integral);
        Map<String, String> spent = server.store().integralLog().get(0);                   // JifenAty's history has it
        assertEquals("订单" + billSn + "使用积分", spent.get("reason"));
        assertEquals("-250", spent.get("integral"));
        // Placing the order emptied shop 1's cart and used up the voucher.
        assertTrue(CartController.rows(server.store(), member.member_id, "1").isEmpty());
        assertTrue(Coupons.of(server.store()).of(member.member_id, Coupons.VOUCHER, true).isEmpty());
    }

    @Test
    public void aPaymentMadeByTheTestReachesSuccessAndTheResultScreensAct() throws Exception {
        address();
        add("103", "");
        add("103", "");
        add("103", "");
        add("103", "");
        CommitOrderAty commit = checkout();
        waitForText(commit, R.id.final_price_tv, "￥29.00");   // 6.5 × 4 + 3
        click(commit, R.id.pay_btn);
        Intent toPay = waitForStarted(commit);
        String billSn = toPay.getStringExtra("bill_sn");
        PaymentOrderAty pay = open(toPay);
        // Confirms without choosing a pay type and also ends on the fail screen.
        click(pay, R.id.sure_btn);
        Intent failed = waitForStarted(pay);

        PaymentFailAty fail = open(failed);
        click(fail, R.id.tv1);
        // tv1 opens the order's map detail page for the same bill.
        Intent detail = shadowOf(fail).getNextStartedActivity();
        assertEquals(MapOrderDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(billSn, detail.getStringExtra("bill_sn"));
        fail = open(failed);
        click(fail, R.id.tv2);
        assertTrue(fail.isFinishing());
        PaymentOrderAty stale = open(toPay);
        fail = open(failed);
        click(fail, R.id.fbtn);
        assertTrue(fail.isFinishing());
        // fbtn finishes the fail screen and also the payment page opened before it.
        assertTrue(stale.isFinishing());                     // no payment page left to come back to

        // Once the bill is marked paid, returning from the provider leads the payment page to
        // PaymentSuccessAty, and the order's status becomes "1".
        providerNotifiesPaid(billSn);
        pay = open(toPay);
        Pay.pay(pay, new PayRequest());   // back from the provider after paying
        Intent success = waitForStarted(pay);
        assertEquals(PaymentSuccessAty.class.getName(), success.getComponent().getClassName());
        assertEquals("1", Orders.of(server.store()).find(billSn).status);
        PaymentSuccessAty ok = open(success);
        click(ok, R.id.tv1);
        // On the success screen tv1 opens the bill by number, while tv2 and fbtn each finish the
        // screen.
        assertEquals(billSn, shadowOf(ok).getNextStartedActivity().getStringExtra("bill_sn"));
        ok = open(success);
        click(ok, R.id.tv2);
        assertTrue(ok.isFinishing());
        ok = open(success);
        click(ok, R.id.fbtn);
        assertTrue(ok.isFinishing());
    }

    @Test
    public void aVoucherUnderItsThresholdIsNotAppliedAndAnEmptyCartIsRefused() throws Exception {
        address();
        final Coupons.Held voucher = Coupons.of(server.store()).claim(member, Coupons.VOUCHER, "vouchers", "1");   // 满30减5
        add("103", "");
        add("103", "");
        add("103", "");
        add("103", "");
        final BillInfoModel[] info = new BillInfoModel[1];
        new BillInterface().billInfo(member.member_id, "1", "440305", voucher.coupon_id, null, null, new BillInterface.onBillInfoFinished() {
            @Override
            public void billInfo(BillInfoModel model) {
                info[0] = model;
            }
        });
        await(info);
        // 4 × 6.5 = 26 is under the voucher's threshold of 30, so it takes off 0. Adding the
        // delivery fee of 3 gives 29.
        assertEquals("26.00", info[0].getAmount());
        assertEquals("0.00", info[0].getCoupon_sub());
        assertEquals("29.00", info[0].getPrice_after());

        CommitOrderAty commit = checkout();
        waitForText(commit, R.id.final_price_tv, "￥29.00");
        click(commit, R.id.pay_btn);
        waitForStarted(commit);
        // The order empties the cart but leaves the voucher unused, since it was never applied.
        assertTrue(CartController.rows(server.store(), member.member_id, "1").isEmpty());
        assertTrue(!voucher.used);
        click(commit, R.id.pay_btn);   // the same order again, now from an empty cart
        // The second tap on the same screen is refused because the cart is now empty.
        waitForToast("购物车是空的");
        settle();
        assertNull(shadowOf(commit).getNextStartedActivity());
    }

    @Test
    public void placingAnOrderWithoutAnAddressIsRefused() throws Exception {
        add("101", "");
        add("101", "");
        CommitOrderAty commit = checkout();
        // 2 × (18 + 1) + 3 = 41, with no address chosen.
        waitForText(commit, R.id.final_price_tv, "￥41.00");
        assertEquals(View.VISIBLE, commit.findViewById(R.id.address_null_ll).getVisibility());
        click(commit, R.id.pay_btn);
        waitForToast("请选择收货地址");
        settle();
        assertNull(shadowOf(commit).getNextStartedActivity());
        // The refused order leaves the cart untouched: one row with quantity 2.
        assertEquals("2", CartController.rows(server.store(), member.member_id, "1").get(0).number);
    }
}
