/*
 * Binds the second fruit model activity's back button, swipe-to-load list and title view from a
 * root view into the activity's fields. The back button gets a debounced listener that calls
 * onViewClicked(). unbind may run once; it clears the fields and detaches that listener.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model2;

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

public class FruitModel2Aty_ViewBinding implements Unbinder {
    private FruitModel2Aty target;

    private View view2131689682;

    @UiThread
    public FruitModel2Aty_ViewBinding(FruitModel2Aty target) {
        // With the decor view as root, the activity's content view must already be set, or the
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FruitModel2Aty_ViewBinding(final FruitModel2Aty target, View source) {
        this.target = target;

        // Throws IllegalStateException naming goBackBtn when the id is missing; castView throws in
        // the same way if the view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'goBackBtn' and method 'onViewClicked'");
        target.goBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'goBackBtn'", ImageView.class);
        view2131689682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });

        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeToLoadRecyclerView.class);

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FruitModel2Aty target = this.target;
        // Stops a repeated unbind here, before it could reach the already-nulled view2131689682.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goBackBtn = null;
        target.swipe = null;

        target.title_tv = null;

        view2131689682.setOnClickListener(null);
        view2131689682 = null;
    }
}
