/*
 * Looks up the views of a RedPackageAty screen by resource id, stores them in the activity's
 * fields, and sends clicks on the back button and on the dont_tv text to the activity's
 * onViewClicked(View). The one-argument constructor binds against the window's decor view, so the
 * activity's content must already be set for the ids to be found. The two-argument form binds
 * against any root view. unbind() reverses the work once: it nulls the activity fields and
 * detaches the two listeners held in the view fields.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.redpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;

public class RedPackageAty_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(). Null afterwards marks the binding as cleared, which is
   * why a second unbind() throws.
   */
  private RedPackageAty target;

  /**
   * Keeps the back button so unbind() can remove its listener after target.mGoBackBtn is nulled.
   * view2131689836 plays the same role for dont_tv.
   */
  private View view2131689682;

  private View view2131689836;

  @UiThread
  public RedPackageAty_ViewBinding(RedPackageAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageAty_ViewBinding(final RedPackageAty target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first, so the same reference can be kept for listener
    // removal. It is then cast for the typed field, and a layout where this id has another type
    // fails here at bind time.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // Both listeners pass the tapped view to onViewClicked, so one handler can tell the back
    // button and dont_tv apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mMyGridview = Utils.findRequiredViewAsType(source, R.id.my_gridview, "field 'mMyGridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.dont_tv, "field 'mDontTv' and method 'onViewClicked'");
    target.mDontTv = Utils.castView(view, R.id.dont_tv, "field 'mDontTv'", TextView.class);
    view2131689836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.dont_btn = Utils.findRequiredViewAsType(source, R.id.dont_btn, "field 'dont_btn'", Button.class);
    target.dont_ll = Utils.findRequiredViewAsType(source, R.id.dont_ll, "field 'dont_ll'", LinearLayout.class);
    target.kst_tv = Utils.findRequiredViewAsType(source, R.id.kst_tv, "field 'kst_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mMyGridview = null;
    target.mDontTv = null;
    target.dont_btn = null;
    target.dont_ll = null;
    target.kst_tv = null;

    // The stored view fields are used here because the activity's own fields were nulled just
    // above.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689836.setOnClickListener(null);
    view2131689836 = null;
  }
}
