/*
 * Binds CommentAty's back button and SwipeToLoadRecyclerView fields to the layout and sends
 * back-button taps to the activity's no-argument onViewClicked. unbind clears both fields and
 * detaches the back button's listener. It may run once; a second call throws
 * IllegalStateException.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

public class CommentAty_ViewBinding implements Unbinder {
    private CommentAty target;

    /**
     * Held only so unbind can remove the back button's click listener.
     */
    private View view7f09024a;

    @UiThread
    public CommentAty_ViewBinding(CommentAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentAty_ViewBinding(final CommentAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the target's handler takes no
                // argument.
                target.onViewClicked();
            }
        });
        // mSwipe gets no listener here, so unbind only nulls it.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeToLoadRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before this.target is cleared, so the target's fields can still be
        // reset below.
        CommentAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGoBackBtn = null;
        target.mSwipe = null;

        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
    }
}
