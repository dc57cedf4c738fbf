/*
 * Fills the five view fields of an order-row holder from a row view, and clears them again on
 * unbind. The constructor looks up each view by id inside the given source view and requires it to
 * exist with the stated type. Unbind may run only once, because a second call finds no target and
 * throws.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class CommitOrderAty$LlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommitOrderAty.LlvAdapter.ViewHolder target;

  @UiThread
  public CommitOrderAty$LlvAdapter$ViewHolder_ViewBinding(CommitOrderAty.LlvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.new_tv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'new_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderAty.LlvAdapter.ViewHolder target = this.target;
    // The target is cleared before the views are dropped, so the binding is single-use and the
    // holder ends up holding none of the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mCountTv = null;
    target.mPriceTv = null;
    target.mLl = null;
    target.new_tv = null;
  }
}
