/*
 * Binds the single ImageView of a ReportAty grid cell holder, and clears it again on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class ReportAty$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportAty.GridAdapter.ViewHolder target;

  @UiThread
  public ReportAty$GridAdapter$ViewHolder_ViewBinding(ReportAty.GridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Finds the pic view inside the inflated cell; the cell layout must contain that id.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAty.GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPic = null;
  }
}
