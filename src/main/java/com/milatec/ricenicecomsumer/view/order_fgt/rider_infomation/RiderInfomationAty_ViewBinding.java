/*
 * Binds RiderInfomationAty's ten view fields by id and wires its back button to onViewClicked(),
 * which takes no argument. Only the back button gets a listener and a kept reference. phone_tv is
 * bound as a plain field because the activity attaches its own dial listener in onCreate. unbind()
 * nulls all fields, removes that one listener, and throws if it is called a second time.
 */
package com.milatec.ricenicecomsumer.view.order_fgt.rider_infomation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.ricenicecomsumer.R;

public class RiderInfomationAty_ViewBinding implements Unbinder {

	private RiderInfomationAty target;

	@UiThread
	public RiderInfomationAty_ViewBinding(RiderInfomationAty target) {
		// Uses the window's decor view as the root, so the lookups below need the activity's
		// layout to be set first.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RiderInfomationAty_ViewBinding(final RiderInfomationAty target, View source) {
		this.target = target;

		View view;
		// Throws IllegalStateException with this description if go_back_btn is absent from the
		// layout.
		view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
		target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
		goBackBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The activity handler takes no View, so none is passed; the back button is its
				// only caller.
				target.onViewClicked();
			}
		});
		// The remaining nine fields are display-only here and are looked up and cast in one step.
		target.mCirHeaderImg = Utils.findRequiredViewAsType(source, R.id.cir_header_img, "field 'mCirHeaderImg'", CircularImageView.class);
		target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
		target.mStar1Img = Utils.findRequiredViewAsType(source, R.id.star_1_img, "field 'mStar1Img'", ImageView.class);
		target.mStar2Img = Utils.findRequiredViewAsType(source, R.id.star_2_img, "field 'mStar2Img'", ImageView.class);
		target.mStar3Img = Utils.findRequiredViewAsType(source, R.id.star_3_img, "field 'mStar3Img'", ImageView.class);
		target.mStar4Img = Utils.findRequiredViewAsType(source, R.id.star_4_img, "field 'mStar4Img'", ImageView.class);
		target.mStar5Img = Utils.findRequiredViewAsType(source, R.id.star_5_img, "field 'mStar5Img'", ImageView.class);
		target.mGradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'mGradeTv'", TextView.class);
		target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RiderInfomationAty target = this.target;
		// Guards against a double unbind, since the first call nulls the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared first, so the binding counts as released even if a later step
		// throws.
		this.target = null;

		target.mGoBackBtn = null;
		target.mCirHeaderImg = null;
		target.mNameTv = null;
		target.mStar1Img = null;
		target.mStar2Img = null;
		target.mStar3Img = null;
		target.mStar4Img = null;
		target.mStar5Img = null;
		target.mGradeTv = null;
		target.mPhoneTv = null;

		// The listener captures target, so it is removed to keep the activity from staying
		// reachable through the view.
		goBackBtnView.setOnClickListener(null);
		goBackBtnView = null;
	}

	/**
	 * The only clickable view kept, held just so unbind() can detach its listener.
	 */
	private View goBackBtnView;
}
