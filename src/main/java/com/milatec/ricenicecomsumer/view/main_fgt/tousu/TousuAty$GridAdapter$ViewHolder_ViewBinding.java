/*
 * Binds the single case_tv TextView inside a complaint grid row to ViewHolder.mCaseTv, and throws
 * if the row layout lacks that view. unbind nulls that field and the target, and a second call
 * throws.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.tousu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class TousuAty$GridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TousuAty.GridAdapter.ViewHolder target;

  @UiThread
  public TousuAty$GridAdapter$ViewHolder_ViewBinding(TousuAty.GridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCaseTv = Utils.findRequiredViewAsType(source, R.id.case_tv, "field 'mCaseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TousuAty.GridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaseTv = null;
  }
}
