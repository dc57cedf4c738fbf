/*
 * Sends the user to one of two delivery-location pickers and closes itself once a pick has been
 * made. Constants.isRefreshCartTitle is the state shared with the pickers: onCreate clears it,
 * each picker's save raises it, and onResume reads it after every return. If the user leaves a
 * picker without choosing, the flag stays cleared and this screen remains open. Once a pick is
 * saved, this screen finishes as well, so the user lands back on the screen that opened the
 * chooser.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.Constants;
import com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1.SelAddressAty1;
import com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2.SelAddressAty2;

/**
 * The delivery location chooser of the home page: a place by keyword or the current location
 * (SelAddressAty1), or one of my addresses (SelAddressAty2). Once either has saved the choice
 * (ProjectCache.saveCityId raises Constants.isRefreshCartTitle) this screen closes too.
 */
public class SelAddressAty extends BaseAty<SelAddressAtyView, SelAddressAtyPresenterImpI> implements SelAddressAtyView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // Reset before either picker can open. Without it, a flag left raised by an earlier choice
        // would close this screen in its first onResume.
        Constants.isRefreshCartTitle = false;
        findViewById(R.id.go_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.search_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers are started with no extras.
                startActivity(SelAddressAty1.class, null);
            }
        });
        findViewById(R.id.my_address_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SelAddressAty2.class, null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return from a picker. A picker closed with its back
        // button does not save, so the flag keeps the value set in onCreate and the screen stays.
        if (Constants.isRefreshCartTitle) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_sel_address;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initialized() {

    }

    @Override
    protected SelAddressAtyPresenterImpI getPresenter() {
        return new SelAddressAtyPresenterImpI();
    }

    @Override
    protected void requestData() {

    }
}
