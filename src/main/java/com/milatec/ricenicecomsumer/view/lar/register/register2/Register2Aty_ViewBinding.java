/*
 * Binds Register2Aty's back button, logo, two password fields and submit button, and clears them
 * again on unbind. Only the back button and the submit button get click listeners, both forwarding
 * to onViewClicked. Only those two views are kept, so unbind can remove the listeners. Setting
 * target to null in unbind marks the binding as spent.
 */
package com.milatec.ricenicecomsumer.view.lar.register.register2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

public class Register2Aty_ViewBinding implements Unbinder {
    private Register2Aty target;

    private View view2131689682;
    private View view2131689851;

    @UiThread
    public Register2Aty_ViewBinding(Register2Aty target) {
        // Delegates with the decor view as root, so every bound id must be found in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Register2Aty_ViewBinding(final Register2Aty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view2131689682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'mLogoImg'", ImageView.class);
        // findRequiredViewAsType looks up the view and checks it against EditText, failing if the
        // id is absent or the type differs.
        target.mPsd1Edt = Utils.findRequiredViewAsType(source, R.id.psd1_edt, "field 'mPsd1Edt'", EditText.class);
        target.mPsd2Edt = Utils.findRequiredViewAsType(source, R.id.psd2_edt, "field 'mPsd2Edt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fbtn, "field 'mFbtn' and method 'onViewClicked'");
        target.mFbtn = Utils.castView(view, R.id.fbtn, "field 'mFbtn'", FButton.class);
        view2131689851 = view;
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
        Register2Aty target = this.target;
        // Any call after the first hits this check and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mLogoImg = null;
        target.mPsd1Edt = null;
        target.mPsd2Edt = null;
        target.mFbtn = null;

        // The view fields are assigned only in the constructor, so unbind expects the constructor
        // to have completed.
        view2131689682.setOnClickListener(null);
        view2131689682 = null;
        view2131689851.setOnClickListener(null);
        view2131689851 = null;
    }
}
