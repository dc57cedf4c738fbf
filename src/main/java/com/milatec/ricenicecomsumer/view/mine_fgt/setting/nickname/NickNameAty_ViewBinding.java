/*
 * Connects NickNameAty's back button, save text and edit field to the layout, and sends taps on
 * the first two to the activity's single onViewClicked, which tells them apart by view id. The
 * constructor does all binding on the UI thread; unbind clears the fields and listeners and may
 * run only once.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting.nickname;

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

/**
 * Binds NickNameAty's views by id and routes the back and save clicks to onViewClicked.
 */
public class NickNameAty_ViewBinding implements Unbinder {
    private NickNameAty target;

    private View goBackBtnView;
    private View saveTvView;

    @UiThread
    public NickNameAty_ViewBinding(NickNameAty target) {
        // Defaults the lookup root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NickNameAty_ViewBinding(final NickNameAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        // The debouncing listener lets only the first of several taps that arrive before the main
        // thread runs its reset through to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onViewClicked'");
        target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
        // The raw view is kept separately so unbind can detach its listener after the activity's
        // fields are nulled.
        saveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NickNameAty target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mSaveTv = null;
        target.mEdt = null;

        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
        saveTvView.setOnClickListener(null);
        saveTvView = null;
    }
}
