/*
 * Performs the same six lookups for CouponAty.SwipeAdapter2.ViewHolder, reached through
 * ButterKnife.bind in that holder's constructor. Both adapters inflate the same row layout, so the
 * ids and widget types match SwipeAdapter's holder exactly. Any missing id or mismatched type
 * fails during holder construction. unbind nulls the fields and throws IllegalStateException on a
 * second call.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class CouponAty$SwipeAdapter2$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value makes any later unbind throw.
     */
    private CouponAty.SwipeAdapter2.ViewHolder target;

    @UiThread
    public CouponAty$SwipeAdapter2$ViewHolder_ViewBinding(CouponAty.SwipeAdapter2.ViewHolder target, View source) {
        this.target = target;

        // source is the row view inflated by SwipeAdapter2.onCreateViewHolder.
        target.mCouponImg = Utils.findRequiredViewAsType(source, R.id.coupon_img, "field 'mCouponImg'", ImageView.class);
        target.mCouponNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mCouponNameTv'", TextView.class);
        target.mCouponTimeTv = Utils.findRequiredViewAsType(source, R.id.coupon_time_tv, "field 'mCouponTimeTv'", TextView.class);
        target.mCouponPriceTv = Utils.findRequiredViewAsType(source, R.id.coupon_price_tv, "field 'mCouponPriceTv'", TextView.class);
        target.mCouponManJianTv = Utils.findRequiredViewAsType(source, R.id.coupon_man_jian_tv, "field 'mCouponManJianTv'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponAty.SwipeAdapter2.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCouponImg = null;
        target.mCouponNameTv = null;
        target.mCouponTimeTv = null;
        target.mCouponPriceTv = null;
        target.mCouponManJianTv = null;
        target.ll = null;
    }
}
