/*
 * Binds three views of the favourites screen to the activity's fields, with a debounced tap on the
 * back button calling onViewClicked(). unbind() nulls the fields and removes that one listener.
 * Each lookup is required, so a layout without go_back_btn, swipe or kst_tv fails at construction
 * with a message naming the field.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.collect;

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
 * Binds the favourites screen's views by id and sends taps on back to onViewClicked.
 */
public class CollectAty_ViewBinding implements Unbinder {
    private CollectAty target;

    /**
     * Held only so unbind() can detach the back button's listener.
     */
    private View view_go_back_btn;

    @UiThread
    public CollectAty_ViewBinding(CollectAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectAty_ViewBinding(final CollectAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view_go_back_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The list and the empty-state text take no click, so only their fields are set.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
        target.kst_tv = Utils.findRequiredViewAsType(source, R.id.kst_tv, "field 'kst_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectAty target = this.target;
        // Guards against a second unbind(), which would otherwise call a method on the nulled view
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mSwipe = null;
        target.kst_tv = null;

        view_go_back_btn.setOnClickListener(null);
        view_go_back_btn = null;
    }
}
