/*
 * Connects ModifyPhoneAty's back button, two edit fields, code text, confirm button and name_tv to
 * the layout. Taps on the back button, code text and confirm button all go to the one
 * onViewClicked, which must branch on the view id. Lookups run in order, and the first id missing
 * from the layout throws, leaving later fields unset.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds ModifyPhoneAty's views by id and routes the back, code and confirm clicks to onViewClicked.
 */
public class ModifyPhoneAty_ViewBinding implements Unbinder {
    private ModifyPhoneAty target;

    private View goBackBtnView;
    private View codeTvView;
    private View fbtnView;

    @UiThread
    public ModifyPhoneAty_ViewBinding(ModifyPhoneAty target) {
        // The decor view of the activity's window is the lookup root here.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneAty_ViewBinding(final ModifyPhoneAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields and name_tv get no listeners, so only their references are stored.
        target.mEdt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'mEdt1'", EditText.class);
        target.mEdt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'mEdt2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.code_tv, "field 'mCodeTv' and method 'onViewClicked'");
        target.mCodeTv = Utils.castView(view, R.id.code_tv, "field 'mCodeTv'", TextView.class);
        codeTvView = view;
        // Every listener captures the final target, which is why unbind must detach them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fbtn, "field 'mFbtn' and method 'onViewClicked'");
        target.mFbtn = Utils.castView(view, R.id.fbtn, "field 'mFbtn'", FButton.class);
        // fbtnView, like the other kept views, exists only so unbind can remove its listener.
        fbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPhoneAty target = this.target;
        // this.target doubles as the bound flag: null means unbind already ran, and a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mEdt1 = null;
        target.mEdt2 = null;
        target.mCodeTv = null;
        target.mFbtn = null;
        target.name_tv = null;

        // Listeners are detached after the fields are cleared, and the kept views are then dropped
        // too.
        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
        codeTvView.setOnClickListener(null);
        codeTvView = null;
        fbtnView.setOnClickListener(null);
        fbtnView = null;
    }
}
