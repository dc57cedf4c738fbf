/*
 * Connects a cart-row holder to the five views in its row. The constructor looks each one up in
 * source by id and expected type and stores it in the holder, and unbind drops the holder and
 * nulls those fields again.
 */
package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class NewTabActivity$CartLlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewTabActivity.CartLlvAdapter.ViewHolder target;

  @UiThread
  public NewTabActivity$CartLlvAdapter$ViewHolder_ViewBinding(
      NewTabActivity.CartLlvAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with this id or the view has another
    // type, and puts the quoted field name into that error.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mLessImg = Utils.findRequiredViewAsType(source, R.id.less_img, "field 'mLessImg'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabActivity.CartLlvAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mPriceTv = null;
    target.mLessImg = null;
    target.mNumTv = null;
    target.mAddImg = null;
  }
}
