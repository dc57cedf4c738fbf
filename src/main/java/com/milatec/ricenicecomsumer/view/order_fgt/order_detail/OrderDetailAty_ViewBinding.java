/*
 * Binds the order-detail screen's views to fields on OrderDetailAty and sends taps on ten of them
 * to its onViewClicked(View). The constructor looks up each view by id under the source view,
 * which is the window's decor view by default. It casts each one to its field's declared type. For
 * each clickable view it also keeps a private reference and attaches a debouncing listener.
 * unbind() reverses all of this: it nulls every target field, detaches the listeners and drops the
 * kept views. It works only once, because it clears the target first and a second call throws.
 */
package com.milatec.ricenicecomsumer.view.order_fgt.order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.ricenicecomsumer.R;

public class OrderDetailAty_ViewBinding implements Unbinder {

	/**
	 * Holds the activity being bound until unbind(); null here means the bindings were already
	 * cleared.
	 */
	private OrderDetailAty target;

	@UiThread
	public OrderDetailAty_ViewBinding(OrderDetailAty target) {
		// The decor view is the root of the activity's window, so this form finds any view in the
		// content layout. It therefore has to run after the layout has been set; otherwise every
		// required lookup fails.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderDetailAty_ViewBinding(final OrderDetailAty target, View source) {
		this.target = target;

		View view;
		// Butter Knife's findRequiredView throws IllegalStateException if the id is absent,
		// quoting this description string. castView then throws if the view is not the declared
		// type, so a layout change surfaces here at bind time.
		view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
		target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
		// The view is kept so unbind() can take its listener off again; the same applies to each
		// later xxxView field.
		goBackBtnView = view;
		// Butter Knife's DebouncingOnClickListener drops further clicks until the main thread has
		// handled the pending one, so a quick double tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is passed through, so the single activity handler can tell
				// which of the ten views fired.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cancel_order_tv, "field 'mCancelOrderTv' and method 'onViewClicked'");
		target.mCancelOrderTv = Utils.castView(view, R.id.cancel_order_tv, "field 'mCancelOrderTv'", TextView.class);
		cancelOrderTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pay_fbtn, "field 'mPayFbtn' and method 'onViewClicked'");
		target.mPayFbtn = Utils.castView(view, R.id.pay_fbtn, "field 'mPayFbtn'", FButton.class);
		payFbtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views that need only a field, with no click handling, use findRequiredViewAsType, which
		// does the lookup and the cast in one step.
		target.mDzfLl = Utils.findRequiredViewAsType(source, R.id.dzf_ll, "field 'mDzfLl'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.cui_dan_tv, "field 'mCuiDanTv' and method 'onViewClicked'");
		target.mCuiDanTv = Utils.castView(view, R.id.cui_dan_tv, "field 'mCuiDanTv'", TextView.class);
		cuiDanTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.shen_qing_tui_kuan_tv, "field 'mShenQingTuiKuanTv' and method 'onViewClicked'");
		target.mShenQingTuiKuanTv = Utils.castView(view, R.id.shen_qing_tui_kuan_tv, "field 'mShenQingTuiKuanTv'", TextView.class);
		shenQingTuiKuanTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tou_su_tv, "field 'mTouSuTv' and method 'onViewClicked'");
		target.mTouSuTv = Utils.castView(view, R.id.tou_su_tv, "field 'mTouSuTv'", TextView.class);
		touSuTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mSjyjdLl = Utils.findRequiredViewAsType(source, R.id.sjyjd_ll, "field 'mSjyjdLl'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.xxx_fbtn, "field 'mXxxFbtn' and method 'onViewClicked'");
		target.mXxxFbtn = Utils.castView(view, R.id.xxx_fbtn, "field 'mXxxFbtn'", FButton.class);
		xxxFbtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mXxxLl = Utils.findRequiredViewAsType(source, R.id.xxx_ll, "field 'mXxxLl'", LinearLayout.class);
		target.mBusinessNameTv = Utils.findRequiredViewAsType(source, R.id.business_name_tv, "field 'mBusinessNameTv'", TextView.class);
		// A LinearListView from the shared common library, bound like any other view.
		target.mLlv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'mLlv'", LinearListView.class);
		target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
		target.mPeiSongPriceTv = Utils.findRequiredViewAsType(source, R.id.pei_song_price_tv, "field 'mPeiSongPriceTv'", TextView.class);
		target.mPeiSongLl = Utils.findRequiredViewAsType(source, R.id.pei_song_ll, "field 'mPeiSongLl'", LinearLayout.class);
		target.mManJianTv = Utils.findRequiredViewAsType(source, R.id.man_jian_tv, "field 'mManJianTv'", TextView.class);
		target.mDaiJinQuanTv = Utils.findRequiredViewAsType(source, R.id.dai_jin_quan_tv, "field 'mDaiJinQuanTv'", TextView.class);
		target.mBeautifulHongBaoTv = Utils.findRequiredViewAsType(source, R.id.beautiful_hong_bao_tv, "field 'mBeautifulHongBaoTv'", TextView.class);
		target.mJiFenDiXianTv = Utils.findRequiredViewAsType(source, R.id.ji_fen_di_xian_tv, "field 'mJiFenDiXianTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.phone_tv, "field 'mPhoneTv' and method 'onViewClicked'");
		target.mPhoneTv = Utils.castView(view, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
		phoneTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mPayCountTv = Utils.findRequiredViewAsType(source, R.id.pay_count_tv, "field 'mPayCountTv'", TextView.class);
		target.mPayPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'mPayPriceTv'", TextView.class);
		target.mPredictionTimeTv = Utils.findRequiredViewAsType(source, R.id.prediction_time_tv, "field 'mPredictionTimeTv'", TextView.class);
		target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
		// The rider's phone and name views are both clickable, and both route to the same handler
		// as the rest.
		view = Utils.findRequiredView(source, R.id.qs_phone_tv, "field 'mQsPhoneTv' and method 'onViewClicked'");
		target.mQsPhoneTv = Utils.castView(view, R.id.qs_phone_tv, "field 'mQsPhoneTv'", TextView.class);
		qsPhoneTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.qs_name_tv, "field 'mQsNameTv' and method 'onViewClicked'");
		target.mQsNameTv = Utils.castView(view, R.id.qs_name_tv, "field 'mQsNameTv'", TextView.class);
		qsNameTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mOrderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'mOrderSnTv'", TextView.class);
		target.mPayWayTv = Utils.findRequiredViewAsType(source, R.id.pay_way_tv, "field 'mPayWayTv'", TextView.class);
		target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
		// By this point all thirty target fields are set; any missing id would already have thrown
		// above.
		target.mOrderBzTv = Utils.findRequiredViewAsType(source, R.id.order_bz_tv, "field 'mOrderBzTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderDetailAty target = this.target;
		// A second unbind() fails here, since the first call nulled the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields are touched, so even if a later step throws, the
		// binding counts as released.
		this.target = null;

		// Nulling the fields stops the activity from holding its views once the layout is torn
		// down.
		target.mGoBackBtn = null;
		target.mCancelOrderTv = null;
		target.mPayFbtn = null;
		target.mDzfLl = null;
		target.mCuiDanTv = null;
		target.mShenQingTuiKuanTv = null;
		target.mTouSuTv = null;
		target.mSjyjdLl = null;
		target.mXxxFbtn = null;
		target.mXxxLl = null;
		target.mBusinessNameTv = null;
		target.mLlv = null;
		target.mNameTv = null;
		target.mPeiSongPriceTv = null;
		target.mPeiSongLl = null;
		target.mManJianTv = null;
		target.mDaiJinQuanTv = null;
		target.mBeautifulHongBaoTv = null;
		target.mJiFenDiXianTv = null;
		target.mPhoneTv = null;
		target.mPayCountTv = null;
		target.mPayPriceTv = null;
		target.mPredictionTimeTv = null;
		target.mAddressTv = null;
		target.mQsPhoneTv = null;
		target.mQsNameTv = null;
		target.mOrderSnTv = null;
		target.mPayWayTv = null;
		target.mOrderTimeTv = null;
		target.mOrderBzTv = null;

		// Each listener is an anonymous class that captures target, so leaving it on the view
		// would keep the activity reachable from that view.
		goBackBtnView.setOnClickListener(null);
		goBackBtnView = null;
		cancelOrderTvView.setOnClickListener(null);
		cancelOrderTvView = null;
		payFbtnView.setOnClickListener(null);
		payFbtnView = null;
		cuiDanTvView.setOnClickListener(null);
		cuiDanTvView = null;
		shenQingTuiKuanTvView.setOnClickListener(null);
		shenQingTuiKuanTvView = null;
		touSuTvView.setOnClickListener(null);
		touSuTvView = null;
		xxxFbtnView.setOnClickListener(null);
		xxxFbtnView = null;
		phoneTvView.setOnClickListener(null);
		phoneTvView = null;
		qsPhoneTvView.setOnClickListener(null);
		qsPhoneTvView = null;
		qsNameTvView.setOnClickListener(null);
		qsNameTvView = null;
	}

	/**
	 * References to the ten clickable views only, kept solely so unbind() can remove their
	 * listeners.
	 */
	private View goBackBtnView;
	private View cancelOrderTvView;
	private View payFbtnView;
	private View cuiDanTvView;
	private View shenQingTuiKuanTvView;
	private View touSuTvView;
	private View xxxFbtnView;
	private View phoneTvView;
	private View qsPhoneTvView;
	private View qsNameTvView;
}
