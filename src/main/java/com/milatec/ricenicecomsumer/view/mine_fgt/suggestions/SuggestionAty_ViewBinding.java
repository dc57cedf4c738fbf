/*
 * Binds SuggestionAty's layout views into its fields and sends clicks on the back and commit views
 * to onViewClicked. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any root it is given. unbind clears the fields and both click
 * listeners, and may run only once.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.suggestions;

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

public class SuggestionAty_ViewBinding implements Unbinder {
    private SuggestionAty target;

    /**
     * The two views that get a click listener, kept so that unbind can remove the listeners.
     */
    private View view2131689682;
    private View view2131689770;

    @UiThread
    public SuggestionAty_ViewBinding(SuggestionAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuggestionAty_ViewBinding(final SuggestionAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source. The quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view2131689682 = view;
        // The debouncing listener ignores a click that arrives before the previous click has been
        // released, which limits repeated commits from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text inputs are bound without listeners. findRequiredViewAsType also throws if
        // the view found is not an EditText.
        target.mSuggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'mSuggestionTv'", EditText.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit_fbtn, "field 'mCommitFbtn' and method 'onViewClicked'");
        target.mCommitFbtn = Utils.castView(view, R.id.commit_fbtn, "field 'mCommitFbtn'", FButton.class);
        view2131689770 = view;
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
        SuggestionAty target = this.target;
        // Reading target into a local and then nulling it makes a second unbind throw instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mSuggestionTv = null;
        target.mPhoneTv = null;
        target.mCommitFbtn = null;

        view2131689682.setOnClickListener(null);
        view2131689682 = null;
        view2131689770.setOnClickListener(null);
        view2131689770 = null;
    }
}
