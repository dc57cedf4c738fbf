/*
 * Finds ten views of a settings screen by id, assigns them to the activity's fields, and hooks
 * eight of them to the activity's onViewClicked(View). unbind() reverses both. Construction must
 * run on the UI thread after the layout is set, because each lookup is required and throws, naming
 * the field, if its id is absent or the view is of another class. The version and phone text views
 * are bound as fields only. The private view fields exist only so unbind() can remove the
 * listeners after the activity's own references are cleared.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.basesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds BaseSettingAty's views by id; every row and the log-out button call onViewClicked.
 */
public class BaseSettingAty_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind() is caught.
     */
    private BaseSettingAty target;

    /**
     * One field per clickable view, kept only for detaching its listener in unbind(). The
     * non-clickable text views need none.
     */
    private View goBackBtnView;
    private View questionLlView;
    private View opinionLlView;
    private View aboutLlView;
    private View versionLlView;
    private View clearLlView;
    private View commitFbtnView;
    private View phoneLlView;

    @UiThread
    public BaseSettingAty_ViewBinding(BaseSettingAty target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseSettingAty_ViewBinding(final BaseSettingAty target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split so the same View can be both cast into the field and kept for
        // its listener.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        // The tapped view is passed through, and it is the only thing the shared handler receives
        // to tell the eight targets apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_ll, "field 'mQuestionLl' and method 'onViewClicked'");
        target.mQuestionLl = Utils.castView(view, R.id.question_ll, "field 'mQuestionLl'", LinearLayout.class);
        questionLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.opinion_ll, "field 'mOpinionLl' and method 'onViewClicked'");
        target.mOpinionLl = Utils.castView(view, R.id.opinion_ll, "field 'mOpinionLl'", LinearLayout.class);
        opinionLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_ll, "field 'mAboutLl' and method 'onViewClicked'");
        target.mAboutLl = Utils.castView(view, R.id.about_ll, "field 'mAboutLl'", LinearLayout.class);
        aboutLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fetched and cast in one step because this view takes no click.
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.version_ll, "field 'mVersionLl' and method 'onViewClicked'");
        target.mVersionLl = Utils.castView(view, R.id.version_ll, "field 'mVersionLl'", LinearLayout.class);
        versionLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_ll, "field 'mClearLl' and method 'onViewClicked'");
        target.mClearLl = Utils.castView(view, R.id.clear_ll, "field 'mClearLl'", LinearLayout.class);
        clearLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to the library's FButton type, so a layout with a plain button under this id throws
        // here.
        view = Utils.findRequiredView(source, R.id.commit_fbtn, "field 'mCommitFbtn' and method 'onViewClicked'");
        target.mCommitFbtn = Utils.castView(view, R.id.commit_fbtn, "field 'mCommitFbtn'", FButton.class);
        commitFbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only as a field. The surrounding phone_ll row, bound next, carries the click.
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone_ll, "field 'mPhoneLl' and method 'onViewClicked'");
        target.mPhoneLl = Utils.castView(view, R.id.phone_ll, "field 'mPhoneLl'", LinearLayout.class);
        phoneLlView = view;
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
        BaseSettingAty target = this.target;
        // Guards against a double unbind, which would otherwise hit the nulled view fields below
        // with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as used even if a later step fails.
        this.target = null;

        // After these lines the activity no longer holds references to any of the bound views.
        target.mGoBackBtn = null;
        target.mQuestionLl = null;
        target.mOpinionLl = null;
        target.mAboutLl = null;
        target.mVersionTv = null;
        target.mVersionLl = null;
        target.mClearLl = null;
        target.mCommitFbtn = null;
        target.mPhoneTv = null;
        target.mPhoneLl = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous listener, which captured target.
        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
        questionLlView.setOnClickListener(null);
        questionLlView = null;
        opinionLlView.setOnClickListener(null);
        opinionLlView = null;
        aboutLlView.setOnClickListener(null);
        aboutLlView = null;
        versionLlView.setOnClickListener(null);
        versionLlView = null;
        clearLlView.setOnClickListener(null);
        clearLlView = null;
        commitFbtnView.setOnClickListener(null);
        commitFbtnView = null;
        phoneLlView.setOnClickListener(null);
        phoneLlView = null;
    }
}
