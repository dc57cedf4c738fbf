/*
 * Fills the ten view fields of the adapter's content row holder from a row view, and clears them
 * again on unbind. The constructor looks up each view by its resource id and stores it in the
 * holder's field. Unbind nulls both the stored target and every field, and it may run only once.
 */
package com.milatec.ricenicecomsumer.testAdapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class TeamsAndHeaderAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private TeamsAndHeaderAdapter.ContentViewHolder target;

  @UiThread
  public TeamsAndHeaderAdapter$ContentViewHolder_ViewBinding(TeamsAndHeaderAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the row has no view with that id or
    // the view is of another type. A layout missing any of these ids therefore fails at bind time.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mLessImg = Utils.findRequiredViewAsType(source, R.id.less_img, "field 'mLessImg'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.sel_tv = Utils.findRequiredViewAsType(source, R.id.sel_tv, "field 'sel_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamsAndHeaderAdapter.ContentViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mNameTv = null;
    target.mDetailTv = null;
    target.mCountTv = null;
    target.mPriceTv = null;
    target.mLessImg = null;
    target.mNumTv = null;
    target.mAddImg = null;
    target.ll = null;
    target.sel_tv = null;
  }
}
