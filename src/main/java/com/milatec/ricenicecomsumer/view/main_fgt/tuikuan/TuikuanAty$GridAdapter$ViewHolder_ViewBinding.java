/*
 * Binds and clears the single text view each grid row holder uses on the refund-reason screen. The
 * constructor finds case_tv in the row view and stores it on the holder. unbind nulls that field
 * and may run only once.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.tuikuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class TuikuanAty$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuikuanAty.GridAdapter.ViewHolder target;

  @UiThread
  public TuikuanAty$GridAdapter$ViewHolder_ViewBinding(TuikuanAty.GridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCaseTv = Utils.findRequiredViewAsType(source, R.id.case_tv, "field 'mCaseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuikuanAty.GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaseTv = null;
  }
}
