/*
 * Binds OrderFgt's fields to views under a given root: three clickable rows, each with a text view
 * and a line view, plus the swipe-to-load list. Clicks on all three rows go to the same
 * onViewClicked, which has to tell them apart by view id. There is no constructor that takes only
 * the target, so the caller must pass the root view. unbind reverses the work once and throws on a
 * second call.
 */
package com.milatec.ricenicecomsumer.view.order_fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class OrderFgt_ViewBinding implements Unbinder {
    private OrderFgt target;

    /**
     * One field per row that got a listener, so unbind can detach each one.
     */
    private View view2131689984;
    private View view2131689985;
    private View view2131689987;

    @UiThread
    public OrderFgt_ViewBinding(final OrderFgt target, View source) {
        this.target = target;

        View view;
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        // The line views are bound as plain View, so no type check is made on them.
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        // Each row is found once as a View and then cast to LinearLayout for the field, so the
        // same object holds both the listener and the field.
        view = Utils.findRequiredView(source, R.id.ll1, "field 'mLl1' and method 'onViewClicked'");
        target.mLl1 = Utils.castView(view, R.id.ll1, "field 'mLl1'", LinearLayout.class);
        view2131689984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
        view = Utils.findRequiredView(source, R.id.ll2, "field 'mLl2' and method 'onViewClicked'");
        target.mLl2 = Utils.castView(view, R.id.ll2, "field 'mLl2'", LinearLayout.class);
        view2131689985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
        view = Utils.findRequiredView(source, R.id.ll3, "field 'mLl3' and method 'onViewClicked'");
        target.mLl3 = Utils.castView(view, R.id.ll3, "field 'mLl3'", LinearLayout.class);
        view2131689987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The swipe list is bound last and gets no listener here.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFgt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields. Because of the null check above, a repeated unbind
        // becomes an IllegalStateException.
        this.target = null;

        target.mTv1 = null;
        target.mLine1 = null;
        target.mLl1 = null;
        target.mTv2 = null;
        target.mLine2 = null;
        target.mLl2 = null;
        target.mTv3 = null;
        target.mLine3 = null;
        target.mLl3 = null;
        target.mSwipe = null;

        // Listeners are detached through the kept row views, which still hold them after the
        // fragment's fields have been nulled.
        view2131689984.setOnClickListener(null);
        view2131689984 = null;
        view2131689985.setOnClickListener(null);
        view2131689985 = null;
        view2131689987.setOnClickListener(null);
        view2131689987 = null;
    }
}
