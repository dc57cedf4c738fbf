/*
 * Connects CityComeInAty's annotated view fields and its click handler to the views of its layout,
 * and undoes that link in unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup goes through Utils and fails if the id is absent or the view has the
 * wrong type. The two clickable views are kept in fields so unbind can detach their listeners.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.citycomein;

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

public class CityComeInAty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private CityComeInAty target;

    /**
     * The back button view, kept only so unbind can remove its click listener.
     */
    private View view7f09024a;
    /**
     * The submit button view, kept for the same reason as the back button.
     */
    private View view7f0901f1;

    @UiThread
    public CityComeInAty_ViewBinding(CityComeInAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityComeInAty_ViewBinding(final CityComeInAty target, View source) {
        this.target = target;

        View view;
        // The message string names the field and the method, so a missing go_back_btn id yields an
        // error that points at both.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view7f09024a = view;
        // The debouncing listener stops a fast double tap from reaching onViewClicked twice. The
        // view is passed through, so the handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mImg and the four EditText fields get no listeners, so unbind only has to null them.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", EditText.class);
        target.mBusinessNameTv = Utils.findRequiredViewAsType(source, R.id.business_name_tv, "field 'mBusinessNameTv'", EditText.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", EditText.class);
        target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'mCityTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_fbtn, "field 'mCommitFbtn' and method 'onViewClicked'");
        target.mCommitFbtn = Utils.castView(view, R.id.commit_fbtn, "field 'mCommitFbtn'", FButton.class);
        view7f0901f1 = view;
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
        // Copied to a local first, so the fields can still be cleared after this.target is set to
        // null.
        CityComeInAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGoBackBtn = null;
        target.mImg = null;
        target.mCompanyNameTv = null;
        target.mBusinessNameTv = null;
        target.mPhoneTv = null;
        target.mCityTv = null;
        target.mCommitFbtn = null;

        // Detaching the listeners drops the anonymous classes' references to the activity. The
        // view fields are then nulled.
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
    }
}
