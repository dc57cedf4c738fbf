/*
 * Connects eight views of the coupon screen to the activity's fields and attaches a debounced
 * listener to five of them. Each listener forwards the tapped view to onViewClicked(View), and
 * unbind() undoes both. Lookups run in the order written and each is required, so the first
 * missing or mistyped id stops construction with an exception naming its field. The list, code
 * image and empty-state text are bound as fields only. A private View field for each clickable
 * view records which listeners unbind() has to remove, since the activity's fields are nulled
 * first.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds CouponAty's views. Taps on back, the two tabs, the expired link and the code overlay all go
 * to onViewClicked(View), which tells them apart by id.
 */
public class CouponAty_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run, and a second call checks this and throws.
     */
    private CouponAty target;

    /**
     * Five references, one for each view given a listener. The three field-only views need none.
     */
    private View view_go_back_btn;
    private View view_l_tv;
    private View view_r_tv;
    private View view_dont_tv;
    private View view_code_rl;

    @UiThread
    public CouponAty_ViewBinding(CouponAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponAty_ViewBinding(final CouponAty target, View source) {
        this.target = target;

        View view;
        // Bound first and without a listener, and none of the click wiring below depends on it.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view_go_back_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.l_tv, "field 'mLTv' and method 'onViewClicked'");
        // Cast to TextView after the lookup, so a tab declared as another class fails here with
        // the field name mLTv.
        target.mLTv = Utils.castView(view, R.id.l_tv, "field 'mLTv'", TextView.class);
        view_l_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.r_tv, "field 'mRTv' and method 'onViewClicked'");
        target.mRTv = Utils.castView(view, R.id.r_tv, "field 'mRTv'", TextView.class);
        view_r_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dont_tv, "field 'mDontTv' and method 'onViewClicked'");
        target.mDontTv = Utils.castView(view, R.id.dont_tv, "field 'mDontTv'", TextView.class);
        view_dont_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image itself takes no tap. code_rl, bound next, is the clickable area.
        target.mCodeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'mCodeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.code_rl, "field 'mCodeRl' and method 'onViewClicked'");
        target.mCodeRl = Utils.castView(view, R.id.code_rl, "field 'mCodeRl'", RelativeLayout.class);
        view_code_rl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only, and nothing here changes its visibility.
        target.kst_tv = Utils.findRequiredViewAsType(source, R.id.kst_tv, "field 'kst_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so the binding is marked as spent even if a later step fails.
        this.target = null;

        target.mSwipe = null;
        target.mGoBackBtn = null;
        target.mLTv = null;
        target.mRTv = null;
        target.mDontTv = null;
        target.mCodeImg = null;
        target.mCodeRl = null;
        target.kst_tv = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds the anonymous listener that captured the activity.
        view_go_back_btn.setOnClickListener(null);
        view_go_back_btn = null;
        view_l_tv.setOnClickListener(null);
        view_l_tv = null;
        view_r_tv.setOnClickListener(null);
        view_r_tv = null;
        view_dont_tv.setOnClickListener(null);
        view_dont_tv = null;
        view_code_rl.setOnClickListener(null);
        view_code_rl = null;
    }
}
