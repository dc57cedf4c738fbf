/*
 * Wires Register1Aty's views to its fields and click handler, then undoes that wiring on unbind.
 * The constructor looks up each id in the source view, casts it to the field's type and assigns
 * it. For the back button, the code button and the submit button it also installs a listener that
 * forwards to onViewClicked. Those three views are kept in fields so unbind can detach their
 * listeners, after which target is cleared so a second unbind fails.
 */
package com.milatec.ricenicecomsumer.view.lar.register.register1;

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

public class Register1Aty_ViewBinding implements Unbinder {
    private Register1Aty target;

    private View view2131689682;
    private View view2131689850;
    private View view2131689851;

    @UiThread
    public Register1Aty_ViewBinding(Register1Aty target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Register1Aty_ViewBinding(final Register1Aty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the message text names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view2131689682 = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logo and the two text fields are bound without listeners, so they are not stored for
        // unbind.
        target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'mLogoImg'", ImageView.class);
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
        Register1Aty target = this.target;
        // A null target means unbind already ran; throwing here keeps a double unbind from going
        // unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mLogoImg = null;
        target.mPhoneTv = null;
        target.mPasswordTv = null;
        target.mGetCodeTv = null;
        target.mFbtn = null;

        // Removing each listener drops its reference to target before the stored view field is
        // cleared.
        view2131689682.setOnClickListener(null);
        view2131689682 = null;
        view2131689850.setOnClickListener(null);
        view2131689850 = null;
        view2131689851.setOnClickListener(null);
        view2131689851 = null;
    }
}
