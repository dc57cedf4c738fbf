/*
 * ButterKnife view binding for BusinessComeInAty. The constructor finds the back button, both text
 * fields and the submit button in the root view and assigns them to the activity's fields. Both
 * buttons get a debouncing click listener that calls onViewClicked with the clicked view, and the
 * activity's switch on the view id then chooses between going back and submitting. unbind() nulls
 * the fields and removes both listeners.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.businesscomein;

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

public class BusinessComeInAty_ViewBinding implements Unbinder {
  private BusinessComeInAty target;

  /**
   * These two fields keep the clickable buttons so that unbind() can remove their listeners after
   * the target's fields have been cleared.
   */
  private View view2131689682;

  private View view2131689770;

  @UiThread
  public BusinessComeInAty_ViewBinding(BusinessComeInAty target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessComeInAty_ViewBinding(final BusinessComeInAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIntroduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'mIntroduceTv'", EditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_fbtn, "field 'mCommitFbtn' and method 'onViewClicked'");
    target.mCommitFbtn = Utils.castView(view, R.id.commit_fbtn, "field 'mCommitFbtn'", FButton.class);
    view2131689770 = view;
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
    BusinessComeInAty target = this.target;
    // Because target is cleared first, a repeated unbind() throws here instead of touching the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mIntroduceTv = null;
    target.mPhoneTv = null;
    target.mCommitFbtn = null;

    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
  }
}
