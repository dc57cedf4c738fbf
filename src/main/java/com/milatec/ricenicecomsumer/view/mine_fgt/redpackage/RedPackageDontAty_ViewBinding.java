/*
 * Binds RedPackageDontAty's back button and grid by id from the activity's root view. It wires the
 * button's click to the no-argument onViewClicked(), which finishes the activity. unbind() clears
 * both fields and the listener once, and a second call throws IllegalStateException.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.redpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;

public class RedPackageDontAty_ViewBinding implements Unbinder {
  private RedPackageDontAty target;

  private View view2131689682;

  @UiThread
  public RedPackageDontAty_ViewBinding(RedPackageDontAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageDontAty_ViewBinding(final RedPackageDontAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // The handler takes no view argument, so the tapped view is dropped. The activity has only the
    // one clickable target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.mMyGridview = Utils.findRequiredViewAsType(source, R.id.my_gridview, "field 'mMyGridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageDontAty target = this.target;
    // A null target means unbind() already ran, so repeated calls fail loudly instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mMyGridview = null;

    // The stored view is needed here because target.mGoBackBtn was just nulled.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
  }
}
