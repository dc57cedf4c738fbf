/*
 * Wires ComplainAty's five views from its layout into the activity's fields and sends clicks on
 * the back and submit buttons to onViewClicked. Each lookup throws an exception naming the field
 * if the view is missing or has the wrong type. unbind() runs once: it clears the fields, removes
 * both click listeners and drops its references.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;

public class ComplainAty_ViewBinding implements Unbinder {
  private ComplainAty target;

  /**
   * References to the two clickable views, kept only so that unbind() can remove their listeners.
   */
  private View goBackBtnView;
  private View submitFbtnView;

  @UiThread
  public ComplainAty_ViewBinding(ComplainAty target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainAty_ViewBinding(ComplainAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    goBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddAddressTv = Utils.findRequiredViewAsType(source, R.id.add_address_tv, "field 'mAddAddressTv'", TextView.class);
    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.my_grid_view, "field 'mMyGridView'", MyGridView.class);
    target.mComplainContent = Utils.findRequiredViewAsType(source, R.id.complain_content, "field 'mComplainContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_fbtn, "field 'mSubmitFbtn' and method 'onViewClicked'");
    target.mSubmitFbtn = Utils.castView(view, R.id.submit_fbtn, "field 'mSubmitFbtn'", FButton.class);
    submitFbtnView = view;
    // The debouncing listener ignores a click that follows another one too closely. It then
    // forwards the view to onViewClicked, which uses the view's id to tell the buttons apart.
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
    ComplainAty target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mAddAddressTv = null;
    target.mMyGridView = null;
    target.mComplainContent = null;
    target.mSubmitFbtn = null;

    goBackBtnView.setOnClickListener(null);
    goBackBtnView = null;
    submitFbtnView.setOnClickListener(null);
    submitFbtnView = null;
  }
}
