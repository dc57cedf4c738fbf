/*
 * Wires a SearchAty's views to its fields and sends clicks on two of them to its onViewClicked
 * method. The constructor finds each view by resource id under a root view, casts it to the
 * field's type and writes it straight into the target, so those fields cannot be private. Each
 * lookup throws if the id is missing or the view has the wrong type. unbind clears every field and
 * both listeners, and it can run only once for each binding.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.ricenicecomsumer.R;

public class SearchAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private SearchAty target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view2131689682;

  /**
   * Cancel text view, kept for the same reason.
   */
  private View view2131689932;

  /**
   * Searches from the window's decor view, so the content view must already be set or the
   * required-view lookups throw.
   */
  @UiThread
  public SearchAty_ViewBinding(SearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAty_ViewBinding(final SearchAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'goBackBtn' and method 'onViewClicked'");
    target.goBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'goBackBtn'", ImageView.class);
    view2131689682 = view;
    // Both listeners pass the clicked view to the same onViewClicked, so that method must tell
    // back and cancel apart by id; the debouncing listener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.locationEdt = Utils.findRequiredViewAsType(source, R.id.location_edt, "field 'locationEdt'", EditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'llv'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view2131689932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.history_ll = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'history_ll'", LinearLayout.class);
    target.cancel_ll = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancel_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAty target = this.target;
    // A second unbind fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBackBtn = null;
    target.locationEdt = null;
    target.tagFlowLayout = null;
    target.llv = null;
    target.cancelTv = null;
    target.history_ll = null;
    target.cancel_ll = null;

    // Removing the listeners frees the target they capture, so views that outlive the screen do
    // not keep it reachable.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
  }
}
