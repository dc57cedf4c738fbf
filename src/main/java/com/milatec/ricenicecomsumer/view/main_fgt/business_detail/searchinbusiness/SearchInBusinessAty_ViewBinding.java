/*
 * Binds a SearchInBusinessAty's view fields to views found by resource id, and sends taps on the
 * back button and the cancel text to its onViewClicked method. The constructor fills the target's
 * fields and keeps the two clickable views in its own fields. unbind later uses those references
 * to detach the listeners, then nulls everything; it may run only once per binding.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusiness;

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

public class SearchInBusinessAty_ViewBinding implements Unbinder {
  private SearchInBusinessAty target;

  private View view7f0902f9;

  private View view7f0900b5;

  @UiThread
  public SearchInBusinessAty_ViewBinding(SearchInBusinessAty target) {
    // Searches the activity's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInBusinessAty_ViewBinding(final SearchInBusinessAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'goBackBtn' and method 'onViewClicked'");
    target.goBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'goBackBtn'", ImageView.class);
    view7f0902f9 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast variant also checks the found view's type and throws on a mismatch.
    target.locationEdt = Utils.findRequiredViewAsType(source, R.id.location_edt, "field 'locationEdt'", EditText.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'llv'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.history_ll = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'history_ll'", LinearLayout.class);
    target.cancel_ll = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancel_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInBusinessAty target = this.target;
    // A second call throws instead of repeating, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBackBtn = null;
    target.locationEdt = null;
    target.tagFlowLayout = null;
    target.llv = null;
    target.cancelTv = null;
    target.history_ll = null;
    target.cancel_ll = null;

    // Removing listeners drops the anonymous listeners that still hold the target activity.
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
