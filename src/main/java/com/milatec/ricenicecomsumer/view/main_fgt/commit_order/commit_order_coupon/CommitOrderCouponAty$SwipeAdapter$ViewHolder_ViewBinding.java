/*
 * Binds the six views of one coupon row to its CommitOrderCouponAty.SwipeAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id inside the row's root and stores
 * it on the holder. unbind() nulls those fields and this object's own reference, so it works once
 * per binding.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order.commit_order_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class CommitOrderCouponAty$SwipeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here marks the binding as already released.
   */
  private CommitOrderCouponAty.SwipeAdapter.ViewHolder target;

  @UiThread
  public CommitOrderCouponAty$SwipeAdapter$ViewHolder_ViewBinding(
      CommitOrderCouponAty.SwipeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all six views.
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
    CommitOrderCouponAty.SwipeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponImg = null;
    target.mCouponNameTv = null;
    target.mCouponTimeTv = null;
    target.mCouponPriceTv = null;
    target.mCouponManJianTv = null;
    target.ll = null;
  }
}
