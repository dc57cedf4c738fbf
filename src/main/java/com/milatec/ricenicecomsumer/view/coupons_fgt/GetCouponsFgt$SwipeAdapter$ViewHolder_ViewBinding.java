/*
 * Attaches the six views of one coupon list item to the fields of
 * GetCouponsFgt.SwipeAdapter.ViewHolder, and clears them again. The constructor looks up each view
 * by id inside source, and unbind nulls the same fields; unbind can succeed only once per binding.
 */
package com.milatec.ricenicecomsumer.view.coupons_fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

public class GetCouponsFgt$SwipeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCouponsFgt.SwipeAdapter.ViewHolder target;

  @UiThread
  public GetCouponsFgt$SwipeAdapter$ViewHolder_ViewBinding(GetCouponsFgt.SwipeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mManJianTv = Utils.findRequiredViewAsType(source, R.id.man_jian_tv, "field 'mManJianTv'", TextView.class);
    target.mFbtn = Utils.findRequiredViewAsType(source, R.id.fbtn, "field 'mFbtn'", FButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponsFgt.SwipeAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mTimeTv = null;
    target.mManJianTv = null;
    target.mFbtn = null;
  }
}
