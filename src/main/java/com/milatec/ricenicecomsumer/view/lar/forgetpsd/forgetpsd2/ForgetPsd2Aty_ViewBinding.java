/*
 * Connects ForgetPsd2Aty to its layout. Four required views are found under a root view and
 * written into the activity's fields. The back and submit views each get a debouncing listener
 * that forwards to onViewClicked. Those two views are also held here so unbind can remove their
 * listeners after nulling the fields; a second unbind throws.
 */
package com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd2;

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

public class ForgetPsd2Aty_ViewBinding implements Unbinder {
    private ForgetPsd2Aty target;

    private View view2131689682;
    private View view2131689851;

    @UiThread
    public ForgetPsd2Aty_ViewBinding(ForgetPsd2Aty target) {
        // Searches from the window's decor view, so the content layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPsd2Aty_ViewBinding(final ForgetPsd2Aty target, View source) {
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
        // These two fields get no listener, so they are not kept for unbind.
        target.mPsd1Edt = Utils.findRequiredViewAsType(source, R.id.psd1_edt, "field 'mPsd1Edt'", EditText.class);
        target.mPsd2Edt = Utils.findRequiredViewAsType(source, R.id.psd2_edt, "field 'mPsd2Edt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fbtn, "field 'mFbtn' and method 'onViewClicked'");
        target.mFbtn = Utils.castView(view, R.id.fbtn, "field 'mFbtn'", FButton.class);
        view2131689851 = view;
        // The same debouncing listener type as the back button, so a rapid second tap on submit is
        // dropped instead of calling retrieve twice.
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
        ForgetPsd2Aty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the null check above catches any repeated call.
        this.target = null;

        target.mGoBackBtn = null;
        target.mPsd1Edt = null;
        target.mPsd2Edt = null;
        target.mFbtn = null;

        view2131689682.setOnClickListener(null);
        view2131689682 = null;
        view2131689851.setOnClickListener(null);
        view2131689851 = null;
    }
}
