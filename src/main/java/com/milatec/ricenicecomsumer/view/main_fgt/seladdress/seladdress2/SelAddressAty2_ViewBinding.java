/*
 * Wires the SelAddressAty2 screen's widgets to the activity's fields and its click handler. The
 * constructor looks up each view by id under the source view, casts it and assigns it to the
 * matching target field. The back button, the add-address text and the clear-search icon also get
 * a debouncing listener that forwards to target.onViewClicked. Those three views are kept in
 * fields so unbind can detach their listeners. unbind nulls every bound field and may succeed only
 * once per binding.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.ricenicecomsumer.R;

public class SelAddressAty2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SelAddressAty2 target;

  private View view2131689682;

  private View view2131689744;

  private View view2131689746;

  @UiThread
  public SelAddressAty2_ViewBinding(SelAddressAty2 target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout; the content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelAddressAty2_ViewBinding(final SelAddressAty2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string when the id
    // is missing, so binding stops at the first absent view.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'goBackBtn' and method 'onViewClicked'");
    target.goBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'goBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_tv, "field 'addAddressTv' and method 'onViewClicked'");
    target.addAddressTv = Utils.castView(view, R.id.add_address_tv, "field 'addAddressTv'", TextView.class);
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEdt and llv get no listener, so no view reference is kept for them.
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_img, "field 'cancelImg' and method 'onViewClicked'");
    target.cancelImg = Utils.castView(view, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'llv'", LinearListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelAddressAty2 target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBackBtn = null;
    target.addAddressTv = null;
    target.searchEdt = null;
    target.cancelImg = null;
    target.llv = null;

    // Detaching the listeners drops the anonymous classes, which hold a reference back to the
    // activity.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
  }
}
