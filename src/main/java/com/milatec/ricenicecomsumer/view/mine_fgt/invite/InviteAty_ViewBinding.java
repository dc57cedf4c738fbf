/*
 * Fills InviteAty's three view fields and gives the back and share buttons click listeners that
 * both call onViewClicked with the tapped view. unbind clears the fields, removes both listeners
 * and may run only once. The one-argument constructor binds against the window's decor view, so
 * the content view must be set first.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds InviteAty's views by id and routes the back and invite clicks to onViewClicked.
 */
public class InviteAty_ViewBinding implements Unbinder {
    private InviteAty target;

    /**
     * Both buttons are kept so unbind can remove their listeners.
     */
    private View goBackBtnView;
    private View shareFbtnView;

    @UiThread
    public InviteAty_ViewBinding(InviteAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteAty_ViewBinding(final InviteAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, because onViewClicked switches on its id to tell
                // back from share.
                target.onViewClicked(p0);
            }
        });
        target.mInviteTv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'mInviteTv'", TextView.class);
        // view is reused for the second button, since goBackBtnView already holds the first.
        view = Utils.findRequiredView(source, R.id.share_fbtn, "field 'mShareFbtn' and method 'onViewClicked'");
        target.mShareFbtn = Utils.castView(view, R.id.share_fbtn, "field 'mShareFbtn'", FButton.class);
        shareFbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteAty target = this.target;
        // A second unbind throws here because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mInviteTv = null;
        target.mShareFbtn = null;

        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
        shareFbtnView.setOnClickListener(null);
        shareFbtnView = null;
    }
}
