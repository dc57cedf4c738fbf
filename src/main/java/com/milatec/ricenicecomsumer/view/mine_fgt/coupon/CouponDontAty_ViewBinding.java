/*
 * Fills CouponDontAty's four view fields from its layout and sends back-button taps to
 * onViewClicked; unbind clears the fields and detaches the listener. Both constructors end in the
 * two-argument one. The short constructor uses the window's decor view as the search root, so the
 * content view must already be set.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds CouponDontAty. Its onViewClicked takes no view, so only go_back_btn is routed to it.
 */
public class CouponDontAty_ViewBinding implements Unbinder {
    private CouponDontAty target;

    /**
     * Keeps the back button so unbind can remove the click listener from it.
     */
    private View view2131689682;

    @UiThread
    public CouponDontAty_ViewBinding(CouponDontAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponDontAty_ViewBinding(final CouponDontAty target, View source) {
        this.target = target;

        View view;
        // The view is found once and used twice: it is cast into mGoBackBtn and given the
        // listener. The lookup throws if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view2131689682 = view;
        // The listener is debounced, so a second tap that arrives before the main thread returns
        // to its queue is dropped and a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
        target.kst_tv = Utils.findRequiredViewAsType(source, R.id.kst_tv, "field 'kst_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDontAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mTitleTv = null;
        target.mSwipe = null;
        target.kst_tv = null;

        view2131689682.setOnClickListener(null);
        view2131689682 = null;
    }
}
