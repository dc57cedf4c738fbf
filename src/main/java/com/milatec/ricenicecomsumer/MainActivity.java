package com.milatec.ricenicecomsumer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.milatec.frame.ui.BasePresenter;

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
    }

    public int getP() {
        return p;
    }

    /** p is set before the tab's fragment resumes: MineFgt asks for it in onResume. */
    private void showTab(int tab) {
        p = tab;
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == tab);
        }
        if (mFragments[tab] == null) {
            mFragments[tab] = createTab(tab);
        }
        if (mFragments[tab] != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, mFragments[tab]).commit();
        }
    }

    private Fragment createTab(int tab) {
        return null;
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
