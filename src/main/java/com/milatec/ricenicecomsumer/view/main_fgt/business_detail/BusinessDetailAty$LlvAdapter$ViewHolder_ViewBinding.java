/*
 * Copies the six coupon-row views into the fields of a BusinessDetailAty.LlvAdapter.ViewHolder and
 * clears them again on unbind. The red and grey layouts, each with a price and a threshold text,
 * are looked up by id inside the given row view, and Utils.findRequiredViewAsType fails if one is
 * absent or has another type.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class BusinessDetailAty$LlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDetailAty.LlvAdapter.ViewHolder target;

  @UiThread
  public BusinessDetailAty$LlvAdapter$ViewHolder_ViewBinding(
      BusinessDetailAty.LlvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.priceRedTv = Utils.findRequiredViewAsType(source, R.id.price_red_tv, "field 'priceRedTv'", TextView.class);
    target.reduceRedTv = Utils.findRequiredViewAsType(source, R.id.reduce_red_tv, "field 'reduceRedTv'", TextView.class);
    target.couponRedRl = Utils.findRequiredViewAsType(source, R.id.coupon_red_rl, "field 'couponRedRl'", RelativeLayout.class);
    target.priceGreyTv = Utils.findRequiredViewAsType(source, R.id.price_grey_tv, "field 'priceGreyTv'", TextView.class);
    target.reduceGreyTv = Utils.findRequiredViewAsType(source, R.id.reduce_grey_tv, "field 'reduceGreyTv'", TextView.class);
    target.couponGreyRl = Utils.findRequiredViewAsType(source, R.id.coupon_grey_rl, "field 'couponGreyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailAty.LlvAdapter.ViewHolder target = this.target;
    // The target is set to null before its fields are, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceRedTv = null;
    target.reduceRedTv = null;
    target.couponRedRl = null;
    target.priceGreyTv = null;
    target.reduceGreyTv = null;
    target.couponGreyRl = null;
  }
}
