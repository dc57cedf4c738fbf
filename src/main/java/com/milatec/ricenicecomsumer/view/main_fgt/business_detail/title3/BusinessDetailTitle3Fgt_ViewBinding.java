/*
 * Binds the fragment's eight TextView fields to views in the layout by id and sends clicks on
 * three of them to the fragment's onViewClicked. Those three views are also kept here so that
 * unbind can remove their listeners. unbind clears target first, then nulls every field and
 * detaches the listeners; a second call throws.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class BusinessDetailTitle3Fgt_ViewBinding implements Unbinder {
  private BusinessDetailTitle3Fgt target;

  /**
   * The three clickable views are kept only so unbind can remove the listeners attached to them.
   */
  private View showImgTvView;

  private View ziZhiProveTvView;

  private View reportTvView;

  @UiThread
  public BusinessDetailTitle3Fgt_ViewBinding(final BusinessDetailTitle3Fgt target, View source) {
    this.target = target;

    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    View view;
    // The view is found once and then cast, because it serves both as a field and as a click
    // target; if it is missing, the error text names both uses.
    view = Utils.findRequiredView(source, R.id.show_img_tv, "field 'mShowImgTv' and method 'onViewClicked'");
    target.mShowImgTv = Utils.castView(view, R.id.show_img_tv, "field 'mShowImgTv'", TextView.class);
    showImgTvView = view;
    // The debouncing listener passes the clicked view on to onViewClicked, which tells the three
    // views apart by id, so a quick second tap does not open a second screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zi_zhi_prove_tv, "field 'mZiZhiProveTv' and method 'onViewClicked'");
    target.mZiZhiProveTv = Utils.castView(view, R.id.zi_zhi_prove_tv, "field 'mZiZhiProveTv'", TextView.class);
    ziZhiProveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGongGaoTv = Utils.findRequiredViewAsType(source, R.id.gong_gao_tv, "field 'mGongGaoTv'", TextView.class);
    target.mAddMeTv = Utils.findRequiredViewAsType(source, R.id.add_me_tv, "field 'mAddMeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_tv, "field 'mReportTv' and method 'onViewClicked'");
    target.mReportTv = Utils.castView(view, R.id.report_tv, "field 'mReportTv'", TextView.class);
    reportTvView = view;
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
    BusinessDetailTitle3Fgt target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mTimeTv = null;
    target.mShowImgTv = null;
    target.mZiZhiProveTv = null;
    target.mGongGaoTv = null;
    target.mAddMeTv = null;
    target.mReportTv = null;

    // Removing the listeners drops the only references from these views back to the fragment.
    showImgTvView.setOnClickListener(null);
    showImgTvView = null;
    ziZhiProveTvView.setOnClickListener(null);
    ziZhiProveTvView = null;
    reportTvView.setOnClickListener(null);
    reportTvView = null;
  }
}
