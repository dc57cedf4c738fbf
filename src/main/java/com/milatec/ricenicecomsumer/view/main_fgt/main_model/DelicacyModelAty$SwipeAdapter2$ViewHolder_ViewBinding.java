/*
 * Connects one merchant row's holder to the child views of its row. The constructor looks up each
 * required id under the row view and stores the result in the holder's matching field, and unbind
 * later nulls those same fields. No click listeners are set here, so unbind only has field
 * references to undo.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Fills a merchant row's ViewHolder from its item view (listitem_fgr_main_swipe) by resource id.
 */
public class DelicacyModelAty$SwipeAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private DelicacyModelAty.SwipeAdapter2.ViewHolder target;

  @UiThread
  public DelicacyModelAty$SwipeAdapter2$ViewHolder_ViewBinding(DelicacyModelAty.SwipeAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.danTv = Utils.findRequiredViewAsType(source, R.id.dan_tv, "field 'danTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.postCostTv = Utils.findRequiredViewAsType(source, R.id.post_cost_tv, "field 'postCostTv'", TextView.class);
    target.manJianTv = Utils.findRequiredViewAsType(source, R.id.man_jian_tv, "field 'manJianTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.base_ll = Utils.findRequiredViewAsType(source, R.id.base_ll, "field 'base_ll'", LinearLayout.class);
    target.star1Img = Utils.findRequiredViewAsType(source, R.id.star_1_img, "field 'star1Img'", ImageView.class);
    target.star2Img = Utils.findRequiredViewAsType(source, R.id.star_2_img, "field 'star2Img'", ImageView.class);
    target.star3Img = Utils.findRequiredViewAsType(source, R.id.star_3_img, "field 'star3Img'", ImageView.class);
    target.star4Img = Utils.findRequiredViewAsType(source, R.id.star_4_img, "field 'star4Img'", ImageView.class);
    target.star5Img = Utils.findRequiredViewAsType(source, R.id.star_5_img, "field 'star5Img'", ImageView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.sleep_rl = Utils.findRequiredViewAsType(source, R.id.sleep_rl, "field 'sleep_rl'", RelativeLayout.class);
    // view_v and m_rl are kept as plain View, so no type check is made for these two.
    target.view_v = Utils.findRequiredView(source, R.id.view_v, "field 'view_v'");
    target.null_time_tv = Utils.findRequiredViewAsType(source, R.id.null_time_tv, "field 'null_time_tv'", TextView.class);
    target.m_rl = Utils.findRequiredView(source, R.id.m_rl, "field 'm_rl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local lets the field be cleared before the holder's own fields are nulled
    // through the copy.
    DelicacyModelAty.SwipeAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameTv = null;
    target.danTv = null;
    target.distanceTv = null;
    target.postCostTv = null;
    target.manJianTv = null;
    target.timeTv = null;
    target.base_ll = null;
    target.star1Img = null;
    target.star2Img = null;
    target.star3Img = null;
    target.star4Img = null;
    target.star5Img = null;
    target.numTv = null;
    target.sleep_rl = null;
    target.view_v = null;
    target.null_time_tv = null;
    target.m_rl = null;
  }
}
