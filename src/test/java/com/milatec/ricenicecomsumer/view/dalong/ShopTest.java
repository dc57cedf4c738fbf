/*
 * Tests the takeaway shop page, NewTabActivity, and the screens it opens, against the in-process
 * server. They cover adding goods with and without specs, the cart popup and its counts, the
 * checkout threshold, favourites, sharing, vouchers, the summary and photo pages, reports and
 * in-shop search. Helpers find list rows by their name text and wait for them, because all data
 * loads asynchronously. tap() clicks and then idles the main looper, so work the click posts has
 * run before the next assertion. cart() reads the backend's cart rows, so tests can check what was
 * stored and not only what is shown.
 */
package com.milatec.ricenicecomsumer.view.dalong;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.CartController;
import backend.CollectController;
import backend.DismchController;
import backend.Store;

import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.event.MessageEvent;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.BusinessWordDetailAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.report.ReportAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusiness.SearchInBusinessAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusinessresult.SearchInBusinessResultAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.showimg.ShowImgAty;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.CommitOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.goods_detail.GoodsDetailAty;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop page: goods, specs, the cart popup, checkout, favourites, sharing, vouchers, detail, report, search. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppTestBase {

    /**
     * Reads a TextView's text by id; the cast throws if the id names another kind of view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The goods row (in the 点菜 page) whose name is given. */
    private static View goodsRow(Activity a, String name) {
        // Returns null while the 点菜 page's goods_rv is not inflated yet, so it can be polled
        // inside waitFor.
        return row(a.findViewById(R.id.goods_rv), name);
    }

    /** The row of a goods list whose name is given. */
    private static View row(View list, String name) {
        if (list == null) return null;   // the page is not there yet
        // Checks every view with id ll under the list and compares its name_tv text exactly. It
        // returns the first match.
        for (View v : views(list, R.id.ll)) {
            if (((TextView) v.findViewById(R.id.name_tv)).getText().toString().equals(name)) return v;
        }
        return null;
    }

    /** The count a search result row shows, or null while the row is not there. */
    private static String num(Activity a, String name) {
        // Search results live under R.id.swipe; the count is read from the matching row's num_tv.
        View row = row(a.findViewById(R.id.swipe), name);
        return row == null ? null : ((TextView) row.findViewById(R.id.num_tv)).getText().toString();
    }

    /** Taps the spec panel's add button and returns the toast shown at once, before any answer could arrive. */
    private static String addAtOnce(Activity a) {
        // Clearing the toasts first ensures the toast read afterwards comes from this click. No
        // looper is idled, so a toast here must come from a check made on the device, not from a
        // server reply.
        ShadowToast.reset();
        a.findViewById(R.id.add_cart_tv2).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The results of searching shop 1 for word, once they are there. */
    private static ActivityController<SearchInBusinessResultAty> search(String word) throws Exception {
        // The controller is returned rather than the activity, so callers can drive its lifecycle,
        // for example pause and resume.
        final ActivityController<SearchInBusinessResultAty> c = Robolectric.buildActivity(SearchInBusinessResultAty.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchInBusinessResultAty.class)
                        .putExtra("dismch_id", "1").putExtra("goods_name", word)).setup();
        // Waits for 鱼香肉丝饭 specifically, so this helper suits only words whose results include that
        // goods, such as 饭 and 鱼香.
        waitFor(() -> row(c.get().findViewById(R.id.swipe), "鱼香肉丝饭") != null);
        return c;
    }

    /**
     * Opens a shop the way the order lists do, with is_distance "1". It waits until a goods of
     * shop 1 or of shop 2 is listed, so other shop ids would never satisfy the wait.
     */
    private NewTabActivity shop(String dismchId) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewTabActivity.class)
                .putExtra("dismch_id", dismchId).putExtra("is_distance", "1");   // as the order lists start it
        final NewTabActivity a = Robolectric.buildActivity(NewTabActivity.class, i).setup().get();
        waitFor(() -> goodsRow(a, "宫保鸡丁饭") != null || goodsRow(a, "珍珠奶茶") != null);
        return a;
    }

    /**
     * Runs the click and then drains the main looper, so handlers posted by the click take effect
     * before the caller asserts.
     */
    private static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private List<CartController.Row> cart(Store.Member m, String dismch) {
        // Backend cart rows for one member and one shop, independent of what the page shows.
        return CartController.rows(server.store(), m.member_id, dismch);
    }

    /**
     * Shows the shop header, adds one goods twice and goes to checkout.
     */
    @Test
    public void seeTheShopAddGoodsWithoutSpecsAndGoToCheckout() throws Exception {
        logIn("13800000001");
        final NewTabActivity a = shop("1");
        assertEquals("米香快餐", text(a, R.id.name_tv1));
        assertEquals("平均配送 · 约30分钟", text(a, R.id.name_tv3));
        assertEquals("满40减5", text(a, R.id.jian_icon_tv));
        // With an empty cart the whole minimum of 20.00 is missing.
        assertEquals("还差20.00元起送", text(a, R.id.goTOCheckOut));
        tap(goodsRow(a, "宫保鸡丁饭").findViewById(R.id.add_img));
        // One 宫保鸡丁饭 counts 18 + 1 box = 19.00, so 20.00 − 19.00 leaves 1.00 short.
        waitFor(() -> "1".equals(text(a, R.id.shopCartNum)) && "还差1.00元起送".equals(text(a, R.id.goTOCheckOut)));
        assertEquals("￥19.00", text(a, R.id.totalPrice));   // 18 + box 1
        tap(goodsRow(a, "宫保鸡丁饭").findViewById(R.id.add_img));
        // A second portion makes 38.00, which reaches the minimum, so the button turns into
        // checkout.
        waitFor(() -> "结算".equals(text(a, R.id.goTOCheckOut)));
        assertEquals("2", ((TextView) goodsRow(a, "宫保鸡丁饭").findViewById(R.id.num_tv)).getText().toString());
        click(a, R.id.goTOCheckOut);
        // Checkout starts CommitOrderAty for the same shop id.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommitOrderAty.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("dismch_id"));
    }

    /**
     * Adds the same preselected spec twice and checks the cart merges it into one row. It then
     * walks the cart popup's plus and minus buttons down to zero.
     */
    @Test
    public void theSameSpecTwiceIsOneRowOfTwoAndOneLessAtOneRemovesTheRow() throws Exception {
        Store.Member me = logIn("13800000001");
        final NewTabActivity a = shop("1");
        // Each round opens the spec popup, sees the 16.00 price of the preselected spec, adds it,
        // and waits for the badge to reach n, first 1 and then 2.
        for (int n = 1; n <= 2; n++) {
            tap(goodsRow(a, "鱼香肉丝饭").findViewById(R.id.sel_tv));
            assertEquals(View.VISIBLE, a.findViewById(R.id.cart_rl2).getVisibility());
            assertEquals("￥16.00", ((TextView) a.findViewById(R.id.cart_rl2).findViewById(R.id.price_tv)).getText().toString());
            final String num = String.valueOf(n);
            click(a, R.id.add_cart_tv);
            waitFor(() -> num.equals(text(a, R.id.shopCartNum)));
        }
        // After adding, the spec popup is closed. The backend holds a single row with number "2"
        // rather than two rows.
        assertEquals(View.GONE, a.findViewById(R.id.cart_rl2).getVisibility());
        assertEquals(1, cart(me, "1").size());
        assertEquals("2", cart(me, "1").get(0).number);

        click(a, R.id.cart_img);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cart_rl).getVisibility());
        View llv = a.findViewById(R.id.llv);
        // Cart rows show the goods name with the spec in parentheses.
        assertEquals("鱼香肉丝饭(小份)", ((TextView) views(llv, R.id.name_tv).get(0)).getText().toString());
        tap(views(llv, R.id.add_img).get(0));                 // one more
        waitFor(() -> "3".equals(text(a, R.id.shopCartNum)));
        tap(views(llv, R.id.less_img).get(0));                // one less
        waitFor(() -> "2".equals(text(a, R.id.shopCartNum)));
        tap(views(llv, R.id.less_img).get(0));
        waitFor(() -> "1".equals(text(a, R.id.shopCartNum)));
        // Minus at a count of 1 deletes the row: the badge is hidden, the backend cart for shop 1
        // is empty, and gwc_tv is shown instead.
        tap(views(llv, R.id.less_img).get(0));                // one less at one: the row goes
        waitFor(() -> a.findViewById(R.id.shopCartNum).getVisibility() == View.GONE);
        assertTrue(cart(me, "1").isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.gwc_tv).getVisibility());
    }

    @Test
    public void emptyingTheCartClearsOnlyThisShop() throws Exception {
        Store.Member me = logIn("13800000001");
        // Shop 2 gets one item first, so the test can show that clearing shop 1 leaves shop 2's
        // cart row in the backend.
        final NewTabActivity other = shop("2");
        tap(goodsRow(other, "珍珠奶茶").findViewById(R.id.add_img));
        waitFor(() -> "1".equals(text(other, R.id.shopCartNum)));
        final NewTabActivity a = shop("1");
        tap(goodsRow(a, "宫保鸡丁饭").findViewById(R.id.add_img));
        waitFor(() -> "1".equals(text(a, R.id.shopCartNum)));
        tap(goodsRow(a, "宫保鸡丁饭").findViewById(R.id.add_img));
        waitFor(() -> "2".equals(text(a, R.id.shopCartNum)));
        click(a, R.id.cart_img);
        // clear_tv in the cart popup empties shop 1's cart and closes the popup.
        click(a, R.id.clear_tv);
        waitFor(() -> a.findViewById(R.id.shopCartNum).getVisibility() == View.GONE);
        assertEquals(View.GONE, a.findViewById(R.id.cart_rl).getVisibility());
        assertTrue(cart(me, "1").isEmpty());
        assertEquals(1, cart(me, "2").size());
    }

    @Test
    public void favouriteTheShopAndTakeItBack() throws Exception {
        Store.Member me = logIn("13800000001");
        final NewTabActivity a = shop("1");
        // The click is awaited through the backend's favourite state rather than through the page.
        click(a, R.id.collect_tv);
        waitFor(() -> CollectController.isCollected(server.store(), me.member_id, "1", "1"));
        // A fresh page loads the favourite state, so its button now removes the favourite.
        final NewTabActivity again = shop("1");
        click(again, R.id.collect_tv);                       // it knows it is a favourite: takes it back
        waitFor(() -> !CollectController.isCollected(server.store(), me.member_id, "1", "1"));
    }

    @Test
    public void shareTheShopForPoints() throws Exception {
        Store.Member me = logIn("13800000001");
        NewTabActivity a = shop("1");
        click(a, R.id.btn_share);
        // Item 2 of the share dialog is the 微信 entry. Sharing adds 10 points to the member and
        // logs the reason 分享商家 as the first integral entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);   // 微信
        waitForToast("您获得了10积分哦~");
        assertEquals("10", me.integral);
        assertEquals("分享商家", server.store().integralLog().get(0).get("reason"));
    }

    @Test
    public void claimAVoucherOfTheShop() throws Exception {
        logIn("13800000001");
        final NewTabActivity a = shop("1");
        // The first voucher of shop 1 has a 30.00 threshold.
        View coupons = a.findViewById(R.id.coupon_llv);
        assertEquals("满30.00可用", ((TextView) views(coupons, R.id.reduce_red_tv).get(0)).getText().toString());
        tap(views(coupons, R.id.coupon_red_rl).get(0));
        // The voucher list is looked up again on every poll rather than through the earlier
        // reference. The claimed voucher shows its grey layout.
        waitFor(() -> views(a.findViewById(R.id.coupon_llv), R.id.coupon_grey_rl).get(0).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSpecAddedWhileLoggedOutAsksToLogIn() throws Exception {
        // Logged out, the spec popup still opens, but adding from it yields the log-in toast.
        NewTabActivity a = shop("1");
        tap(goodsRow(a, "鱼香肉丝饭").findViewById(R.id.sel_tv));
        click(a, R.id.add_cart_tv);
        waitForToast("请先登录");
    }

    @Test
    public void seeAGoodsAndAddItWithASpec() throws Exception {
        logIn("13800000001");
        final NewTabActivity shop = shop("1");
        // Tapping the row itself, not its spec button, opens GoodsDetailAty for goods 102.
        tap(goodsRow(shop, "鱼香肉丝饭"));
        Intent i = shadowOf(shop).getNextStartedActivity();
        assertEquals("102", i.getStringExtra("goods_id"));
        final GoodsDetailAty a = open(i);
        waitFor(() -> "鱼香肉丝饭".equals(text(a, R.id.name_tv)));
        // The detail page is 20.00 short of the minimum with an empty cart.
        assertEquals("还差￥20.00", text(a, R.id.pay_btn));
        click(a, R.id.add_cart_tv);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cart_rl2).getVisibility());
        click(a, R.id.add_cart_tv2);
        waitForToast("添加购物车成功");
        // After adding one 鱼香肉丝饭 with its preselected spec, the page is 3.00 short, so that item
        // counts 17.00 towards the 20.00 minimum.
        waitFor(() -> "1".equals(text(a, R.id.cart_num_tv)) && "还差￥3.00".equals(text(a, R.id.pay_btn)));
    }

    @Test
    public void seeTheSummaryReviewsAndPhotosOfTheShop() throws Exception {
        // Runs logged out. The round header image opens the shop summary, and the summary text
        // also shows in the shop page's name_tv2.
        NewTabActivity shop = shop("1");
        click(shop, R.id.cir_header_img);
        final BusinessWordDetailAty word = open(shadowOf(shop).getNextStartedActivity());
        waitFor(() -> "米香快餐".equals(text(word, R.id.title_name_tv)));
        assertEquals("满40减5", text(word, R.id.you_hui_aty_tv));
        assertEquals("现炒现卖，午市11点开始供应", text(word, R.id.business_aty_tv));
        assertEquals("现炒现卖，午市11点开始供应", text(shop, R.id.name_tv2));
        click(shop, R.id.show_img_tv);                        // the 商家 page
        ShowImgAty photos = open(shadowOf(shop).getNextStartedActivity());
        // The 商家 page opens a photo wall with no photos for this shop.
        assertEquals(0, ((android.widget.GridView) photos.findViewById(R.id.gridview)).getAdapter().getCount());
        // The 评价 page starts with a score of 0.0 and no reviews.
        assertTrue(text(shop, R.id.star_tv).startsWith("评分 0.0 · 共0条评价"));   // the 评价 page
    }

    @Test
    public void reportTheShopWithAPhotoAndNotWithoutWords() throws Exception {
        logIn("13800000001");
        NewTabActivity shop = shop("1");
        click(shop, R.id.report_tv);
        final ReportAty a = open(shadowOf(shop).getNextStartedActivity());
        // Submitting with no text shows the ask-for-content toast and files nothing, which is
        // checked at the end through the backend.
        click(a, R.id.fbtn);
        waitForToast("请填写举报内容");                        // the harmless mistake: no words
        // The storage permission is granted before the picture slot is tapped, so the tap goes on
        // to start the picker for a result.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(views(a.findViewById(R.id.gridview), R.id.pic).get(0));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A small file in the app cache stands for the picked photo and is returned to ReportAty
        // as the picker's result.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            os.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The picture grid grows to two entries once the picked image is added.
        waitFor(() -> ((android.widget.GridView) a.findViewById(R.id.gridview)).getAdapter().getCount() == 2);
        type(a, R.id.edt, "饭菜有异物");
        click(a, R.id.fbtn);
        waitForToast("举报成功，我们会尽快处理");
        // The stored report's pic contains /upload/, which shows the photo went through the
        // server's upload.
        assertTrue(DismchController.reports(server.store()).get(0).get("pic").contains("/upload/"));
    }

    @Test
    public void searchInTheShopKeepsMyHistory() throws Exception {
        logIn("13800000001");
        NewTabActivity shop = shop("1");
        click(shop, R.id.btn_search);
        final SearchInBusinessAty s = open(shadowOf(shop).getNextStartedActivity());
        // Waits until the tag layout has more than one child without an id, which marks the loaded
        // suggestions.
        waitFor(() -> views(s.findViewById(R.id.tagflowlayout), View.NO_ID).size() > 1);
        type(s, R.id.location_edt, "饭");
        ((TextView) s.findViewById(R.id.location_edt)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The IME search action starts the result page with the typed word as goods_name.
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals("饭", i.getStringExtra("goods_name"));
        final SearchInBusinessResultAty r = open(i);
        // The word 饭 matches two goods of shop 1.
        waitFor(() -> views(r.findViewById(R.id.swipe), R.id.name_tv).size() == 2);
        tap(views(r.findViewById(R.id.swipe), R.id.ll).get(0));
        Intent goods = shadowOf(r).getNextStartedActivity();                 // the shop is open and delivers here
        assertEquals(GoodsDetailAty.class.getName(), goods.getComponent().getClassName());
        // The goods page is told the shop is open and delivers here, both as "1".
        assertEquals("1", goods.getStringExtra("is_open"));
        assertEquals("1", goods.getStringExtra("is_distance"));
        final SearchInBusinessAty back = open(new Intent(RuntimeEnvironment.getApplication(), SearchInBusinessAty.class).putExtra("dismch_id", "1"));
        // A new search page for the same shop shows the history section with 饭 as its first entry.
        assertEquals(View.VISIBLE, back.findViewById(R.id.history_ll).getVisibility());
        assertEquals("饭", ((TextView) views(back.findViewById(R.id.llv), android.R.id.text1).get(0)).getText().toString());
        click(back, R.id.cancel_tv);
        assertEquals(View.GONE, back.findViewById(R.id.history_ll).getVisibility());
    }

    @Test
    public void aCartMessageShowsTheCountAndTotalOrThatNothingIsChosen() throws Exception {
        // Posts MessageEvent straight to the default EventBus to drive the cart bar without the
        // server. The looper is idled so the shop page's subscriber has run before the check.
        final NewTabActivity a = shop("1");
        MessageEvent event = new MessageEvent();
        event.num = 2;
        event.price = 36;
        event.goods = new ArrayList<>();
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(a, R.id.shopCartNum));
        // num 2 and price 36 show a badge of 2 and a total of 36.0, with noShop hidden.
        assertEquals("¥36.0", text(a, R.id.totalPrice));
        assertEquals(View.GONE, a.findViewById(R.id.noShop).getVisibility());
        // The same event object is posted again with a count of 0, which hides the total and shows
        // noShop.
        event.num = 0;
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.totalPrice).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noShop).getVisibility());
    }

    @Test
    public void theSpecPopupOfGoodsWithNoSpecsAsksForOne() throws Exception {
        final NewTabActivity a = shop("1");
        // Opening the spec popup with an empty spec list shows a zero price, and adding from it
        // asks for a spec.
        a.showPopWindow(0, new ArrayList<DetailModel.GoodsBeanX.GoodsBean.SpecifyBean>(), "0", "101");
        assertEquals("￥00.00", ((TextView) a.findViewById(R.id.cart_rl2).findViewById(R.id.price_tv)).getText().toString());
        click(a, R.id.add_cart_tv);
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSpecTakenOffAsksForOneBeforeAddingOnTheGoodsPageAndInTheSearch() throws Exception {
        // On the goods page and in search results, the preselected 小份 spec is deselected before
        // adding. In both places the add button must ask for a spec at once, before any server
        // reply could arrive.
        logIn("13800000001");
        final GoodsDetailAty g = open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailAty.class)
                .putExtra("dismch_id", "1").putExtra("goods_id", "102").putExtra("is_open", "1").putExtra("is_distance", "1"));
        waitFor(() -> "鱼香肉丝饭".equals(text(g, R.id.name_tv)));
        click(g, R.id.add_cart_tv);
        // The first tag is the preselected 小份, so tapping it removes the selection.
        tap(((ViewGroup) g.findViewById(R.id.tagflowlayout)).getChildAt(0));   // the preselected 小份, taken off
        assertEquals("请选择规格", addAtOnce(g));
        // The same check runs in the search results, whose spec panel opens from the row's sel_tv.
        SearchInBusinessResultAty r = search("鱼香").get();
        tap(row(r.findViewById(R.id.swipe), "鱼香肉丝饭").findViewById(R.id.sel_tv));
        tap(((ViewGroup) r.findViewById(R.id.tagflowlayout)).getChildAt(0));
        assertEquals("请选择规格", addAtOnce(r));
    }

    @Test
    public void searchResultsReloadFromTheFirstPageOnReturnAfterAddingASpecAndForANewWord() throws Exception {
        // Checks when the search results reload from page 1 with current cart counts. Returning
        // from another screen reloads them, adding a spec in place reloads them, and a new search
        // word reloads them; page 2 is loaded between each step so a reload must start over.
        Store.Member me = logIn("13800000001");
        ActivityController<SearchInBusinessResultAty> c = search("饭");
        final SearchInBusinessResultAty r = c.get();
        // Page 2 of 饭 holds nothing more; the results are now on their second page.
        r.onLoadMore();                                       // page 2: nothing more
        settle();
        // The cart entry is created on the server directly, as if added on the goods page, and the
        // results do not know of it yet.
        post("Cart/toCreate", "dismch_id", "1", "goods_id", "101", "member_id", me.member_id, "number", "1", "region_id", "0");
        c.pause().resume();                                   // back from the goods' page, where it was added
        // The row count appears only if the results reloaded after resume; 宫保鸡丁饭 is goods 101, the
        // one just added.
        waitFor(() -> "1".equals(num(r, "宫保鸡丁饭")));
        r.onLoadMore();
        settle();
        tap(row(r.findViewById(R.id.swipe), "鱼香肉丝饭").findViewById(R.id.sel_tv));
        click(r, R.id.add_cart_tv2);
        // Adding the spec from the results' own panel also reloads them, with 鱼香肉丝饭 now counted 1.
        waitFor(() -> "1".equals(num(r, "鱼香肉丝饭")));
        r.onLoadMore();
        settle();
        type(r, R.id.location_edt, "鱼香");
        ((TextView) r.findViewById(R.id.location_edt)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A new word replaces the list: 鱼香 matches one goods, so exactly one row remains.
        waitFor(() -> views(r.findViewById(R.id.swipe), R.id.ll).size() == 1);
    }
}
