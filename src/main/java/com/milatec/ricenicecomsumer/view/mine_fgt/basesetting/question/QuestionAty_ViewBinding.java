/*
 * ButterKnife view binding for QuestionAty. The constructor looks up the back button and the swipe
 * list in the given root view, stores them in the activity's fields, and wires the back button to
 * onViewClicked(). unbind() undoes all of this once.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class QuestionAty_ViewBinding implements Unbinder {
  private QuestionAty target;

  /**
   * Kept so that unbind() can detach the click listener from the back button.
   */
  private View view2131689682;

  @UiThread
  public QuestionAty_ViewBinding(QuestionAty target) {
    // With no root view given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAty_ViewBinding(final QuestionAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAty target = this.target;
    // A second call to unbind() throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mSwipe = null;

    view2131689682.setOnClickListener(null);
    view2131689682 = null;
  }
}
