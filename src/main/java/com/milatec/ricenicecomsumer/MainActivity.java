package com.milatec.ricenicecomsumer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.myinterface.AddressInterface;
import com.milatec.ricenicecomsumer.view.coupons_fgt.GetCouponsFgt;
import com.milatec.ricenicecomsumer.view.main_fgt.MainFgt;
import com.milatec.ricenicecomsumer.view.mine_fgt.MineFgt;
import com.milatec.ricenicecomsumer.view.order_fgt.OrderFgt;

/**
 * The launcher: the home, coupon, order and mine tabs. getP() is the tab shown (mine is 3).
 */
public class MainActivity extends BaseAty {
    private static final int[] TAB_IDS = {R.id.tab0_tv, R.id.tab1_tv, R.id.tab2_tv, R.id.tab3_tv};
    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    private int p = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        showTab(0);
        locate();
    }

    /** Locates once at the start and keeps the fix, its name and its region in the "city" preferences. */
    private void locate() {
        final LocationClient client = new LocationClient(this);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                final SharedPreferences city = getSharedPreferences("city", MODE_PRIVATE);
                city.edit().putString("latitude", String.valueOf(location.getLatitude()))
                        .putString("longitude", String.valueOf(location.getLongitude()))
                        .putString("address", location.getAddrStr()).apply();
                new AddressInterface().regionName(location.getDistrict(), new AddressInterface.onRegionNameFinished() {
                    @Override
                    public void regionName(String region_id) {
                        city.edit().putString("region_id", region_id).apply();
                    }
                });
            }
        });
        client.start();
    }

    public int getP() {
        return p;
    }

    /**
     * The tabs stay added and are hidden or shown, so each keeps its page; all of them resume with
     * this activity, and p tells them which one is in front (MineFgt reloads only as tab 3). A tab
     * brought to the front resumes again, as it would on its own.
     */
    private void showTab(int tab) {
        p = tab;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == tab);
            if (mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[tab] == null) {
            mFragments[tab] = createTab(tab);
            transaction.add(R.id.tab_content, mFragments[tab]);
        } else if (mFragments[tab].isResumed()) {
            mFragments[tab].onResume();
        }
        transaction.show(mFragments[tab]).commit();
    }

    private Fragment createTab(int tab) {
        if (tab == 0) {
            return new MainFgt();
        }
        if (tab == 1) {
            return new GetCouponsFgt();
        }
        if (tab == 2) {
            return new OrderFgt();
        }
        return new MineFgt();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }
}
