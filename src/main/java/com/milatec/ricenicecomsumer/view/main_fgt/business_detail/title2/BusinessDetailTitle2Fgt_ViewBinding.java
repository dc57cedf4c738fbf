/*
 * Looks up the view with id swipe in the given layout and stores it in the fragment's mSwipe
 * field, failing at once if it is missing or of another type; unbind sets that field back to null.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class BusinessDetailTitle2Fgt_ViewBinding implements Unbinder {
  private BusinessDetailTitle2Fgt target;

  @UiThread
  public BusinessDetailTitle2Fgt_ViewBinding(BusinessDetailTitle2Fgt target, View source) {
    this.target = target;

    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailTitle2Fgt target = this.target;
    // Because target is cleared before the field is reset, a second unbind call finds null and
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipe = null;
  }
}
