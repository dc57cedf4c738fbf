/*
 * Binds a SearchResultAty's back button, text field and SwipeToLoadRecyclerView to its fields, and
 * sends back-button clicks to its no-argument onViewClicked. The constructor finds each view by id
 * under the source root and writes it into the target. unbind nulls the fields and detaches the
 * listener, and it can run only once.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class SearchResultAty_ViewBinding implements Unbinder {
  private SearchResultAty target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131689682;

  /**
   * Searches the window's decor view, so the layout must be set before this runs.
   */
  @UiThread
  public SearchResultAty_ViewBinding(SearchResultAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultAty_ViewBinding(final SearchResultAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'goBackBtn' and method 'onViewClicked'");
    target.goBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'goBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // No view is passed, since the back button is the only clickable binding here.
        target.onViewClicked();
      }
    });
    target.locationEdt = Utils.findRequiredViewAsType(source, R.id.location_edt, "field 'locationEdt'", EditText.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAty target = this.target;
    // target is nulled just below, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBackBtn = null;
    target.locationEdt = null;
    target.swipe = null;

    view2131689682.setOnClickListener(null);
    view2131689682 = null;
  }
}
