/*
 * Binds the delicacy model activity's back button, swipe-to-load list, title and text views and
 * linear list view from a root view into the activity's fields. The back button gets a debounced
 * listener that calls onViewClicked() with no argument. unbind clears everything once and throws
 * if called again.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

/**
 * 美食模型页
 */
public class DelicacyModelAty_ViewBinding implements Unbinder {
    private DelicacyModelAty target;

    /**
     * Keeps the back button so unbind can remove its listener.
     */
    private View view2131689682;

    @UiThread
    public DelicacyModelAty_ViewBinding(DelicacyModelAty target) {
        // Searches the activity's decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelicacyModelAty_ViewBinding(final DelicacyModelAty target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'goBackBtn' and method 'onViewClicked'");
        target.goBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'goBackBtn'", ImageView.class);
        view2131689682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the handler that takes no arguments; the clicked view is not passed on.
                target.onViewClicked();
            }
        });

        // Throws IllegalStateException if swipe is absent or is not a SwipeToLoadRecyclerView.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeToLoadRecyclerView.class);

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.kst_tv = Utils.findRequiredViewAsType(source, R.id.kst_tv, "field 'kst_tv'", TextView.class);
        target.mLlv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'mLlv'", LinearListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelicacyModelAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goBackBtn = null;
        target.swipe = null;

        target.title_tv = null;

        target.kst_tv = null;
        target.mLlv = null;

        // Detaching the listener drops its captured reference to the activity.
        view2131689682.setOnClickListener(null);
        view2131689682 = null;
    }
}
