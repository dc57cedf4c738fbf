/*
 * Fills the search-result activity's view fields by looking up thirteen views by id under a root
 * view. Each lookup checks both that the view exists and that it has the expected type, so a
 * layout mismatch fails during binding rather than on first use. The one-argument constructor
 * searches the activity's whole window, and the two-argument one searches any given root. unbind
 * reverses the work by nulling the same fields and can succeed only once per binding instance.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusinessresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class SearchInBusinessResultAty_ViewBinding implements Unbinder {
  private SearchInBusinessResultAty target;

  @UiThread
  public SearchInBusinessResultAty_ViewBinding(SearchInBusinessResultAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInBusinessResultAty_ViewBinding(SearchInBusinessResultAty target, View source) {
    // The target is kept so that unbind can later reach the same fields.
    this.target = target;

    target.mGoBackBtn = Utils.findRequiredViewAsType(source, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    target.mLocationEdt = Utils.findRequiredViewAsType(source, R.id.location_edt, "field 'mLocationEdt'", EditText.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mPriceTv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'mPriceTv2'", TextView.class);
    target.mAddCartTv2 = Utils.findRequiredViewAsType(source, R.id.add_cart_tv2, "field 'mAddCartTv2'", TextView.class);
    target.mLessImg = Utils.findRequiredViewAsType(source, R.id.less_img, "field 'mLessImg'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    target.mAddReduceLl = Utils.findRequiredViewAsType(source, R.id.add_reduce_ll, "field 'mAddReduceLl'", LinearLayout.class);
    target.mCartLlUnclick = Utils.findRequiredViewAsType(source, R.id.cart_ll_unclick, "field 'mCartLlUnclick'", LinearLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.cart_rl2 = Utils.findRequiredViewAsType(source, R.id.cart_rl2, "field 'cart_rl2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInBusinessResultAty target = this.target;
    // A second unbind finds the stored target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on; the list
    // matches the fields assigned in the constructor.
    target.mGoBackBtn = null;
    target.mLocationEdt = null;
    target.mSwipe = null;
    target.tagFlowLayout = null;
    target.mPriceTv2 = null;
    target.mAddCartTv2 = null;
    target.mLessImg = null;
    target.mNumTv = null;
    target.mAddImg = null;
    target.mAddReduceLl = null;
    target.mCartLlUnclick = null;
    target.mCloseImg = null;
    target.cart_rl2 = null;
  }
}
