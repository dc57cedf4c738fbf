/*
 * Wires the refund activity's views and clicks. Each annotated field is looked up in the source
 * view and cast to its type, and the back and submit buttons both forward clicks to onViewClicked.
 * The two clickable views are kept in fields so unbind can remove their listeners after nulling
 * the activity's fields.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.tuikuan;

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

public class TuikuanAty_ViewBinding implements Unbinder {
  private TuikuanAty target;

  private View view2131689682;

  private View view2131689832;

  @UiThread
  public TuikuanAty_ViewBinding(TuikuanAty target) {
    // With no source given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuikuanAty_ViewBinding(final TuikuanAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, which limits double taps.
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
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // price_tv is required, so a layout without it makes findRequiredViewAsType throw.
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuikuanAty target = this.target;
    // Clearing target first makes a second unbind throw rather than touch views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mAddAddressTv = null;
    target.mMyGridView = null;
    target.mComplainContent = null;
    target.mSubmitFbtn = null;
    target.price_tv = null;

    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
  }
}
