/*
 * Connects a MessageAty to its views. The constructor looks up the back button, content and time
 * views by id under the given root (the window's decor view by default), stores them in the
 * activity's fields and wires the button to onViewClicked. unbind undoes all of this exactly once.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class MessageAty_ViewBinding implements Unbinder {
	private MessageAty target;

	/**
	 * Kept after binding so unbind can remove the click listener from the back button.
	 */
	private View view2131689682;

	@UiThread
	public MessageAty_ViewBinding(MessageAty target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MessageAty_ViewBinding(final MessageAty target, View source) {
		this.target = target;

		View view;
		// A required lookup: the description string names the field and the method for the error
		// raised when the id is absent from the layout.
		view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
		target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
		view2131689682 = view;
		// DebouncingOnClickListener forwards to doClick, so taps that arrive in quick succession
		// are collapsed rather than each calling onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'",
				TextView.class);
		target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageAty target = this.target;
		// target doubles as the bound flag, so a second unbind throws instead of clearing fields
		// again.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mGoBackBtn = null;
		target.mContentTv = null;
		target.mTimeTv = null;

		view2131689682.setOnClickListener(null);
		view2131689682 = null;
	}
}
