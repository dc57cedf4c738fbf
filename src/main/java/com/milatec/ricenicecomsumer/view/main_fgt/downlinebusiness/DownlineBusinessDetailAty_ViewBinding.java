/*
 * Binds a DownlineBusinessDetailAty's views to its fields and sends six of them to its
 * onViewClicked handler. The constructor looks up each view by id under a source view and casts it
 * to the field's type. For each clickable view it also keeps the view in a private field and
 * attaches a debounced listener. unbind reverses this: it nulls every target field, removes those
 * six listeners and drops the references. unbind needs the constructor to have finished, and it
 * can run only once per instance.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.downlinebusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.ricenicecomsumer.R;

public class DownlineBusinessDetailAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here is how a second unbind call is
   * caught.
   */
  private DownlineBusinessDetailAty target;

  /**
   * Each of the six view fields holds one clickable view, so unbind can remove its listener. The
   * constructor sets all six before it returns, and unbind calls setOnClickListener on them
   * without checking for null.
   */
  private View view2131689682;

  private View view2131689683;

  private View view2131689684;

  private View view2131689685;

  private View view2131689842;

  private View view2131689848;

  @UiThread
  public DownlineBusinessDetailAty_ViewBinding(DownlineBusinessDetailAty target) {
    // The search starts at the window's decor view, so the activity's content must already be in
    // place. If it isn't, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownlineBusinessDetailAty_ViewBinding(final DownlineBusinessDetailAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source, and its
    // message includes this description string. castView throws in the same way if the view is not
    // of the given class.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    // DebouncingOnClickListener ignores repeat clicks until its reset is posted, so a quick double
    // tap reaches onViewClicked once. The clicked view is passed on so the handler can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", ImageView.class);
    view2131689683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cir_header_img, "field 'mCirHeaderImg' and method 'onViewClicked'");
    target.mCirHeaderImg = Utils.castView(view, R.id.cir_header_img, "field 'mCirHeaderImg'", CircularImageView.class);
    view2131689685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step. They get no listener and no private
    // field, so unbind only nulls them.
    target.mNameTv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'mNameTv1'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mLingQuanTv = Utils.findRequiredViewAsType(source, R.id.ling_quan_tv, "field 'mLingQuanTv'", TextView.class);
    target.mFangWenTv = Utils.findRequiredViewAsType(source, R.id.fang_wen_tv, "field 'mFangWenTv'", TextView.class);
    // The report text is clickable like the image buttons above, but it is cast to TextView.
    view = Utils.findRequiredView(source, R.id.report_tv, "field 'mReportTv' and method 'onViewClicked'");
    target.mReportTv = Utils.castView(view, R.id.report_tv, "field 'mReportTv'", TextView.class);
    view2131689842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'mLlv'", LinearListView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mAddress2Tv = Utils.findRequiredViewAsType(source, R.id.address2_tv, "field 'mAddress2Tv'", TextView.class);
    target.mShowImgTv = Utils.findRequiredViewAsType(source, R.id.show_img_tv, "field 'mShowImgTv'", TextView.class);
    target.mPicHLlv = Utils.findRequiredViewAsType(source, R.id.pic_h_llv, "field 'mPicHLlv'", LinearListView.class);
    target.mJianJieTv = Utils.findRequiredViewAsType(source, R.id.jian_jie_tv, "field 'mJianJieTv'", TextView.class);
    target.mAddMeTv = Utils.findRequiredViewAsType(source, R.id.add_me_tv, "field 'mAddMeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zi_zhi_prove_tv, "field 'mZiZhiProveTv' and method 'onViewClicked'");
    target.mZiZhiProveTv = Utils.castView(view, R.id.zi_zhi_prove_tv, "field 'mZiZhiProveTv'", TextView.class);
    view2131689848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownlineBusinessDetailAty target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the activity even
    // if a later step throws.
    this.target = null;

    target.mGoBackBtn = null;
    target.mBtnSearch = null;
    target.mBtnShare = null;
    target.mCirHeaderImg = null;
    target.mNameTv1 = null;
    target.mAddressTv = null;
    target.mLingQuanTv = null;
    target.mFangWenTv = null;
    target.mReportTv = null;
    target.mLlv = null;
    target.mPhoneTv = null;
    target.mAddress2Tv = null;
    target.mShowImgTv = null;
    target.mPicHLlv = null;
    target.mJianJieTv = null;
    target.mAddMeTv = null;
    target.mZiZhiProveTv = null;

    // Removing the listeners matters because each anonymous DebouncingOnClickListener captures
    // target. Otherwise the views would keep the activity reachable.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689683.setOnClickListener(null);
    view2131689683 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689685.setOnClickListener(null);
    view2131689685 = null;
    view2131689842.setOnClickListener(null);
    view2131689842 = null;
    view2131689848.setOnClickListener(null);
    view2131689848 = null;
  }
}
