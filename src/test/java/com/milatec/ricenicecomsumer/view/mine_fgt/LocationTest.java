/*
 * Checks where the user's location ends up: the "city" SharedPreferences (region_id, latitude,
 * longitude, address) and, for a keyword choice, ProjectCache and Constants.isRefreshCartTitle. It
 * covers three sources: locating at start in MainActivity, a place picked by keyword in
 * SelAddressAty1, and a saved address picked in SelAddressAty2. waitForRegion waits until
 * region_id reaches an expected code, and clearPosition removes any LocationClient defaults a test
 * sets.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.milatec.ricenicecomsumer.AppTestBase;
import com.milatec.ricenicecomsumer.MainActivity;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.Constants;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.config.ProjectCache;
import com.milatec.ricenicecomsumer.config.User;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.seladdress.SelAddressAty;
import com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1.SelAddressAty1;
import com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2.SelAddressAty2;

import java.util.concurrent.Callable;

import cn.zero.android.common.view.linearlistview.LinearListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's location: located at the start, or chosen as a place or one of my addresses. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest extends AppTestBase {
    /**
     * This is the preferences file the app writes the chosen location to; every value in it is
     * stored as a string.
     */
    private static SharedPreferences city() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("city", Context.MODE_PRIVATE);
    }

    private static void waitForRegion(final String region) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A missing region_id reads as "0", which never matches the region codes the tests
                // expect.
                return region.equals(city().getString("region_id", "0"));
            }
        });
    }

    @After
    public void clearPosition() {
        LocationClient.clearDefaults();
    }

    @Test
    public void theStartLocatesTheUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRegion("440305");   // the manifest's position lies in 南山区
        assertEquals("22.5333", city().getString("latitude", "0"));
        assertEquals("113.9304", city().getString("longitude", "0"));
        // At start, the address bar shows the city and district joined together.
        assertEquals("深圳市南山区", ((TextView) main.findViewById(R.id.address_tv)).getText().toString());
    }

    @Test
    public void chooseAPlaceByKeyword() throws Exception {
        // The home page's address bar opens the chooser (HomeTest); it leads to the search.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRegion("440305");
        ActivityController<SelAddressAty> chooser = Robolectric.buildActivity(SelAddressAty.class).setup();
        click(chooser.get(), R.id.search_ll);
        final SelAddressAty1 sel = open(waitForStarted(chooser.get()));
        final ListView lv = (ListView) sel.findViewById(R.id.searching_address_lv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Before any typing, the list holds four rows.
                return lv.getAdapter().getCount() == 4;   // here and the three districts
            }
        });
        type(sel, R.id.search_edt, "福田");
        // Typing filters the same adapter at once, leaving only the 福田 district.
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        waitForRegion("440304");
        assertEquals("22.5410", city().getString("latitude", "0"));
        assertEquals("440304", ProjectCache.getCityId());
        assertTrue(Constants.isRefreshCartTitle);
        assertTrue(sel.isFinishing());
        settle();
        // After a choice, the bar shows only the district, whereas it showed 深圳市南山区 at start.
        assertEquals("福田区", ((TextView) main.findViewById(R.id.address_tv)).getText().toString());
        // Once a place has been chosen, resuming the chooser finishes it as well.
        chooser.pause().resume();
        assertTrue(chooser.get().isFinishing());
    }

    @Test
    public void takeTheCurrentLocationThenOneOfMyAddresses() throws Exception {
        LocationClient.setDefaultPosition(22.55, 114.13);
        LocationClient.setDefaultAddress("深圳市", "罗湖区", "深圳市罗湖区人民南路");
        SelAddressAty1 sel = Robolectric.buildActivity(SelAddressAty1.class).setup().get();
        final ListView lv = (ListView) sel.findViewById(R.id.searching_address_lv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lv.getAdapter().getCount() > 0;
            }
        });
        // Row 0 is the current location, here the 罗湖区 position set above.
        lv.performItemClick(null, 0, 0);
        waitForRegion("440303");
        // The longitude is stored exactly as given (114.13).
        assertEquals("114.13", city().getString("longitude", "0"));
        // The stored address is the full street address from the current location.
        assertEquals("深圳市罗湖区人民南路", city().getString("address", ""));

        String member = server.store().newMember("13800000003", null).member_id;
        User user = new User();
        user.setMember_id(member);
        DataSet.getInstance().setUser(user);
        final String[] done = new String[1];
        // This saved address is in 深圳市南山区 at 22.53, 113.93, and is marked as default.
        new AddressInterface().toCreate(member, "0", "深圳市南山区", "2号", "13900000000", "甲",
                "22.53", "113.93", "1", "1", new AddressInterface.onToCreateFinished() {
                    @Override
                    public void toCreate(String message) {
                        done[0] = message;
                    }
                });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0] != null;
            }
        });
        final SelAddressAty2 mine = Robolectric.buildActivity(SelAddressAty2.class).setup().get();
        final LinearListView llv = (LinearListView) mine.findViewById(R.id.llv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // One child means the member's single saved address has loaded.
                return llv.getChildCount() == 1;
            }
        });
        llv.getChildAt(0).performClick();
        waitForRegion("440305");
        assertEquals("22.53", city().getString("latitude", "0"));
        // Choosing a saved address stores its area (深圳市南山区), not the detail 2号.
        assertEquals("深圳市南山区", city().getString("address", ""));
        assertTrue(mine.isFinishing());
    }
}
