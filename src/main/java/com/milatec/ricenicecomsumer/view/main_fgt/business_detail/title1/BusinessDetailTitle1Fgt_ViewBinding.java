/*
 * Assigns the fragment's two RecyclerView fields by id under the given root, failing during
 * binding if either view is missing or has another type, and nulls them in unbind. The fragment
 * passes its inflated view as that root.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class BusinessDetailTitle1Fgt_ViewBinding implements Unbinder {
  private BusinessDetailTitle1Fgt target;

  @UiThread
  public BusinessDetailTitle1Fgt_ViewBinding(BusinessDetailTitle1Fgt target, View source) {
    this.target = target;

    target.recyclerviewCategory = Utils.findRequiredViewAsType(source, R.id.recycleview1, "field 'recyclerviewCategory'", RecyclerView.class);
    target.recyclerviewTeams = Utils.findRequiredViewAsType(source, R.id.recycleview2, "field 'recyclerviewTeams'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailTitle1Fgt target = this.target;
    // A repeated unbind throws, because the first one cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewCategory = null;
    target.recyclerviewTeams = null;
  }
}
