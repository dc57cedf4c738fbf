/*
 * Copies the five views of one cart row into the fields of a
 * BusinessDetailAty.CartLlvAdapter.ViewHolder and later clears them. The constructor looks each
 * field up by id inside the given row view; Utils.findRequiredViewAsType fails if a view with that
 * id is absent or of another type, and the quoted field name goes into that error.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class BusinessDetailAty$CartLlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessDetailAty.CartLlvAdapter.ViewHolder target;

  @UiThread
  public BusinessDetailAty$CartLlvAdapter$ViewHolder_ViewBinding(
      BusinessDetailAty.CartLlvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mLessImg = Utils.findRequiredViewAsType(source, R.id.less_img, "field 'mLessImg'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailAty.CartLlvAdapter.ViewHolder target = this.target;
    // Since the target is dropped before the fields are cleared, unbind works once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mPriceTv = null;
    target.mLessImg = null;
    target.mNumTv = null;
    target.mAddImg = null;
  }
}
