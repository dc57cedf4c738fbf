/*
 * Fills the row holder's view fields from an inflated search-result row, and clears them again.
 * The constructor resolves each field by id under the row view. unbind drops the holder and then
 * nulls each field. Each view is looked up with ButterKnife's findRequiredViewAsType, which fails
 * at bind time if an id is missing or has the wrong widget type.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusinessresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class SearchInBusinessResultAty$SwipeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind, which is how a second unbind call is detected.
   */
  private SearchInBusinessResultAty.SwipeAdapter.ViewHolder target;

  @UiThread
  public SearchInBusinessResultAty$SwipeAdapter$ViewHolder_ViewBinding(SearchInBusinessResultAty.SwipeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only goes into the error message when the lookup fails.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mLessImg = Utils.findRequiredViewAsType(source, R.id.less_img, "field 'mLessImg'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    target.sel_tv = Utils.findRequiredViewAsType(source, R.id.sel_tv, "field 'sel_tv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInBusinessResultAty.SwipeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields are, so a repeated call throws at the
    // check above instead of running twice.
    this.target = null;

    target.mImg = null;
    target.mNameTv = null;
    target.mDetailTv = null;
    target.mCountTv = null;
    target.mPriceTv = null;
    target.mLessImg = null;
    target.mNumTv = null;
    target.mAddImg = null;
    target.sel_tv = null;
    target.ll = null;
  }
}
