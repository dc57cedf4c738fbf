/*
 * Connects Register0Aty's view fields to the views of its layout and clears them again. The
 * one-argument constructor binds against the window's decor view. Each lookup is required, so a
 * missing id or a view of another type makes binding fail at once. unbind nulls every field and
 * may be called only once.
 */
package com.milatec.ricenicecomsumer.view.lar.register.register0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

public class Register0Aty_ViewBinding implements Unbinder {
  private Register0Aty target;

  @UiThread
  public Register0Aty_ViewBinding(Register0Aty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register0Aty_ViewBinding(Register0Aty target, View source) {
    this.target = target;

    // The quoted field names serve only the error message raised when a view is missing or of the
    // wrong type.
    target.mGoBackBtn = Utils.findRequiredViewAsType(source, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'mLogoImg'", ImageView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", EditText.class);
    target.mPasswordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'mPasswordTv'", EditText.class);
    target.mGetCodeTv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'mGetCodeTv'", TextView.class);
    target.mFbtn = Utils.findRequiredViewAsType(source, R.id.fbtn, "field 'mFbtn'", FButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Register0Aty target = this.target;
    // The stored target is cleared before the fields, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mLogoImg = null;
    target.mPhoneTv = null;
    target.mPasswordTv = null;
    target.mGetCodeTv = null;
    target.mFbtn = null;
  }
}
