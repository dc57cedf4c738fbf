/*
 * Binds the payment-failure screen. fbtn, tv1 and tv2 are each stored in the activity's field and
 * given a listener that passes the tapped view to onViewClicked. The same three views are kept
 * here so unbind can detach their listeners.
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
 * Binds PaymentFailAty's views; the clickable ones forward to onViewClicked, which tells them apart by id.
 */
public class PaymentFailAty_ViewBinding implements Unbinder {
  private PaymentFailAty target;

  /**
   * Kept only to remove the listeners in unbind.
   */
  private View view2131689930;

  private View view2131689931;

  private View view2131689932;

  @UiThread
  public PaymentFailAty_ViewBinding(PaymentFailAty target) {
    // Searches from the window's decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFailAty_ViewBinding(final PaymentFailAty target, View source) {
    this.target = target;

    View view;
    // fbtn must be an FButton. castView throws if the layout gives that id to another widget type.
    view = Utils.findRequiredView(source, R.id.fbtn, "field 'mFbtn' and method 'onViewClicked'");
    target.mFbtn = Utils.castView(view, R.id.fbtn, "field 'mFbtn'", FButton.class);
    view2131689930 = view;
    // All three listeners call the same method, so onViewClicked has to tell the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
    target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", TextView.class);
    view2131689931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", TextView.class);
    view2131689932 = view;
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
    PaymentFailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFbtn = null;
    target.mTv1 = null;
    target.mTv2 = null;

    view2131689930.setOnClickListener(null);
    view2131689930 = null;
    view2131689931.setOnClickListener(null);
    view2131689931 = null;
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
  }
}
