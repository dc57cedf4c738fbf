/*
 * Fills the price and time text fields of one grid cell's holder from the cell view it is given;
 * there is no click wiring, so unbind only clears the two fields.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.redpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds price_tv and time_tv for one RedPackageAty grid cell.
 */
public class RedPackageAty$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPackageAty.GridAdapter.ViewHolder target;

  @UiThread
  public RedPackageAty$GridAdapter$ViewHolder_ViewBinding(RedPackageAty.GridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the cell layout lacks the id or the view is not a TextView.
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageAty.GridAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceTv = null;
    target.mTimeTv = null;
  }
}
