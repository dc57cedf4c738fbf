/*
 * Binds the views of BusinessWordDetailAty. The one-argument constructor uses the window's decor
 * view as the root, and the two-argument one looks up each id under that root and stores the view
 * in the matching activity field. unbind sets every field back to null and can run only once.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class BusinessWordDetailAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are cleared.
   */
  private BusinessWordDetailAty target;

  @UiThread
  public BusinessWordDetailAty_ViewBinding(BusinessWordDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessWordDetailAty_ViewBinding(BusinessWordDetailAty target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under source. The text argument names the
    // field in the error raised when the view is missing.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mStar1Img = Utils.findRequiredViewAsType(source, R.id.star_1_img, "field 'mStar1Img'", ImageView.class);
    target.mStar2Img = Utils.findRequiredViewAsType(source, R.id.star_2_img, "field 'mStar2Img'", ImageView.class);
    target.mStar3Img = Utils.findRequiredViewAsType(source, R.id.star_3_img, "field 'mStar3Img'", ImageView.class);
    target.mStar4Img = Utils.findRequiredViewAsType(source, R.id.star_4_img, "field 'mStar4Img'", ImageView.class);
    target.mStar5Img = Utils.findRequiredViewAsType(source, R.id.star_5_img, "field 'mStar5Img'", ImageView.class);
    target.mStarScoreTv = Utils.findRequiredViewAsType(source, R.id.star_score_tv, "field 'mStarScoreTv'", TextView.class);
    target.mPeiSongTv = Utils.findRequiredViewAsType(source, R.id.pei_song_tv, "field 'mPeiSongTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mYouHuiAtyTv = Utils.findRequiredViewAsType(source, R.id.you_hui_aty_tv, "field 'mYouHuiAtyTv'", TextView.class);
    target.mBusinessAtyTv = Utils.findRequiredViewAsType(source, R.id.business_aty_tv, "field 'mBusinessAtyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessWordDetailAty target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later unbind hits the check above.
    this.target = null;

    target.mTitleNameTv = null;
    target.mStar1Img = null;
    target.mStar2Img = null;
    target.mStar3Img = null;
    target.mStar4Img = null;
    target.mStar5Img = null;
    target.mStarScoreTv = null;
    target.mPeiSongTv = null;
    target.mTimeTv = null;
    target.mYouHuiAtyTv = null;
    target.mBusinessAtyTv = null;
  }
}
