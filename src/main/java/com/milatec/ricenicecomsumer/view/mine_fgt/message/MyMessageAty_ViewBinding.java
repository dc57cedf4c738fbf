/*
 * Connects a MyMessageAty to its back button and its swipe-to-load list, found by id under the
 * given root or the window's decor view. Back button clicks are routed to onViewClicked through a
 * debouncing listener. unbind clears both fields, detaches the listener and throws if called a
 * second time.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class MyMessageAty_ViewBinding implements Unbinder {
	private MyMessageAty target;

	/**
	 * Holds the back button view so unbind can detach its listener after the activity's field is
	 * cleared.
	 */
	private View view2131689682;

	@UiThread
	public MyMessageAty_ViewBinding(MyMessageAty target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyMessageAty_ViewBinding(final MyMessageAty target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
		target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
		view2131689682 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		// The list must be a SwipeToLoadRecyclerView. A missing view, or one of another type,
		// fails here at bind time.
		target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyMessageAty target = this.target;
		// A null target shows that unbind already ran, so a repeated call throws instead of
		// proceeding.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mGoBackBtn = null;
		target.mSwipe = null;

		view2131689682.setOnClickListener(null);
		view2131689682 = null;
	}
}
