/*
 * Fills a message row's holder with its red dot image, content and time texts and the clickable
 * row layout, each found by id under the row's view. unbind clears all four fields and may be
 * called only once.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class MyMessageAty$SwipeAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MyMessageAty.SwipeAdapter.ViewHolder target;

	@UiThread
	public MyMessageAty$SwipeAdapter$ViewHolder_ViewBinding(MyMessageAty.SwipeAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup is required and checks the widget type. A row layout that lacks one of these
		// ids, or holds another widget type there, fails at bind time rather than later in
		// onBindViewHolder.
		target.mPointRedImg = Utils.findRequiredViewAsType(source, R.id.point_red_img, "field 'mPointRedImg'", ImageView.class);
		target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
		target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
		target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyMessageAty.SwipeAdapter.ViewHolder target = this.target;
		// A null target means unbind already ran.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPointRedImg = null;
		target.mContentTv = null;
		target.mTimeTv = null;
		target.mLl = null;
	}
}
