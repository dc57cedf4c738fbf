/*
 * Binds the two text views of one grid cell in RedPackageDontAty to its ViewHolder, looking them
 * up by id under the cell's root view. unbind() nulls both fields once and throws if it is called
 * again.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.redpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class RedPackageDontAty$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedPackageDontAty.GridAdapter.ViewHolder target;

  @UiThread
  public RedPackageDontAty$GridAdapter$ViewHolder_ViewBinding(RedPackageDontAty.GridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the inflated cell lacks the id or the view there is not
    // a TextView. getView can therefore use the holder's fields directly.
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageDontAty.GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceTv = null;
    target.mTimeTv = null;
  }
}
