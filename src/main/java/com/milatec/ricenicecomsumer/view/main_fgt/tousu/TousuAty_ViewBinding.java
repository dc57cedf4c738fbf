/*
 * Connects TousuAty's @BindView fields and its click handler to the inflated layout. The
 * constructor finds five views by id and assigns each to the matching field. The back button and
 * the submit button also get debouncing listeners that call target.onViewClicked, and those two
 * views are kept so unbind can detach them. add_address_tv is bound as a field only, with no click
 * routing. unbind clears all five fields and both listeners, and it throws on a second call.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.tousu;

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

public class TousuAty_ViewBinding implements Unbinder {
  private TousuAty target;

  private View view2131689682;

  private View view2131689832;

  @UiThread
  public TousuAty_ViewBinding(TousuAty target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TousuAty_ViewBinding(final TousuAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are required but get no listener; a missing id still fails binding with an
    // exception naming the field.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TousuAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mAddAddressTv = null;
    target.mMyGridView = null;
    target.mComplainContent = null;
    target.mSubmitFbtn = null;

    // Only the two views that received listeners are tracked, so only they are detached here.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
  }
}
