/*
 * Binds the payment-success screen. fbtn, tv1 and tv2 are found under the source view, cast,
 * stored in the activity's fields, and wired so a debounced click calls onViewClicked with that
 * view. The three views are also held here so unbind can clear their listeners.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds PaymentSuccessAty's views; the clickable ones forward to onViewClicked, which tells them apart by id.
 */
public class PaymentSuccessAty_ViewBinding implements Unbinder {
  private PaymentSuccessAty target;

  /**
   * Held so unbind can reach these views after the activity's own fields are nulled.
   */
  private View view2131689920;

  private View view2131689921;

  private View view2131689922;

  @UiThread
  public PaymentSuccessAty_ViewBinding(PaymentSuccessAty target) {
    // The decor view is the lookup root, so the content view must be in place before this
    // constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessAty_ViewBinding(final PaymentSuccessAty target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.fbtn, "field 'mFbtn' and method 'onViewClicked'");
    target.mFbtn = Utils.castView(view, R.id.fbtn, "field 'mFbtn'", FButton.class);
    view2131689920 = view;
    // One shared handler serves every click, and the view passed in identifies which one was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
    target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", TextView.class);
    view2131689921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", TextView.class);
    view2131689922 = view;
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
    PaymentSuccessAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFbtn = null;
    target.mTv1 = null;
    target.mTv2 = null;

    view2131689920.setOnClickListener(null);
    view2131689920 = null;
    view2131689921.setOnClickListener(null);
    view2131689921 = null;
    view2131689922.setOnClickListener(null);
    view2131689922 = null;
  }
}
