/*
 * Connects ForgetPsd1Aty to its layout. The constructor finds five required views under a root
 * view and stores them in the activity's fields. The back, get-code and submit views each get a
 * debouncing listener that forwards to onViewClicked. References to those three views are kept in
 * this object so unbind can detach the listeners; unbind also nulls every bound field and can run
 * successfully once only.
 */
package com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd1;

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

public class ForgetPsd1Aty_ViewBinding implements Unbinder {
    private ForgetPsd1Aty target;

    private View view2131689682;
    private View view2131689850;
    private View view2131689851;

    @UiThread
    public ForgetPsd1Aty_ViewBinding(ForgetPsd1Aty target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPsd1Aty_ViewBinding(final ForgetPsd1Aty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view2131689682 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text fields only need lookup and a type check, so no reference to them is kept
        // for unbind.
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", EditText.class);
        target.mPasswordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'mPasswordTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'mGetCodeTv' and method 'onViewClicked'");
        target.mGetCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'mGetCodeTv'", TextView.class);
        view2131689850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        ForgetPsd1Aty target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mPhoneTv = null;
        target.mPasswordTv = null;
        target.mGetCodeTv = null;
        target.mFbtn = null;

        // Listeners are removed through the references stored here, because the activity fields
        // were just cleared.
        view2131689682.setOnClickListener(null);
        view2131689682 = null;
        view2131689850.setOnClickListener(null);
        view2131689850 = null;
        view2131689851.setOnClickListener(null);
        view2131689851 = null;
    }
}
