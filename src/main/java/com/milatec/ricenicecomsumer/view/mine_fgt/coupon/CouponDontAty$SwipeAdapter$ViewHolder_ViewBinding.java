/*
 * Connects one coupon row's five child views to the holder fields that the adapter fills. The
 * constructor looks up each view by id in the row view and stores it in the holder, and unbind
 * later clears those fields. The binding keeps its holder in target until unbind, which may run
 * only once.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds the five views of one CouponDontAty row to its ViewHolder.
 */
public class CouponDontAty$SwipeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponDontAty.SwipeAdapter.ViewHolder target;

    @UiThread
    public CouponDontAty$SwipeAdapter$ViewHolder_ViewBinding(CouponDontAty.SwipeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks the id or the
        // view is of another type, so the row layout must contain all five ids with these view
        // classes.
        target.mCouponImg = Utils.findRequiredViewAsType(source, R.id.coupon_img, "field 'mCouponImg'", ImageView.class);
        target.mCouponNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mCouponNameTv'", TextView.class);
        target.mCouponTimeTv = Utils.findRequiredViewAsType(source, R.id.coupon_time_tv, "field 'mCouponTimeTv'", TextView.class);
        target.mCouponPriceTv = Utils.findRequiredViewAsType(source, R.id.coupon_price_tv, "field 'mCouponPriceTv'", TextView.class);
        target.mCouponManJianTv = Utils.findRequiredViewAsType(source, R.id.coupon_man_jian_tv, "field 'mCouponManJianTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDontAty.SwipeAdapter.ViewHolder target = this.target;
        // target is nulled before the fields are, so a second unbind finds null and throws instead
        // of clearing the holder twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCouponImg = null;
        target.mCouponNameTv = null;
        target.mCouponTimeTv = null;
        target.mCouponPriceTv = null;
        target.mCouponManJianTv = null;
    }
}
