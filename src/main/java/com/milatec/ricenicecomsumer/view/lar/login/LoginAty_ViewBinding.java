/*
 * Binds the login screen in the order the constructor runs. Each required view is looked up by id
 * in the source view, cast to its field's type and stored on the target. The six clickable views
 * are also remembered here, so that unbind can detach their listeners. unbind clears all ten
 * fields and then those six listeners, and it throws if called a second time.
 */
package com.milatec.ricenicecomsumer.view.lar.login;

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
 * Binds the login screen's views by id and sends taps on back, login, register, forget, WeChat
 * and QQ to onViewClicked.
 */
public class LoginAty_ViewBinding implements Unbinder {
    private LoginAty target;
    /**
     * These view references are kept so that unbind can remove the listeners from exactly the
     * views bound here.
     */
    private View view_go_back_btn;
    private View view_fbtn;
    private View view_wx_login_img;
    private View view_qq_login_img;
    private View view_register_tv;
    private View view_forget_tv;

    @UiThread
    public LoginAty_ViewBinding(LoginAty target) {
        // Uses the activity window's decor view as the root, so the activity's content must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginAty_ViewBinding(final LoginAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the message names the field
        // and method that needed it.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView.
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view_go_back_btn = view;
        // A debouncing listener ignores further taps until its re-enable has run on the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in a view_
        // field.
        target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'mLogoImg'", ImageView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", EditText.class);
        target.mPasswordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'mPasswordTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fbtn, "field 'mFbtn' and method 'onViewClicked'");
        target.mFbtn = Utils.castView(view, R.id.fbtn, "field 'mFbtn'", FButton.class);
        view_fbtn = view;
        // Like the back button, the main button passes the tapped view itself, so onViewClicked
        // can tell these taps apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_login_img, "field 'mWxLoginImg' and method 'onViewClicked'");
        target.mWxLoginImg = Utils.castView(view, R.id.wx_login_img, "field 'mWxLoginImg'", ImageView.class);
        view_wx_login_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_login_img, "field 'mQqLoginImg' and method 'onViewClicked'");
        target.mQqLoginImg = Utils.castView(view, R.id.qq_login_img, "field 'mQqLoginImg'", ImageView.class);
        view_qq_login_img = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_tv, "field 'mRegisterTv' and method 'onViewClicked'");
        target.mRegisterTv = Utils.castView(view, R.id.register_tv, "field 'mRegisterTv'", TextView.class);
        view_register_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mRegisterBTv is bound but gets no listener, which is why unbind only nulls its field.
        target.mRegisterBTv = Utils.findRequiredViewAsType(source, R.id.register_b_tv, "field 'mRegisterBTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.forget_tv, "field 'mForgetTv' and method 'onViewClicked'");
        target.mForgetTv = Utils.castView(view, R.id.forget_tv, "field 'mForgetTv'", TextView.class);
        view_forget_tv = view;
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
        LoginAty target = this.target;
        // After the first unbind the target is null, so a second call fails here instead of
        // touching stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All ten fields are cleared, so the activity no longer holds its views once unbound.
        target.mGoBackBtn = null;
        target.mLogoImg = null;
        target.mPhoneTv = null;
        target.mPasswordTv = null;
        target.mFbtn = null;
        target.mWxLoginImg = null;
        target.mQqLoginImg = null;
        target.mRegisterTv = null;
        target.mRegisterBTv = null;
        target.mForgetTv = null;

        // Each anonymous listener captures the target; clearing them lets the activity be
        // collected even if a view outlives it.
        view_go_back_btn.setOnClickListener(null);
        view_go_back_btn = null;
        view_fbtn.setOnClickListener(null);
        view_fbtn = null;
        view_wx_login_img.setOnClickListener(null);
        view_wx_login_img = null;
        view_qq_login_img.setOnClickListener(null);
        view_qq_login_img = null;
        view_register_tv.setOnClickListener(null);
        view_register_tv = null;
        view_forget_tv.setOnClickListener(null);
        view_forget_tv = null;
    }
}
