/*
 * Binds the single case_tv text view of a complaint grid cell to
 * ComplainAty.GridAdapter.ViewHolder and clears it again in unbind(), which may be called only
 * once.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class ComplainAty$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainAty.GridAdapter.ViewHolder target;

  @UiThread
  public ComplainAty$GridAdapter$ViewHolder_ViewBinding(ComplainAty.GridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the cell layout has no TextView with this id.
    target.mCaseTv = Utils.findRequiredViewAsType(source, R.id.case_tv, "field 'mCaseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainAty.GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaseTv = null;
  }
}
