/*
 * Binds the views of ReportAty and sends clicks on the back button and the submit button to
 * onViewClicked. Both clickable views are kept in fields so that unbind can remove their listeners
 * as well as null the activity fields.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.report;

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
import com.milatec.ricenicecomsumer.util.MyGridView;

public class ReportAty_ViewBinding implements Unbinder {
  private ReportAty target;

  /**
   * Back button view, kept so that unbind can remove its click listener.
   */
  private View view2131689682;

  /**
   * Submit button view, kept for the same reason.
   */
  private View view2131689851;

  @UiThread
  public ReportAty_ViewBinding(ReportAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportAty_ViewBinding(final ReportAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // DebouncingOnClickListener drops a repeat click that comes before it re-enables itself, so a
    // quick double tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.fbtn, "field 'mFbtn' and method 'onViewClicked'");
    target.mFbtn = Utils.castView(view, R.id.fbtn, "field 'mFbtn'", FButton.class);
    view2131689851 = view;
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
    ReportAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mEdt = null;
    target.mGridview = null;
    target.mFbtn = null;

    // Removing the listeners stops the views from holding on to the activity after the bindings
    // are cleared.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689851.setOnClickListener(null);
    view2131689851 = null;
  }
}
