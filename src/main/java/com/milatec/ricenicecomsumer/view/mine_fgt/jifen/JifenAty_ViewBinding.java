/*
 * Fills JifenAty's back button, points total and list fields and sends back-button taps to
 * onViewClicked; unbind clears them and detaches the listener, and may run only once. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * in place.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.jifen;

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
 * Binds JifenAty's views by id; the back button calls onViewClicked.
 */
public class JifenAty_ViewBinding implements Unbinder {
    private JifenAty target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View goBackBtnView;

    @UiThread
    public JifenAty_ViewBinding(JifenAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JifenAty_ViewBinding(final JifenAty target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if go_back_btn is absent from the layout.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        // The listener is debounced, so a repeat tap that comes before the main thread gets back
        // to its queue is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JifenAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so that a repeated unbind throws.
        this.target = null;

        target.mGoBackBtn = null;
        target.mIntegralTv = null;
        target.mSwipe = null;

        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
    }
}
