/*
 * Finds the order-note screen's views under a root view and stores them in a CommitOrderBeizhuAty.
 * Clicks on the back button and on success_tv go to the activity's single onViewClicked method.
 * The note input and the grid are only found and type-checked. unbind clears the activity's four
 * fields first and then removes both listeners.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order.commit_order_bei_zhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;

public class CommitOrderBeizhuAty_ViewBinding implements Unbinder {
  private CommitOrderBeizhuAty target;

  private View view2131689682;

  private View view2131689826;

  @UiThread
  public CommitOrderBeizhuAty_ViewBinding(CommitOrderBeizhuAty target) {
    // With no root given, the search starts at the window's decor view, so the activity's layout
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderBeizhuAty_ViewBinding(final CommitOrderBeizhuAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.success_tv, "field 'mSuccessTv' and method 'onViewClicked'");
    target.mSuccessTv = Utils.castView(view, R.id.success_tv, "field 'mSuccessTv'", TextView.class);
    view2131689826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, so the activity must tell them apart from the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mBeiZhuEdt = Utils.findRequiredViewAsType(source, R.id.bei_zhu_edt, "field 'mBeiZhuEdt'", EditText.class);
    target.mMyGridview = Utils.findRequiredViewAsType(source, R.id.my_gridview, "field 'mMyGridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderBeizhuAty target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mSuccessTv = null;
    target.mBeiZhuEdt = null;
    target.mMyGridview = null;

    // Each listener captures the activity, so it keeps the activity reachable until it is removed
    // here.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689826.setOnClickListener(null);
    view2131689826 = null;
  }
}
