/*
 * Binds the payment screen's views to its fields and routes their clicks. go_back_btn, wx_tv,
 * zfb_tv and sure_btn each get a listener that calls onViewClicked with the tapped view, while
 * price_tv is bound only as a text field. Each clickable view is also kept here so that unbind can
 * remove its listener.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds PaymentOrderAty's views; the clickable ones forward to onViewClicked, which tells them apart by id.
 */
public class PaymentOrderAty_ViewBinding implements Unbinder {
  private PaymentOrderAty target;

  /**
   * The clickable views, held only so unbind can take their listeners off.
   */
  private View view2131689900;

  private View view2131689902;

  private View view2131689903;

  private View view2131689904;

  @UiThread
  public PaymentOrderAty_ViewBinding(PaymentOrderAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOrderAty_ViewBinding(final PaymentOrderAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type. The message
    // names both the field and the method, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689900 = view;
    // DebouncingOnClickListener ignores a rapid second click, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // price_tv gets no listener, so it has no view field here and nothing to undo in unbind.
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_tv, "field 'mWxTv' and method 'onViewClicked'");
    target.mWxTv = Utils.castView(view, R.id.wx_tv, "field 'mWxTv'", TextView.class);
    view2131689902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_tv, "field 'mZfbTv' and method 'onViewClicked'");
    target.mZfbTv = Utils.castView(view, R.id.zfb_tv, "field 'mZfbTv'", TextView.class);
    view2131689903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'mSureBtn' and method 'onViewClicked'");
    target.mSureBtn = Utils.castView(view, R.id.sure_btn, "field 'mSureBtn'", Button.class);
    view2131689904 = view;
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
    PaymentOrderAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mPriceTv = null;
    target.mWxTv = null;
    target.mZfbTv = null;
    target.mSureBtn = null;

    view2131689900.setOnClickListener(null);
    view2131689900 = null;
    view2131689902.setOnClickListener(null);
    view2131689902 = null;
    view2131689903.setOnClickListener(null);
    view2131689903 = null;
    view2131689904.setOnClickListener(null);
    view2131689904 = null;
  }
}
