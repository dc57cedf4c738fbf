/*
 * Wires one order list row to its holder. The constructor finds each of the row's views by id in
 * the inflated item and stores it in the matching OrderFgt.SwipeAdapter.ViewHolder field. unbind()
 * nulls the same fields again. ButterKnife.bind in the holder's constructor finds this class by
 * its name, so every field is set before onBindViewHolder reads it.
 */
package com.milatec.ricenicecomsumer.view.order_fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.ricenicecomsumer.R;

public class OrderFgt$SwipeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind() sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderFgt.SwipeAdapter.ViewHolder target;

  /**
   * Runs on the main thread, because it reads the view hierarchy of the inflated item.
   */
  @UiThread
  public OrderFgt$SwipeAdapter$ViewHolder_ViewBinding(OrderFgt.SwipeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the item layout or the view has
    // another class, and the quoted field name appears in that error. A layout change therefore
    // fails at bind time, not later when a field is read.
    target.mCirImg = Utils.findRequiredViewAsType(source, R.id.cir_img, "field 'mCirImg'", CircularImageView.class);
    target.mBusinessTitleTv = Utils.findRequiredViewAsType(source, R.id.business_title_tv, "field 'mBusinessTitleTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mGoodsName1Tv = Utils.findRequiredViewAsType(source, R.id.goods_name1_tv, "field 'mGoodsName1Tv'", TextView.class);
    target.mGoodsCount1Tv = Utils.findRequiredViewAsType(source, R.id.goods_count1_tv, "field 'mGoodsCount1Tv'", TextView.class);
    target.mGoods1Ll = Utils.findRequiredViewAsType(source, R.id.goods1_ll, "field 'mGoods1Ll'", LinearLayout.class);
    target.mGoodsName2Tv = Utils.findRequiredViewAsType(source, R.id.goods_name2_tv, "field 'mGoodsName2Tv'", TextView.class);
    target.mGoodsCount2Tv = Utils.findRequiredViewAsType(source, R.id.goods_count2_tv, "field 'mGoodsCount2Tv'", TextView.class);
    target.mGoods2Ll = Utils.findRequiredViewAsType(source, R.id.goods2_ll, "field 'mGoods2Ll'", LinearLayout.class);
    target.mGoodsName3Tv = Utils.findRequiredViewAsType(source, R.id.goods_name3_tv, "field 'mGoodsName3Tv'", TextView.class);
    target.mGoodsCount3Tv = Utils.findRequiredViewAsType(source, R.id.goods_count3_tv, "field 'mGoodsCount3Tv'", TextView.class);
    target.mGoods3Ll = Utils.findRequiredViewAsType(source, R.id.goods3_ll, "field 'mGoods3Ll'", LinearLayout.class);
    target.mGoodsTotalCountTv = Utils.findRequiredViewAsType(source, R.id.goods_total_count_tv, "field 'mGoodsTotalCountTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mWhiteTv = Utils.findRequiredViewAsType(source, R.id.white_tv, "field 'mWhiteTv'", TextView.class);
    target.mRedBtn = Utils.findRequiredViewAsType(source, R.id.red_btn, "field 'mRedBtn'", FButton.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.three_point_tv = Utils.findRequiredViewAsType(source, R.id.three_point_tv, "field 'three_point_tv'", TextView.class);
    target.btn_ll = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btn_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFgt.SwipeAdapter.ViewHolder target = this.target;
    // A second unbind() fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder even if a field
    // assignment below were to fail.
    this.target = null;

    // Dropping each view reference lets the row's views be released while the holder object itself
    // may live on.
    target.mCirImg = null;
    target.mBusinessTitleTv = null;
    target.mStatusTv = null;
    target.mGoodsName1Tv = null;
    target.mGoodsCount1Tv = null;
    target.mGoods1Ll = null;
    target.mGoodsName2Tv = null;
    target.mGoodsCount2Tv = null;
    target.mGoods2Ll = null;
    target.mGoodsName3Tv = null;
    target.mGoodsCount3Tv = null;
    target.mGoods3Ll = null;
    target.mGoodsTotalCountTv = null;
    target.mTotalPriceTv = null;
    target.mWhiteTv = null;
    target.mRedBtn = null;
    target.ll = null;
    target.three_point_tv = null;
    target.btn_ll = null;
  }
}
