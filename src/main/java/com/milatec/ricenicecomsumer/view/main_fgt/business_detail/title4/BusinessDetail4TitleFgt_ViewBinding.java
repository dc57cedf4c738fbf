/*
 * Fills the fragment's lv_left field with the lv_left view as a ListView and its lv_right field
 * with the lv_right view as a HaveHeaderListView, throwing if either is missing or of the wrong
 * type. unbind nulls both fields and clears target first, so a second call throws.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class BusinessDetail4TitleFgt_ViewBinding implements Unbinder {
  private BusinessDetail4TitleFgt target;

  @UiThread
  public BusinessDetail4TitleFgt_ViewBinding(BusinessDetail4TitleFgt target, View source) {
    this.target = target;

    target.lv_left = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lv_left'", ListView.class);
    target.lv_right = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lv_right'", HaveHeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetail4TitleFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_left = null;
    target.lv_right = null;
  }
}
