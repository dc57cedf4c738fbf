/*
 * Puts the four TextViews of one goods row into a MapOrderDetailAty.LlvAdapter.ViewHolder, looking
 * each one up by id in the row view passed in, and sets them back to null in unbind.
 */
package com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class MapOrderDetailAty$LlvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapOrderDetailAty.LlvAdapter.ViewHolder target;

  @UiThread
  public MapOrderDetailAty$LlvAdapter$ViewHolder_ViewBinding(MapOrderDetailAty.LlvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or is not a TextView. The
    // quoted field name only labels that error.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.new_tv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'new_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapOrderDetailAty.LlvAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mNumTv = null;
    target.mPriceTv = null;
    target.new_tv = null;
  }
}
