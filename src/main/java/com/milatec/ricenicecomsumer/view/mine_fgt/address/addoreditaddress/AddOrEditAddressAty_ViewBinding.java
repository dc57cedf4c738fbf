/*
 * Binds the address activity's views to its fields by looking each id up under a source view, and
 * routes clicks on six of them to onViewClicked. Views that have no click handler are found and
 * cast in a single call. unbind reverses the work: it nulls every bound field on the activity and
 * removes each listener it set. Calling unbind a second time throws, because target has already
 * been cleared.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.address.addoreditaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class AddOrEditAddressAty_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null target is how a repeated unbind is detected.
     */
    private AddOrEditAddressAty target;

    /**
     * These view references are kept only so unbind can remove the listeners attached here.
     */
    private View goBackBtnView;
    private View addAddressTvView;
    private View manTvView;
    private View womanTvView;
    private View defaultTvView;
    private View addressLlView;

    @UiThread
    public AddOrEditAddressAty_ViewBinding(AddOrEditAddressAty target) {
        // Uses the window's decor view as the root, so every id looked up below must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrEditAddressAty_ViewBinding(final AddOrEditAddressAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. Its message names the field and the
        // method, so a layout that lacks the id points straight at the binding that needs it.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        // The view is looked up once and then cast for the field, because the same view also needs
        // a listener and a reference for unbinding.
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks across the bound views, which
        // limits duplicate submits from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_address_tv, "field 'mAddAddressTv' and method 'onViewClicked'");
        target.mAddAddressTv = Utils.castView(view, R.id.add_address_tv, "field 'mAddAddressTv'", TextView.class);
        addAddressTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // name_tv is only read, never clicked, so it is found and cast in one step with no
        // listener.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.man_tv, "field 'mManTv' and method 'onViewClicked'");
        target.mManTv = Utils.castView(view, R.id.man_tv, "field 'mManTv'", TextView.class);
        manTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.woman_tv, "field 'mWomanTv' and method 'onViewClicked'");
        target.mWomanTv = Utils.castView(view, R.id.woman_tv, "field 'mWomanTv'", TextView.class);
        womanTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPhoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'mPhoneEdt'", EditText.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.default_tv, "field 'mDefaultTv' and method 'onViewClicked'");
        target.mDefaultTv = Utils.castView(view, R.id.default_tv, "field 'mDefaultTv'", TextView.class);
        defaultTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.address_title_tv = Utils.findRequiredViewAsType(source, R.id.address_title_tv, "field 'address_title_tv'", TextView.class);
        // address_ll has no activity field; only its view reference is kept, so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.address_ll, "method 'onViewClicked'");
        addressLlView = view;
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
        AddOrEditAddressAty target = this.target;
        // A second unbind fails at this point, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding views after unbinding.
        target.mGoBackBtn = null;
        target.mAddAddressTv = null;
        target.mNameTv = null;
        target.mManTv = null;
        target.mWomanTv = null;
        target.mPhoneEdt = null;
        target.mAddressTv = null;
        target.mDetailTv = null;
        target.mDefaultTv = null;
        target.address_title_tv = null;

        // Removing the listeners breaks the link from each view back to the activity, since every
        // listener calls target.onViewClicked.
        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
        addAddressTvView.setOnClickListener(null);
        addAddressTvView = null;
        manTvView.setOnClickListener(null);
        manTvView = null;
        womanTvView.setOnClickListener(null);
        womanTvView = null;
        defaultTvView.setOnClickListener(null);
        defaultTvView = null;
        addressLlView.setOnClickListener(null);
        addressLlView = null;
    }
}
