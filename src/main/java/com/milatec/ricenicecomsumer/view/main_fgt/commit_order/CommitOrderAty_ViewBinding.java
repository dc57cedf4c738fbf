/*
 * Finds the order-commit screen's views under a root view and stores them in fields of a
 * CommitOrderAty. Clicks on seven of those views go to the activity's single onViewClicked method.
 * The constructor does every lookup at once, so the activity's layout must already be in place
 * before it runs. unbind reverses this work by clearing the activity's fields and then removing
 * each click listener. It uses the clickable views that this object keeps in its own fields.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.ToggleButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.ricenicecomsumer.R;

public class CommitOrderAty_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CommitOrderAty target;

  /**
   * Each clickable view is kept here as well as on the target, so unbind can still reach it to
   * remove its listener after the target's field is cleared. The other six view fields below serve
   * the same purpose.
   */
  private View view2131689682;

  private View view2131689811;

  private View view2131689814;

  private View view2131689728;

  private View view2131689729;

  private View view2131689822;

  private View view2131689788;

  @UiThread
  public CommitOrderAty_ViewBinding(CommitOrderAty target) {
    // The search starts at the window's decor view, the top of the activity's view tree. The
    // activity's content must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderAty_ViewBinding(final CommitOrderAty target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view, in a fixed order: look it up, cast
    // it into the target field, remember it here, then attach a listener. This keeps the object
    // that was type-checked and the object given the listener the same.
    View view;
    // findRequiredView throws if the id is not found under source, with the quoted description in
    // its message. A layout missing any of these views fails here instead of failing later with a
    // null pointer.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // The anonymous listener captures the final target, so the activity stays reachable from the
    // view until unbind detaches it. The debouncing base class drops a repeat click that arrives
    // before the main thread has finished handling the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same method, so the activity must tell them apart
        // from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this object.
    target.mAddressNullTv = Utils.findRequiredViewAsType(source, R.id.address_null_tv, "field 'mAddressNullTv'", TextView.class);
    target.mAddressNullLl = Utils.findRequiredViewAsType(source, R.id.address_null_ll, "field 'mAddressNullLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_exist_address_tv, "field 'mAddressExistAddressTv' and method 'onViewClicked'");
    target.mAddressExistAddressTv = Utils.castView(view, R.id.address_exist_address_tv, "field 'mAddressExistAddressTv'", TextView.class);
    view2131689811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressExistNameTv = Utils.findRequiredViewAsType(source, R.id.address_exist_name_tv, "field 'mAddressExistNameTv'", TextView.class);
    target.mAddressExistPhoneTv = Utils.findRequiredViewAsType(source, R.id.address_exist_phone_tv, "field 'mAddressExistPhoneTv'", TextView.class);
    target.mAddressExistLl = Utils.findRequiredViewAsType(source, R.id.address_exist_ll, "field 'mAddressExistLl'", LinearLayout.class);
    target.address_exist_rl = Utils.findRequiredViewAsType(source, R.id.address_exist_rl, "field 'address_exist_rl'", RelativeLayout.class);
    target.mGetTimeTv = Utils.findRequiredViewAsType(source, R.id.get_time_tv, "field 'mGetTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_time_ll, "field 'mGetTimeLl' and method 'onViewClicked'");
    target.mGetTimeLl = Utils.castView(view, R.id.get_time_ll, "field 'mGetTimeLl'", LinearLayout.class);
    view2131689814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBusinessTitleTv = Utils.findRequiredViewAsType(source, R.id.business_title_tv, "field 'mBusinessTitleTv'", TextView.class);
    // The goods list must be a LinearListView, or the type check throws.
    target.mGoodsDetailLlv = Utils.findRequiredViewAsType(source, R.id.goods_detail_llv, "field 'mGoodsDetailLlv'", LinearListView.class);
    target.mLlvPriceTv = Utils.findRequiredViewAsType(source, R.id.llv_price_tv, "field 'mLlvPriceTv'", TextView.class);
    target.mManJianTv = Utils.findRequiredViewAsType(source, R.id.man_jian_tv, "field 'mManJianTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dai_jin_quan_tv, "field 'mDaiJinQuanTv' and method 'onViewClicked'");
    target.mDaiJinQuanTv = Utils.castView(view, R.id.dai_jin_quan_tv, "field 'mDaiJinQuanTv'", TextView.class);
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautiful_hong_bao_tv, "field 'mBeautifulHongBaoTv' and method 'onViewClicked'");
    target.mBeautifulHongBaoTv = Utils.castView(view, R.id.beautiful_hong_bao_tv, "field 'mBeautifulHongBaoTv'", TextView.class);
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggle must be the common library's ToggleButton, not the platform one, for the cast
    // check to pass.
    target.mDiToggle = Utils.findRequiredViewAsType(source, R.id.di_toggle, "field 'mDiToggle'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.bei_zhu_ll, "field 'mBeiZhuLl' and method 'onViewClicked'");
    target.mBeiZhuLl = Utils.castView(view, R.id.bei_zhu_ll, "field 'mBeiZhuLl'", LinearLayout.class);
    view2131689822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFinalPriceTv = Utils.findRequiredViewAsType(source, R.id.final_price_tv, "field 'mFinalPriceTv'", TextView.class);
    target.mFinalJianTv = Utils.findRequiredViewAsType(source, R.id.final_jian_tv, "field 'mFinalJianTv'", TextView.class);
    // Paying is routed through the same onViewClicked method as the other clickable views, with no
    // separate handler.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'mPayBtn' and method 'onViewClicked'");
    target.mPayBtn = Utils.castView(view, R.id.pay_btn, "field 'mPayBtn'", Button.class);
    view2131689788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPeiSongPriceTv = Utils.findRequiredViewAsType(source, R.id.pei_song_price_tv, "field 'mPeiSongPriceTv'", TextView.class);
    target.mPeiSongLl = Utils.findRequiredViewAsType(source, R.id.pei_song_ll, "field 'mPeiSongLl'", LinearLayout.class);
    target.m_j_tv = Utils.findRequiredViewAsType(source, R.id.m_j_tv, "field 'm_j_tv'", TextView.class);
    target.amount_price_tv = Utils.findRequiredViewAsType(source, R.id.amount_price_tv, "field 'amount_price_tv'", TextView.class);
    target.peisong_tv = Utils.findRequiredViewAsType(source, R.id.peisong_tv, "field 'peisong_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before anything else, so a second call reaches the throw instead
    // of clearing fields twice. @CallSuper requires any overriding subclass to call this method.
    CommitOrderAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it holding views from a layout that is being discarded.
    target.mGoBackBtn = null;
    target.mAddressNullTv = null;
    target.mAddressNullLl = null;
    target.mAddressExistAddressTv = null;
    target.mAddressExistNameTv = null;
    target.mAddressExistPhoneTv = null;
    target.mAddressExistLl = null;
    target.address_exist_rl = null;
    target.mGetTimeTv = null;
    target.mGetTimeLl = null;
    target.mBusinessTitleTv = null;
    target.mGoodsDetailLlv = null;
    target.mLlvPriceTv = null;
    target.mManJianTv = null;
    target.mDaiJinQuanTv = null;
    target.mBeautifulHongBaoTv = null;
    target.mDiToggle = null;
    target.mBeiZhuLl = null;
    target.mFinalPriceTv = null;
    target.mFinalJianTv = null;
    target.mPayBtn = null;
    target.mNameTv = null;
    target.mPeiSongPriceTv = null;
    target.mPeiSongLl = null;
    target.m_j_tv = null;
    target.amount_price_tv = null;
    target.peisong_tv = null;

    // Each listener refers to the activity, so it is removed before the view reference held here
    // is dropped.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689811.setOnClickListener(null);
    view2131689811 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689822.setOnClickListener(null);
    view2131689822 = null;
    view2131689788.setOnClickListener(null);
    view2131689788 = null;
  }
}
