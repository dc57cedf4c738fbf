/*
 * Binds the three views of a sort-bar ViewHolder from its item view by resource id and clears them
 * again on unbind. Each lookup throws IllegalStateException naming the field when the id is
 * missing, or, for nameTv, when the view is not a TextView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Fills a sort-bar column's ViewHolder from its item view by resource id.
 */
public class DelicacyModelAty$LlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelicacyModelAty.LlvAdapter.ViewHolder target;

  @UiThread
  public DelicacyModelAty$LlvAdapter$ViewHolder_ViewBinding(DelicacyModelAty.LlvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rightLineView = Utils.findRequiredView(source, R.id.right_line_view, "field 'rightLineView'");
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DelicacyModelAty.LlvAdapter.ViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.rightLineView = null;
    target.bottomLineView = null;
  }
}
