/*
 * Attaches the answer screen's back button, title and content text views, and web view to the
 * activity's fields. A back tap goes to the activity's no-argument onViewClicked(), and unbind()
 * clears everything again. Every lookup is required and throws if an id is missing or the view is
 * of another class. Only the back button gets a listener, so it is the only view whose reference
 * is kept here.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds AnswerAty's views by id; the back button calls onViewClicked.
 */
public class AnswerAty_ViewBinding implements Unbinder {
    private AnswerAty target;

    private View goBackBtnView;

    @UiThread
    public AnswerAty_ViewBinding(AnswerAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerAty_ViewBinding(final AnswerAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        // The tapped view is dropped because the handler takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        // Bound as a field only, like the two text views above.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerAty target = this.target;
        // A second unbind() throws here rather than failing on the nulled button reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mWebView = null;

        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
    }
}
