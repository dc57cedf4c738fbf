/*
 * Robolectric tests of the mine tab inside MainActivity, logged out and logged in. Each test
 * builds and sets up the activity, lets it settle, clicks tab3_tv, and then looks up views only
 * inside the MineFgt fragment's view. A click on an entry is checked by reading the class name of
 * the Intent it started. Logged-in tests call logIn with 13800000001 first, and the tab must show
 * that number masked as 138****0001. The favourites test adds a shop through CollectInterface and
 * then opens CollectAty directly to check its row.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.CollectInterface;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.lar.login.LoginAty;
import com.milatec.ricenicecomsumer.view.lar.register.register1.Register1Aty;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.MyAddressAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.BaseSettingAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.businesscomein.BusinessComeInAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.citycomein.CityComeInAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.collect.CollectAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.comment.CommentAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.coupon.CouponAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.invite.InviteAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.jifen.JifenAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.message.MyMessageAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.redpackage.RedPackageAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.setting.SettingAty;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: my name, the way to login while logged out, and the way to each of my pages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestBase {

    /**
     * Builds and sets up MainActivity, waits for it to settle, then clicks tab3_tv so MineFgt is
     * showing; callers still have to wait for any profile data it loads.
     */
    private MainActivity mineTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main, R.id.tab3_tv);
        return main;
    }

    /**
     * Root view of the MineFgt hosted by main. Every lookup goes through it so ids such as name_tv
     * resolve inside this fragment rather than elsewhere in the activity.
     */
    private static View mine(MainActivity main) {
        return tab(main, MineFgt.class);
    }

    /**
     * Clicks the view with this id inside the mine tab and returns the class name of the activity
     * that click started, so assertions compare screens by fully qualified name.
     */
    private static String opened(MainActivity main, int id) throws Exception {
        mine(main).findViewById(id).performClick();
        return waitForStarted(main).getComponent().getClassName();
    }

    @Test
    public void loggedOutEveryEntryAsksForLogin() throws Exception {
        MainActivity main = mineTab();
        // No logIn precedes this test, so the login strip must be visible and the entries behave
        // as for a guest.
        assertEquals(View.VISIBLE, mine(main).findViewById(R.id.login_ll).getVisibility());
        assertEquals(LoginAty.class.getName(), opened(main, R.id.login_tv));
        assertEquals(Register1Aty.class.getName(), opened(main, R.id.register_tv));
        // Logged out, top3_tv opens LoginAty instead of its own screen, while the settings icon on
        // the next line opens BaseSettingAty with no login.
        assertEquals(LoginAty.class.getName(), opened(main, R.id.top3_tv));
        assertEquals(BaseSettingAty.class.getName(), opened(main, R.id.setting_img));
    }

    @Test
    public void loggedInShowsMyNameAndOpensMyPages() throws Exception {
        // The name shown is the account with its middle four digits masked: 13800000001 becomes
        // 138****0001, which the wait below matches exactly.
        logIn("13800000001");
        final MainActivity main = mineTab();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "138****0001".equals(((TextView) mine(main).findViewById(R.id.name_tv)).getText().toString());
            }
        });
        assertEquals(View.GONE, mine(main).findViewById(R.id.login_ll).getVisibility());
        // ids and screens are paired by index, 11 each: cir_img opens SettingAty, top1_tv opens
        // MyAddressAty, and so on. An entry added to one array must go in the same place in the
        // other, or the wrong pairs are compared.
        int[] ids = {R.id.cir_img, R.id.top1_tv, R.id.top2_tv, R.id.top3_tv, R.id.top4_tv, R.id.bottom1_tv,
                R.id.bottom2_tv, R.id.bottom3_tv, R.id.bottom4_tv, R.id.bottom5_tv, R.id.bottom6_tv};
        Class<?>[] screens = {SettingAty.class, MyAddressAty.class, CommentAty.class, CouponAty.class, RedPackageAty.class,
                MyMessageAty.class, CollectAty.class, JifenAty.class, InviteAty.class, BusinessComeInAty.class, CityComeInAty.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), opened(main, ids[i]));
        }
    }

    @Test
    public void theMineTabShowsMyNameAgainAfterTheHomeTabOpenedAScreen() throws Exception {
        logIn("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        settle();
        click(main, R.id.tab3_tv);
        // Waits for the name to be visible before leaving the tab, so the switch away happens
        // after the first profile load.
        waitFor(() -> mine(main).findViewById(R.id.name_tv).getVisibility() == View.VISIBLE);
        click(main, R.id.tab0_tv);
        controller.pause().stop().restart().start().resume();          // the home tab's search opened and closed
        click(main, R.id.tab3_tv);
        // After stop and restart, the tab must show the masked name again; this waits for the
        // text, then checks that the login strip stayed hidden.
        waitFor(() -> "138****0001".equals(((TextView) mine(main).findViewById(R.id.name_tv)).getText().toString()));
        assertEquals(View.VISIBLE, mine(main).findViewById(R.id.name_tv).getVisibility());
        assertEquals(View.GONE, mine(main).findViewById(R.id.login_ll).getVisibility());
    }

    @Test
    public void leavingBeforeMyProfileArrives() throws Exception {
        logIn("13800000001");
        leaveAtOnceAfterOpening(R.id.tab3_tv);                            // the profile request is out
    }

    @Test
    public void myFavouriteShopsListAndOpenTheShop() throws Exception {
        logIn("13800000001");
        MainActivity main = mineTab();
        // Adds a favourite for the logged-in member straight through CollectInterface, with an
        // empty callback. The settle afterwards lets the request finish before CollectAty loads
        // its list.
        new CollectInterface().toCreate(DataSet.getInstance().getUser().getMember_id(), "1", "440305", "1", new CollectInterface.onToCreateFinished() {
            @Override
            public void toCreate(String data) {
            }
        });
        settle();
        final CollectAty collect = open(new Intent(main, CollectAty.class));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The row's name_tv exists only once the list has been filled, so a non-null
                // lookup means the favourite has arrived.
                return collect.findViewById(R.id.name_tv) != null;
            }
        });
        assertEquals("米香快餐", ((TextView) collect.findViewById(R.id.name_tv)).getText().toString());
        assertEquals(View.GONE, collect.findViewById(R.id.kst_tv).getVisibility());
        assertEquals("2.28Km", ((TextView) collect.findViewById(R.id.distance_tv)).getText().toString());   // from 南山区, open all day
        assertEquals(View.VISIBLE, collect.findViewById(R.id.distance_tv).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.sleep_rl).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.m_rl).getVisibility());
        View row = collect.findViewById(R.id.name_tv);
        // Climbs from the name text to the first ancestor that has a click listener, which is the
        // row. If none has one, the climb reaches a parent that is not a View and the cast throws,
        // so the test errors.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent shop = shadowOf(collect).getNextStartedActivity();
        assertEquals(NewTabActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen receives the shop's id in the dismch_id extra.
        assertEquals("1", shop.getStringExtra("dismch_id"));
    }
}
