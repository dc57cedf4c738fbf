/*
 * Drives the coupon screens against the in-process server: the coupon tab inside MainActivity, the
 * member's own coupon and voucher list with its QR code, red packets chosen at checkout, and
 * expired lists. Each test logs in, or stays logged out, through AppTestBase. It sometimes changes
 * the backend store directly, by claiming coupons or advancing its clock, and then checks that the
 * screens reflect that state. The static helpers read views by id from either an activity window
 * or the coupon tab's fragment view. They poll with waitFor until the expected row count appears,
 * because data arrives asynchronously.
 */
package com.milatec.ricenicecomsumer.view.coupons_fgt;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Coupons;
import backend.Store;

import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.view.mine_fgt.coupon.CouponAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.coupon.CouponDontAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.redpackage.RedPackageAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.redpackage.RedPackageDontAty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon tab, my coupons and vouchers with their QR codes, red packets at checkout, expiry. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTestBase {
    /**
     * Milliseconds in one day: 24 × 3600 × 1000 = 86,400,000. The L suffix makes the later
     * multiplications long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** The views with this id, in layout order. */
    /** The coupon tab's own views when a is MainActivity (the other tabs stay added beside it). */
    private static View root(Activity a) {
        // MainActivity keeps its other tabs attached, so searching its whole window could count
        // views with the same id from those tabs. Only the coupon fragment's view is searched
        // there; any other activity uses its decor view.
        return a instanceof MainActivity ? tab((MainActivity) a, GetCouponsFgt.class) : a.getWindow().getDecorView();
    }

    /**
     * Collects the text of every view with this id under root(a), in the order views returns them.
     * Each match must be a TextView, or the cast throws.
     */
    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root(a), id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    /**
     * Polls until exactly n views with the id exist. A list that is one row too long does not
     * satisfy it, just as one that is too short does not.
     */
    private static void waitForRows(final Activity a, final int id, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return views(root(a), id).size() == n;
            }
        });
    }

    /**
     * Opens the coupon tab and returns once it has data. The order matters: the home tab must
     * settle first, the tab is switched by clicking tab1_tv, the TabLayout must show its two
     * categories, and only then are the two claim buttons (fbtn) of the first category awaited.
     */
    private MainActivity couponTab() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();   // the home tab has loaded
        click(main, R.id.tab1_tv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TabLayout tabs = main.findViewById(R.id.tablayout);
                return tabs != null && tabs.getTabCount() == 2;
            }
        });
        waitForRows(main, R.id.fbtn, 2);
        return main;
    }

    /**
     * Claims the first offered coupon, checks it leaves the offer list, switches category, then
     * opens the member's coupons and shows and hides its QR code.
     */
    @Test
    public void claimACouponFromTheCouponTabAndShowItsCodeInMyCoupons() throws Exception {
        logIn("13800000001");
        MainActivity main = couponTab();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals("美食", tabs.getTabAt(0).getText().toString());
        assertEquals("张记茶餐厅 满50减10", texts(main, R.id.name_tv).get(0));   // the expired 春节 coupon is not offered
        assertEquals("满50.00使用", texts(main, R.id.man_jian_tv).get(0));
        views(root(main), R.id.fbtn).get(0).performClick();
        // After a successful claim the row disappears, so the button count drops from 2 to 1.
        waitForRows(main, R.id.fbtn, 1);                                        // claimed: no longer offered
        tabs.getTabAt(1).select();
        // The 午市 coupon belongs to the first category; its absence shows the list was reloaded for
        // the second tab.
        waitFor(() -> !texts(main, R.id.name_tv).contains("张记茶餐厅 午市满100减30"));   // 娱乐's coupons instead

        CouponAty mine = Robolectric.buildActivity(CouponAty.class).setup().get();   // as MineFgt starts it
        waitForRows(mine, R.id.coupon_name_tv, 1);
        assertEquals("张记茶餐厅 满50减10", texts(mine, R.id.coupon_name_tv).get(0));
        // Tapping the coupon row makes the code overlay (code_rl) visible with an image set.
        // Tapping the overlay itself hides it again.
        views(mine.getWindow().getDecorView(), R.id.ll).get(0).performClick();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.code_rl).getVisibility());
        assertNotNull(((ImageView) mine.findViewById(R.id.code_img)).getDrawable());
        click(mine, R.id.code_rl);
        assertEquals(View.GONE, mine.findViewById(R.id.code_rl).getVisibility());
    }

    /**
     * Covers leaving the screen while the category request for the coupon tab is still pending.
     */
    @Test
    public void leavingBeforeTheCouponTabArrives() throws Exception {
        leaveAtOnceAfterOpening(R.id.tab1_tv);                            // the categories are asked for
    }

    /**
     * The backend claims are made after the tab has loaded, so the list still offers both coupons.
     * Each tap then reaches the server and is refused with a different toast.
     */
    @Test
    public void aCouponIsClaimedOncePerMemberAndWhileStockLasts() throws Exception {
        Store.Member me = logIn("13800000001");
        Store.Member other = server.store().newMember("13800000002", null);
        MainActivity main = couponTab();
        // meanwhile: I claim 满50减10 on another phone, someone else takes the last 午市 coupon
        Coupons.of(server.store()).claim(me, Coupons.PHSTORE, "phstore_coupons", "1");
        // The other member takes coupon 2, which is the 午市 coupon offered at index 1.
        Coupons.of(server.store()).claim(other, Coupons.PHSTORE, "phstore_coupons", "2");
        views(root(main), R.id.fbtn).get(0).performClick();
        // Index 0 is the coupon this member already holds, so the server answers that it has been
        // claimed before.
        waitForToast("您已领取过该优惠券");
        views(root(main), R.id.fbtn).get(1).performClick();
        // Index 1 has no stock left, so the toast says the coupons are all gone.
        waitForToast("优惠券已领完");
    }

    @Test
    public void aClaimWhileLoggedOutIsRefused() throws Exception {
        MainActivity main = couponTab();
        views(root(main), R.id.fbtn).get(0).performClick();
        waitForToast("请先登录");
        // A refused claim removes nothing; both offers stay listed.
        assertEquals(2, views(root(main), R.id.fbtn).size());
    }

    /**
     * Claims one store coupon and one voucher, then ages the store clock so that both expire. It
     * checks that each side of CouponAty then shows kst_tv and links, through dont_tv, to a list
     * of expired items.
     */
    @Test
    public void anExpiredCouponOrVoucherIsNoLongerUsableAndListsApart() throws Exception {
        Store.Member me = logIn("13800000001");
        Coupons.of(server.store()).claim(me, Coupons.PHSTORE, "phstore_coupons", "1");
        Coupons.of(server.store()).claim(me, Coupons.VOUCHER, "vouchers", "1");
        CouponAty mine = Robolectric.buildActivity(CouponAty.class).setup().get();
        waitForRows(mine, R.id.coupon_name_tv, 1);
        click(mine, R.id.r_tv);
        // r_tv switches CouponAty from the coupon side to the voucher side, which lists the
        // voucher's threshold.
        waitFor(() -> texts(mine, R.id.coupon_man_jian_tv).contains("满30.00可用"));

        // 80 × 365 = 29,200 days, about 2.52 × 10^15 ms. That is far beyond int range, which is
        // why the first factor is long.
        server.store().advanceClock(80L * 365 * DAY);   // past 2099.12.31
        // Clicking r_tv again reloads the voucher side under the advanced clock, where the voucher
        // is no longer usable.
        click(mine, R.id.r_tv);
        waitFor(() -> mine.findViewById(R.id.kst_tv).getVisibility() == View.VISIBLE);
        click(mine, R.id.dont_tv);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        // From the voucher side the expired-list activity is started with flag "2"; its title
        // confirms it lists expired vouchers.
        assertEquals("2", intent.getStringExtra("flag"));
        CouponDontAty expired = open(intent);
        waitForRows(expired, R.id.coupon_name_tv, 1);
        assertEquals("已失效的代金券", ((TextView) expired.findViewById(R.id.title_tv)).getText().toString());
        // Only the end date is shown, prefixed with a dash.
        assertEquals("-2099.12.31", texts(expired, R.id.coupon_time_tv).get(0));

        // l_tv switches back to the coupon side, whose expired list then holds the 满50减10 store
        // coupon.
        click(mine, R.id.l_tv);
        waitFor(() -> mine.findViewById(R.id.kst_tv).getVisibility() == View.VISIBLE);
        click(mine, R.id.dont_tv);
        CouponDontAty expired1 = open(shadowOf(mine).getNextStartedActivity());
        waitForRows(expired1, R.id.coupon_name_tv, 1);
        assertEquals("张记茶餐厅 满50减10", texts(expired1, R.id.coupon_name_tv).get(0));
    }

    /**
     * Opens RedPackageAty as a checkout picker, picks a packet, then lets one packet expire. It
     * checks the "none" choice and the member's own expired list.
     */
    @Test
    public void chooseARedPacketForAnOrderAndSeeExpiredOnes() throws Exception {
        logIn("13800000001");
        Intent forOrder = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RedPackageAty.class)
                .putExtra("flag", "1").putExtra("dismch_id", "1");   // as CommitOrderAty starts it (pub_coupon_id not chosen yet)
        RedPackageAty red = Robolectric.buildActivity(RedPackageAty.class, forOrder).setup().get();
        // Two usable packets are listed, and dont_ll is shown only in this checkout mode.
        waitForRows(red, R.id.price_tv, 2);
        assertEquals(View.VISIBLE, red.findViewById(R.id.dont_ll).getVisibility());
        android.widget.GridView grid = red.findViewById(R.id.my_gridview);
        // Clicking grid position 1 finishes the activity with RESULT_OK. The returned
        // pub_coupon_id must equal the coupon_id at index 1 of the backend's usable red packet
        // list for the logged-in member, so the grid order follows that list.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        ShadowActivity shadow = shadowOf(red);
        assertTrue(red.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String chosen = shadow.getResultIntent().getStringExtra("pub_coupon_id");
        assertEquals(Coupons.of(server.store()).of(DataSet.getInstance().getUser().getMember_id(), Coupons.RED_PACKET, true).get(1).coupon_id, chosen);

        // 8 days = 691,200,000 ms, one day past the 7-day packet's life, leaving one usable
        // packet.
        server.store().advanceClock(8 * DAY);   // the 7-day 美丽红包 has run out
        // The same intent object is reused with the chosen id added, as when the picker is
        // reopened after a choice.
        RedPackageAty again = Robolectric.buildActivity(RedPackageAty.class, forOrder.putExtra("pub_coupon_id", chosen)).setup().get();
        waitForRows(again, R.id.price_tv, 1);
        click(again, R.id.dont_btn);
        // dont_btn returns an empty string, not a missing extra, for "no red packet".
        assertEquals("", shadowOf(again).getResultIntent().getStringExtra("pub_coupon_id"));
        // Without extras the activity works as the member's own list, whose dont_tv opens the
        // expired packets.
        RedPackageAty mine = Robolectric.buildActivity(RedPackageAty.class).setup().get();   // as MineFgt starts it
        waitForRows(mine, R.id.price_tv, 1);
        click(mine, R.id.dont_tv);
        RedPackageDontAty expired = open(shadowOf(mine).getNextStartedActivity());
        waitForRows(expired, R.id.price_tv, 1);
        assertEquals("8.00", texts(expired, R.id.price_tv).get(0));
    }
}
