/*
 * Looks up the image and name views of one category or zone cell by resource id and stores them in
 * the holder's fields, and unbind later nulls those same fields. Utils.findRequiredViewAsType
 * throws, naming the field, when a view is missing or is of another class.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Fills a category or zone cell's ViewHolder from its item view by resource id.
 */
public class MainFgt$LlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainFgt.LlvAdapter.ViewHolder target;

  @UiThread
  public MainFgt$LlvAdapter$ViewHolder_ViewBinding(MainFgt.LlvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFgt.LlvAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameTv = null;
  }
}
