/*
 * Binds the image-viewer activity's back button and grid view to its fields, and routes
 * back-button clicks to onViewClicked through a debouncing listener that ignores taps arriving in
 * quick succession. The button view is also kept in its own field so that unbind can detach the
 * listener.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.showimg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;

public class ShowImgAty_ViewBinding implements Unbinder {
  private ShowImgAty target;

  private View viewGoBackBtn;

  @UiThread
  public ShowImgAty_ViewBinding(ShowImgAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImgAty_ViewBinding(final ShowImgAty target, View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View so the click listener can be attached, then cast with a type
    // check for the field.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    viewGoBackBtn = view;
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
    ShowImgAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mGridview = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    viewGoBackBtn.setOnClickListener(null);
    viewGoBackBtn = null;
  }
}
