/*
 * Connects the goods detail activity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and gives four of them debounced click
 * listeners. All four listeners forward to the activity's single onViewClicked(View). This class
 * keeps those four views in its own fields so unbind can detach their listeners later. unbind must
 * follow a completed construction and may run only once; it drops the target reference, clears the
 * activity's fields, then removes the listeners.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.goods_detail;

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

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.ricenicecomsumer.R;

public class GoodsDetailAty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * cleared, which is how a second unbind is caught.
     */
    private GoodsDetailAty target;

    /**
     * Holds the add-to-cart view bound below so unbind can remove its click listener; the three
     * fields after it do the same for the cart image, the pay button and the back button.
     */
    private View view2131689703;
    private View view2131689694;
    private View view2131689788;
    private View view2131689682;

    @UiThread
    public GoodsDetailAty_ViewBinding(GoodsDetailAty target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched. The activity's content view must already be set, or the required lookups below
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailAty_ViewBinding(final GoodsDetailAty target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an IllegalStateException naming the field when
        // the id is missing from source or the view has the wrong type. A layout that drops one of
        // these ids therefore fails here at bind time, not later with a null field.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mPriceOldTv = Utils.findRequiredViewAsType(source, R.id.price_old_tv, "field 'mPriceOldTv'", TextView.class);
        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);

        // Clickable views are looked up untyped first and cast separately, because the same
        // untyped reference is also kept in a field of this class and given the listener.
        View view = Utils.findRequiredView(source, R.id.add_cart_tv, "field 'mAddCartTv' and method 'onViewClicked'");
        target.mAddCartTv = Utils.castView(view, R.id.add_cart_tv, "field 'mAddCartTv'", TextView.class);
        view2131689703 = view;
        // The anonymous listener captures target, which is why unbind has to remove it; debouncing
        // drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on, so the activity's one onViewClicked handler has to
                // tell the four views apart by the view or its id.
                target.onViewClicked(clickedView);
            }
        });

        target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cart_img, "field 'mCartImg' and method 'onViewClicked'");
        target.mCartImg = Utils.castView(view, R.id.cart_img, "field 'mCartImg'", ImageView.class);
        view2131689694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cart_num_tv = Utils.findRequiredViewAsType(source, R.id.cart_num_tv, "field 'cart_num_tv'", TextView.class);

        target.mCartPriceTv = Utils.findRequiredViewAsType(source, R.id.cart_price_tv, "field 'mCartPriceTv'", TextView.class);
        target.mCartPsPriceTv = Utils.findRequiredViewAsType(source, R.id.cart_ps_price_tv, "field 'mCartPsPriceTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'mPayBtn' and method 'onViewClicked'");
        target.mPayBtn = Utils.castView(view, R.id.pay_btn, "field 'mPayBtn'", Button.class);
        view2131689788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'go_back_btn' and method 'onViewClicked'");
        target.go_back_btn = Utils.castView(view, R.id.go_back_btn, "field 'go_back_btn'", ImageView.class);
        view2131689682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);

        target.mPriceTv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'mPriceTv2'", TextView.class);
        target.mAddCartTv2 = Utils.findRequiredViewAsType(source, R.id.add_cart_tv2, "field 'mAddCartTv2'", TextView.class);

        // The minus image, count text and plus image are bound only as fields; this class gives
        // them no click listener.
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
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // cleared through it.
        GoodsDetailAty target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mNameTv = null;
        target.mPriceTv = null;
        target.mPriceOldTv = null;
        target.mCountTv = null;
        target.mAddCartTv = null;
        target.mDetailTv = null;
        target.mCartImg = null;
        target.cart_num_tv = null;
        target.mCartPriceTv = null;
        target.mCartPsPriceTv = null;
        target.mPayBtn = null;
        target.go_back_btn = null;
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

        // Removing the listeners drops the views' hold on the activity through the captured
        // target; after this, clicks on these views are no longer forwarded.
        view2131689703.setOnClickListener(null);
        view2131689703 = null;
        view2131689694.setOnClickListener(null);
        view2131689694 = null;
        view2131689788.setOnClickListener(null);
        view2131689788 = null;
        view2131689682.setOnClickListener(null);
        view2131689682 = null;
    }
}
