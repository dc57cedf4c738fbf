/*
 * Binds five views of a SelAddressAty1 to its fields by resource id and sends back-button clicks
 * to onViewClicked. Each lookup throws if its id is missing under the root or the view has the
 * wrong type, so the layout and the field types must agree. The add-address text, search field,
 * cancel image and list are bound as fields only, with no listeners. unbind undoes the binding and
 * can run only once.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class SelAddressAty1_ViewBinding implements Unbinder {
  private SelAddressAty1 target;

  /**
   * Held so unbind can detach the back button's click listener.
   */
  private View view2131689682;

  /**
   * Starts the lookups at the window's decor view, so call this after the content view is set.
   */
  @UiThread
  public SelAddressAty1_ViewBinding(SelAddressAty1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelAddressAty1_ViewBinding(final SelAddressAty1 target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears only in the exception
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAddAddressTv = Utils.findRequiredViewAsType(source, R.id.add_address_tv, "field 'mAddAddressTv'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'editSearch'", EditText.class);
    target.mCancelImg = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'mCancelImg'", ImageView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.searching_address_lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelAddressAty1 target = this.target;
    // Fails on a second call, since the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mAddAddressTv = null;
    target.editSearch = null;
    target.mCancelImg = null;
    target.lv = null;

    // Detaching the listener drops the reference to target that it captured.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
  }
}
