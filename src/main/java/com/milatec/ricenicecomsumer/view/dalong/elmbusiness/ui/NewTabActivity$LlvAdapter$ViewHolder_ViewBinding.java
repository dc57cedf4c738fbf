/*
 * Connects a coupon-row holder to its two alternative blocks, a red one and a grey one, each with
 * a layout, a price text and a condition text. The constructor finds all six views in source by id
 * and type, and unbind nulls them all once.
 */
package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class NewTabActivity$LlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTabActivity.LlvAdapter.ViewHolder target;

  @UiThread
  public NewTabActivity$LlvAdapter$ViewHolder_ViewBinding(NewTabActivity.LlvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view has another type, and the
    // quoted field name is put into that error.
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
    NewTabActivity.LlvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.priceRedTv = null;
    target.reduceRedTv = null;
    target.couponRedRl = null;
    target.priceGreyTv = null;
    target.reduceGreyTv = null;
    target.couponGreyRl = null;
  }
}
