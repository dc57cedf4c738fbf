/*
 * Connects CommitOrderCouponAty to its layout. It looks up the back button, the coupon list and
 * the dont button, stores them on the activity and routes both buttons' clicks to onViewClicked.
 * unbind() reverses this once, clearing the fields and removing the listeners.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order.commit_order_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class CommitOrderCouponAty_ViewBinding implements Unbinder {
  private CommitOrderCouponAty target;

  /**
   * Kept so that unbind() can detach the click listeners from these same views.
   */
  private View goBackBtnView;
  private View dontBtnView;

  @UiThread
  public CommitOrderCouponAty_ViewBinding(CommitOrderCouponAty target) {
    // With no explicit root, the search covers the activity window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderCouponAty_ViewBinding(CommitOrderCouponAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    goBackBtnView = view;
    // ButterKnife's debouncing listener ignores a click that follows another one too closely
    // before it forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dont_btn, "field 'mDontBtn' and method 'onViewClicked'");
    target.mDontBtn = Utils.castView(view, R.id.dont_btn, "field 'mDontBtn'", Button.class);
    dontBtnView = view;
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
    CommitOrderCouponAty target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mSwipe = null;
    target.mDontBtn = null;

    goBackBtnView.setOnClickListener(null);
    goBackBtnView = null;
    dontBtnView.setOnClickListener(null);
    dontBtnView = null;
  }
}
