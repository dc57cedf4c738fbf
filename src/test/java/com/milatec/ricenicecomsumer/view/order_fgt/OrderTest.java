/*
 * Tests of the orders tab, the order detail screens and the refund, complaint and review flows,
 * run against a test server driven by direct posts. Each test first calls logIn, which stores the
 * member id and adds a default address. The order helper then builds a cart and a bill as checkout
 * does and can mark it paid, and order(int) moves a paid order forward with Admin/advance calls.
 * Each detail check opens a new activity, so a detail opened after a server change shows the new
 * state. Lookups go through shown and texts, which see only views on screen, and waitForText
 * passes once any of them shows the text.
 */
package com.milatec.ricenicecomsumer.view.order_fgt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.google.gson.JsonObject;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.BusinessWordDetailAty;
import com.milatec.ricenicecomsumer.view.main_fgt.complain.ComplainAty;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.PaymentOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.pingjia.PingjiaAty;
import com.milatec.ricenicecomsumer.view.main_fgt.reminderrecord.ReminderRecordAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tousu.TousuAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tuikuan.TuikuanAty;
import com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail.MapOrderDetailAty;
import com.milatec.ricenicecomsumer.view.order_fgt.order_detail.OrderDetailAty;
import com.milatec.ricenicecomsumer.view.order_fgt.rider_infomation.RiderInfomationAty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab, the order detail and after-sales, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestBase {
    /**
     * Member id of the logged-in account, set by logIn and sent with every bill request; it is
     * null until logIn runs.
     */
    private String member;

    private void logIn() throws Exception {
        member = logIn("13800000001").member_id;
        // A default address (def 1) is required because order reads the member's first address;
        // without it, order fails on get(0).
        post("Address/toCreate", "member_id", member, "name", "王小明", "tel", "13800000001", "local", "科技园", "ress", "3栋101",
                "lat", "22.5410", "lng", "113.9510", "type", "0", "def", "1", "region_id", "0");
    }

    /** Places an order the way checkout does (Cart/toCreate + Bill/toCreate); paid: the provider's notification. */
    private String order(boolean paid) throws Exception {
        // Puts two of goods 101 from shop 1 in the cart; Bill/toCreate then turns the cart into a
        // bill.
        post("Cart/toCreate", "member_id", member, "dismch_id", "1", "goods_id", "101", "number", "2", "specify_id", "", "region_id", "440305");
        String address = post("Address/index", "member_id", member).getAsJsonArray("data").get(0).getAsJsonObject().get("address_id").getAsString();
        JsonObject r = post("Bill/toCreate", "member_id", member, "region_id", "440305", "dismch_id", "1", "address_id", address,
                "coupon_id", "", "pub_coupon_id", "", "information", "", "integral", "0");
        String sn = r.getAsJsonObject("data").get("bill_sn").getAsString();
        // Without the notify post, the order stays unpaid and lists as waiting for payment.
        if (paid) post("BillPay/notify", "bill_sn", sn, "pay_type", "1");
        return sn;
    }

    /**
     * Starts from a paid order and posts Admin/advance status-1 times. For example, order(2)
     * advances once, and the refund test reads status 2 for it; order(1) or less advances none.
     */
    private String order(int status) throws Exception {
        String sn = order(true);
        for (int i = 1; i < status; i++) post("Admin/advance", "bill_sn", sn);
        return sn;
    }

    /**
     * Status comes back as a string code; the tests assert 2 for an accepted order, 7 after
     * review, 8 while a refund is pending and 11 after cancelling.
     */
    private String status(String sn) throws Exception {
        return post("Bill/getDetail", "member_id", member, "bill_sn", sn).getAsJsonObject("data").get("status").getAsString();
    }

    /** The views with this id that are on screen. */
    private static List<View> shown(View root, int id) {
        // Only shown views count, so indices into the result refer to visible rows in screen
        // order, not to hidden copies of the id.
        List<View> out = new ArrayList<>();
        for (View v : views(root, id)) if (v.isShown()) out.add(v);
        return out;
    }

    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        // Every shown view with the id must be a TextView, or the cast throws.
        for (View v : shown(a.getWindow().getDecorView(), id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    /**
     * Unlike the ProfileTest helper, this passes when any shown view with the id has the text,
     * which suits list rows.
     */
    private static void waitForText(final Activity a, final int id, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(a, id).contains(text);
            }
        });
    }

    private MainActivity ordersTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();                                                                            // the home tab has loaded
        click(main, R.id.tab2_tv);
        return main;
    }

    private MapOrderDetailAty detail(String sn) throws Exception {
        // Each call builds a new MapOrderDetailAty for the bill, so it loads the bill's current
        // state.
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MapOrderDetailAty.class).putExtra("bill_sn", sn));
    }

    private void tick(Activity a, int row) throws Exception {
        // Waits for the reason grid to have rows, then clicks the case_tv of the given row; row
        // must be below the child count, or getChildAt returns null.
        final GridView grid = a.findViewById(R.id.my_grid_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getChildCount() > 0;
            }
        });
        grid.getChildAt(row).findViewById(R.id.case_tv).performClick();
    }

    @Test
    public void myOrdersFilterPayOpenAndCancel() throws Exception {
        logIn();
        // The paid order is newer, so it is row 0 and the unpaid one is row 1 in the list checks
        // below.
        String unpaid = order(false), paid = order(true);
        MainActivity main = ordersTab();
        waitForText(main, R.id.status_tv, "待接单");
        assertEquals(2, texts(main, R.id.status_tv).size());
        assertEquals("[待接单, 待支付]", texts(main, R.id.status_tv).toString());          // newest first
        assertEquals("宫保鸡丁饭", texts(main, R.id.goods_name1_tv).get(0));
        shown(main.getWindow().getDecorView(), R.id.red_btn).get(1).performClick();        // 支付
        Intent pay = waitForStarted(main);
        assertEquals(PaymentOrderAty.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, pay.getStringExtra("bill_sn"));
        shown(main.getWindow().getDecorView(), R.id.ll).get(1).performClick();             // open it
        assertEquals(unpaid, waitForStarted(main).getStringExtra("bill_sn"));
        // The shop title of the first row opens the shop screen.
        shown(main.getWindow().getDecorView(), R.id.business_title_tv).get(0).performClick();
        assertEquals(NewTabActivity.class.getName(), waitForStarted(main).getComponent().getClassName());

        shown(main.getWindow().getDecorView(), R.id.red_btn).get(0).performClick();        // 取消订单 (paid)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForText(main, R.id.status_tv, "已取消");
        // Cancelling the paid order leaves it in status 11 on the server.
        assertEquals("11", status(paid));

        click(main, R.id.ll3);                                                               // 退款 tab
        // The refund tab has no rows, since no refund was asked for.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main, R.id.status_tv).isEmpty();
            }
        });
    }

    @Test
    public void anActionOnARowReloadsTheFirstPage() throws Exception {
        logIn();
        // Eleven paid orders fill a first page of ten, with the last one left for page 2.
        for (int i = 0; i < 11; i++) order(true);
        final MainActivity main = ordersTab();
        final RecyclerView.Adapter rows = ((SwipeToLoadRecyclerView) tab(main, OrderFgt.class).findViewById(R.id.swipe)).getRecyclerView().getAdapter();
        waitFor(() -> rows.getItemCount() == 10);
        ((OrderFgt) main.getSupportFragmentManager().findFragmentById(R.id.tab_content)).onLoadMore();   // pulled up: page 2
        waitFor(() -> rows.getItemCount() == 11);
        // Cancelling row 0 reloads from the first page only, so the count falls from 11 back to 10
        // instead of keeping page 2.
        shown(main.getWindow().getDecorView(), R.id.red_btn).get(0).performClick();        // 取消订单
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForText(main, R.id.status_tv, "已取消");
        assertEquals(10, rows.getItemCount());
    }

    @Test
    public void followDeliveryCallRiderConfirmReceiptReviewAndDelete() throws Exception {
        logIn();
        // order(2) is a paid order advanced once, shown as accepted by the shop.
        String sn = order(2);
        MapOrderDetailAty d = detail(sn);
        waitForText(d, R.id.statue_tv, "商家已接单");
        click(d, R.id.cui_dan_tv2);
        waitForToast("已为您催单，商家会尽快处理");
        click(d, R.id.phone_tv);
        Intent dial = waitForStarted(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:075526110001", dial.getDataString());

        post("Admin/advance", "bill_sn", sn);                                               // a rider takes it
        // The detail is opened again so that it loads the bill with the rider assigned.
        d = detail(sn);
        waitForText(d, R.id.qs_name_tv, "张骑手");
        assertTrue(d.findViewById(R.id.address_mapview).isShown());
        click(d, R.id.qs_name_tv);
        RiderInfomationAty rider = open(waitForStarted(d));
        assertEquals("13800000001", ((TextView) rider.findViewById(R.id.phone_tv)).getText().toString());
        click(d, R.id.qs_phone_tv);
        assertEquals("tel:13800000001", waitForStarted(d).getDataString());

        post("Admin/advance", "bill_sn", sn);
        post("Admin/advance", "bill_sn", sn);                                               // delivered
        // Once the order is delivered, the server refuses Bill/cancel and returns this message.
        assertEquals("订单当前状态（已送达）不能进行此操作", post("Bill/cancel", "member_id", member, "bill_sn", sn).get("message").getAsString());
        d = detail(sn);
        waitForText(d, R.id.statue_tv, "已送达");
        assertEquals(View.VISIBLE, d.findViewById(R.id.qs_ll).getVisibility());            // the rider delivered it
        assertEquals(View.GONE, d.findViewById(R.id.ps_ll).getVisibility());
        click(d, R.id.pay_fbtn3);                                                            // 确认收货
        waitForToast("确认收货成功");
        // The same pay_fbtn3 now offers the review, as it offered receipt before, and it will
        // offer deletion once the order is completed.
        waitForText(d, R.id.statue_tv, "待评价");
        click(d, R.id.pay_fbtn3);                                                            // 评价
        PingjiaAty review = open(waitForStarted(d));
        ((RatingBar) review.findViewById(R.id.satisfaction_rb)).setRating(4);
        ((RatingBar) review.findViewById(R.id.dis_score_rb)).setRating(4);
        // Both ratings are set to 4, plus a text; the text is later read from the server's
        // evaluations.
        type(review, R.id.experience_edt, "很好吃");
        click(review, R.id.submit_fbtn);
        waitForToast("评价成功");
        // Status 7 marks the bill as reviewed.
        assertEquals("7", status(sn));
        assertEquals("很好吃", server.store().evaluations().get(0).get("content"));
        final BusinessWordDetailAty shop = open(new Intent(d, BusinessWordDetailAty.class).putExtra("dismch_id", "1"));
        waitForText(shop, R.id.star_score_tv, "4.0");                                      // its one review, not the catalogue's 4.6
        // A second review of the same bill is refused.
        assertEquals("该订单已评价", post("Bill/toEvaluate", "member_id", member, "bill_sn", sn, "satisfaction", "5",
                "dis_score", "5", "experience", "", "review", "").get("message").getAsString());

        d = detail(sn);
        waitForText(d, R.id.statue_tv, "已完成");
        click(d, R.id.pay_fbtn3);                                                            // 删除订单
        waitForToast("删除成功");
        // After deletion, page 1 of the member's bills with no status filter is empty.
        assertEquals(0, post("Bill/index", "member_id", member, "status", "", "p", "1").getAsJsonArray("data").size());
    }

    @Test
    public void deleteAnOrderAndLeaveAtOnce() throws Exception {
        logIn();
        // order(5) advances four times; receipt and review then bring it to the state where the
        // list offers deletion.
        String sn = order(5);
        post("Bill/receipt", "member_id", member, "bill_sn", sn);
        post("Bill/toEvaluate", "member_id", member, "bill_sn", sn, "satisfaction", "5", "dis_score", "5", "experience", "", "review", "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle();
        click(main, R.id.tab2_tv);
        waitForText(main, R.id.red_btn, "删除订单");
        shown(main.getWindow().getDecorView(), R.id.red_btn).get(0).performClick();
        waitForToast("删除成功");
        controller.pause().stop().destroy();                                               // before the list reloads
        // Runs the main looper two seconds ahead so any pending reload or delayed callback fires
        // against the destroyed activity; the test passes only if none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(main.isDestroyed());
    }

    @Test
    public void askARefundWithAReasonThenWithdrawIt() throws Exception {
        logIn();
        String sn = order(2);
        MapOrderDetailAty d = detail(sn);
        waitForText(d, R.id.statue_tv, "商家已接单");
        click(d, R.id.shen_qing_tui_kuan_tv2);
        TuikuanAty refund = open(waitForStarted(d));
        // The refund screen must show the server's price_after with a yen sign in front.
        String price = post("Bill/getDetail", "member_id", member, "bill_sn", sn).getAsJsonObject("data").get("price_after").getAsString();
        assertEquals("￥" + price, ((TextView) refund.findViewById(R.id.price_tv)).getText().toString());
        click(refund, R.id.submit_fbtn);                                                     // no reason: refused
        waitForToast("请选择或填写退款原因");
        assertEquals("2", status(sn));
        // Picking the first reason in the grid is enough for the request to go through.
        tick(refund, 0);
        click(refund, R.id.submit_fbtn);
        waitForToast("退款申请已提交");
        // Status 8 is a pending refund.
        assertEquals("8", status(sn));

        d = detail(sn);
        waitForText(d, R.id.statue_tv, "退款中");
        assertEquals("取消申请", ((TextView) d.findViewById(R.id.pay_fbtn2)).getText().toString());
        click(d, R.id.pay_fbtn2);
        waitForToast("已取消退款申请");
        assertEquals("2", status(sn));                                                       // back to where it was
        // The log holds two entries after one request and its withdrawal.
        assertEquals(2, post("Bill/refundLog", "member_id", member, "bill_sn", sn).getAsJsonArray("data").size());

        // A second refund is refused by the admin (agree 0) and must then show in the list's
        // refund tab.
        post("Bill/toRefund", "member_id", member, "bill_sn", sn, "reason", "商家缺货");
        post("Admin/refund", "bill_sn", sn, "agree", "0");
        MainActivity main = ordersTab();
        click(main, R.id.ll3);
        waitForText(main, R.id.status_tv, "退款被拒绝");
    }

    @Test
    public void complainAboutAnOrder() throws Exception {
        logIn();
        String sn = order(2);
        MapOrderDetailAty d = detail(sn);
        waitForText(d, R.id.statue_tv, "商家已接单");
        click(d, R.id.tou_su_tv2);
        TousuAty complain = open(waitForStarted(d));
        // A complaint needs a chosen reason and a text; only the success toast is checked.
        tick(complain, 0);
        type(complain, R.id.complain_content, "半小时还没到");
        click(complain, R.id.submit_fbtn);
        waitForToast("投诉已提交，客服会尽快处理");
    }

    @Test
    public void seeMyUrgesFromTheDetail() throws Exception {
        logIn();
        String sn = order(2);
        // One urge is posted first, so the records list must end up with exactly one row
        // containing 催单.
        post("Bill/urge", "member_id", member, "bill_sn", sn);
        MapOrderDetailAty d = detail(sn);
        d.findViewById(R.id.cui_dan_tv).performClick();                                     // before the detail answers
        final ReminderRecordAty records = open(waitForStarted(d));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = records.findViewById(R.id.reminder_record_list);
                // The adapter is set only once the records arrive, so null means they are still
                // loading.
                return list.getAdapter() != null && list.getAdapter().getCount() == 1;
            }
        });
        assertTrue(((String) ((ListView) records.findViewById(R.id.reminder_record_list)).getAdapter().getItem(0)).contains("催单"));
    }

    @Test
    public void theDetailWithoutMapConfirmsReceipt() throws Exception {
        logIn();
        // order(4) advances three times, which the plain detail shows with a confirm-receipt
        // button; after confirming, the same button offers the review.
        String sn = order(4);
        OrderDetailAty d = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailAty.class).putExtra("bill_sn", sn));
        waitForText(d, R.id.xxx_fbtn, "确认收货");
        click(d, R.id.xxx_fbtn);
        waitForToast("确认收货成功");
        waitForText(d, R.id.xxx_fbtn, "评价");
    }

    @Test
    public void theUnusedComplainFormOpensWithItsCells() throws Exception {
        logIn();
        // ComplainAty is opened for an unpaid order; only its grid of six reason cells and its
        // back button are checked.
        ComplainAty c = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComplainAty.class).putExtra("bill_sn", order(false)));
        settle();
        assertEquals(6, ((GridView) c.findViewById(R.id.my_grid_view)).getAdapter().getCount());
        click(c, R.id.go_back_btn);
        assertTrue(c.isFinishing());
    }
}
