/*
 * Wires a ModifyPsdAty to its layout. Each bound field is looked up by id under a source view and
 * cast to its declared type, and the back button and btn get click listeners that forward to
 * onViewClicked. The two clickable views are kept so unbind can strip their listeners, and unbind
 * also nulls every field the constructor set.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

public class ModifyPsdAty_ViewBinding implements Unbinder {
  private ModifyPsdAty target;

  /**
   * Held only so unbind can remove the listener from this view; the second field does the same for
   * btn.
   */
  private View view2131689682;

  private View view2131689907;

  @UiThread
  public ModifyPsdAty_ViewBinding(ModifyPsdAty target) {
    // With no source given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPsdAty_ViewBinding(final ModifyPsdAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'mEdt1'", EditText.class);
    target.mEdt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'mEdt2'", EditText.class);
    target.mEdt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'mEdt3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", FButton.class);
    view2131689907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPsdAty target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mEdt1 = null;
    target.mEdt2 = null;
    target.mEdt3 = null;
    target.mBtn = null;

    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689907.setOnClickListener(null);
    view2131689907 = null;
  }
}
