/*
 * Binds a ZizhiProveAty to its views: it finds the back button and grid view under a root view,
 * stores them in the activity's fields, and routes debounced back-button clicks to onViewClicked.
 * unbind reverses all of this, so it must come after construction and only once.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.zizhiprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;

public class ZizhiProveAty_ViewBinding implements Unbinder {
  private ZizhiProveAty target;

  private View goBackBtnView;

  @UiThread
  public ZizhiProveAty_ViewBinding(ZizhiProveAty target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZizhiProveAty_ViewBinding(final ZizhiProveAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    // Kept so unbind can detach the listener.
    goBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZizhiProveAty target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mGridview = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    goBackBtnView.setOnClickListener(null);
    goBackBtnView = null;
  }
}
