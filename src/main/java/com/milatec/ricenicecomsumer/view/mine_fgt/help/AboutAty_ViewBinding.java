/*
 * Fills AboutAty's back button, title and content fields and connects the back button's click to
 * onViewClicked; unbind undoes both and may run only once. The one-argument constructor searches
 * the activity window's decor view, so it must run after the content view is set.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds AboutAty's views by id; the back button calls onViewClicked.
 */
public class AboutAty_ViewBinding implements Unbinder {
    private AboutAty target;

    /**
     * Held only so that unbind can detach its click listener.
     */
    private View goBackBtnView;

    @UiThread
    public AboutAty_ViewBinding(AboutAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutAty_ViewBinding(final AboutAty target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if the layout has no go_back_btn.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw IllegalStateException.
        this.target = null;

        target.mGoBackBtn = null;
        target.mTitleTv = null;
        target.mContentTv = null;

        // Clearing the listener drops the anonymous listener's hold on target, since that listener
        // captures the activity.
        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
    }
}
