/*
 * Binds the coupon tab's three views to its fields and later clears them. The constructor looks up
 * each id under source and casts it with findRequiredViewAsType, which throws when the view is
 * missing or of another type. unbind() nulls the fields again.
 */
package com.milatec.ricenicecomsumer.view.coupons_fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds the coupon tab's views. The fragment binds itself in onCreateView through
 * ButterKnife.bind(this, rootView), so only the (target, source) constructor is needed.
 */
public class GetCouponsFgt_ViewBinding implements Unbinder {
    private GetCouponsFgt target;

    @UiThread
    public GetCouponsFgt_ViewBinding(GetCouponsFgt target, View source) {
        this.target = target;

        target.kst_tv = Utils.findRequiredViewAsType(source, R.id.kst_tv, "field 'kst_tv'", TextView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCouponsFgt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind() fails the check above instead
        // of running twice.
        this.target = null;

        target.kst_tv = null;
        target.mSwipe = null;
        target.mTablayout = null;
    }
}
