/*
 * Connects the mine fragment's fields to views found under the given root view and forwards taps
 * on eleven of them to MineFgt.onViewClicked. The constructor looks up each view by id and casts
 * it to the field's type. For each clickable view it also keeps a private reference, so unbind()
 * can remove the listener later. unbind() is meant to run once, when the fragment's views are no
 * longer used: it nulls every bound field and detaches every listener, and a second call throws.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds the mine tab's views by id and sends taps on the avatar and the entries to onViewClicked.
 */
public class MineFgt_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null means the bindings are already
     * released.
     */
    private MineFgt target;
    /**
     * The view_ fields exist only so unbind() can clear each clickable view's listener; the
     * matching fields on target are nulled separately.
     */
    private View view_cir_img;
    private View view_top1_tv;
    private View view_top2_tv;
    private View view_top3_tv;
    private View view_top4_tv;
    private View view_bottom1_tv;
    private View view_bottom2_tv;
    private View view_bottom3_tv;
    private View view_bottom4_tv;
    private View view_bottom5_tv;
    private View view_bottom6_tv;

    @UiThread
    public MineFgt_ViewBinding(final MineFgt target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if source has no view with this id or the view has
        // another type, so the layout must contain every id bound here.
        target.mSettingImg = Utils.findRequiredViewAsType(source, R.id.setting_img, "field 'mSettingImg'", ImageView.class);
        // Clickable views are first found as a plain View and then cast, so one lookup serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.cir_img, "field 'mCirImg' and method 'onViewClicked'");
        target.mCirImg = Utils.castView(view, R.id.cir_img, "field 'mCirImg'", CircularImageView.class);
        view_cir_img = view;
        // Ignores a tap that arrives before the main thread has handled the previous one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eleven clickable views share one handler, which receives the tapped view so
                // it can tell them apart by id.
                target.onViewClicked(p0);
            }
        });
        // The name label is bound for display only, with no listener.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top1_tv, "field 'mTop1Tv' and method 'onViewClicked'");
        target.mTop1Tv = Utils.castView(view, R.id.top1_tv, "field 'mTop1Tv'", TextView.class);
        view_top1_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top2_tv, "field 'mTop2Tv' and method 'onViewClicked'");
        target.mTop2Tv = Utils.castView(view, R.id.top2_tv, "field 'mTop2Tv'", TextView.class);
        view_top2_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top3_tv, "field 'mTop3Tv' and method 'onViewClicked'");
        target.mTop3Tv = Utils.castView(view, R.id.top3_tv, "field 'mTop3Tv'", TextView.class);
        view_top3_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top4_tv, "field 'mTop4Tv' and method 'onViewClicked'");
        target.mTop4Tv = Utils.castView(view, R.id.top4_tv, "field 'mTop4Tv'", TextView.class);
        view_top4_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom1_tv, "field 'mBottom1Tv' and method 'onViewClicked'");
        target.mBottom1Tv = Utils.castView(view, R.id.bottom1_tv, "field 'mBottom1Tv'", TextView.class);
        view_bottom1_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom2_tv, "field 'mBottom2Tv' and method 'onViewClicked'");
        target.mBottom2Tv = Utils.castView(view, R.id.bottom2_tv, "field 'mBottom2Tv'", TextView.class);
        view_bottom2_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom3_tv, "field 'mBottom3Tv' and method 'onViewClicked'");
        target.mBottom3Tv = Utils.castView(view, R.id.bottom3_tv, "field 'mBottom3Tv'", TextView.class);
        view_bottom3_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom4_tv, "field 'mBottom4Tv' and method 'onViewClicked'");
        target.mBottom4Tv = Utils.castView(view, R.id.bottom4_tv, "field 'mBottom4Tv'", TextView.class);
        view_bottom4_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom5_tv, "field 'mBottom5Tv' and method 'onViewClicked'");
        target.mBottom5Tv = Utils.castView(view, R.id.bottom5_tv, "field 'mBottom5Tv'", TextView.class);
        view_bottom5_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom6_tv, "field 'mBottom6Tv' and method 'onViewClicked'");
        target.mBottom6Tv = Utils.castView(view, R.id.bottom6_tv, "field 'mBottom6Tv'", TextView.class);
        view_bottom6_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last four views get no listener, so unbind() only nulls their fields.
        target.mRedMessageImg = Utils.findRequiredViewAsType(source, R.id.red_message_img, "field 'mRedMessageImg'", ImageView.class);
        target.mLoginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'mLoginLl'", LinearLayout.class);
        target.mRegisterTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'mRegisterTv'", TextView.class);
        target.mLoginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFgt target = this.target;
        // A second unbind() fails here instead of dereferencing views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to views that are no longer
        // used.
        target.mSettingImg = null;
        target.mCirImg = null;
        target.mNameTv = null;
        target.mTop1Tv = null;
        target.mTop2Tv = null;
        target.mTop3Tv = null;
        target.mTop4Tv = null;
        target.mBottom1Tv = null;
        target.mBottom2Tv = null;
        target.mBottom3Tv = null;
        target.mBottom4Tv = null;
        target.mBottom5Tv = null;
        target.mBottom6Tv = null;
        target.mRedMessageImg = null;
        target.mLoginLl = null;
        target.mRegisterTv = null;
        target.mLoginTv = null;

        // Removing each listener also releases the anonymous listener, which holds the fragment as
        // target.
        view_cir_img.setOnClickListener(null);
        view_cir_img = null;
        view_top1_tv.setOnClickListener(null);
        view_top1_tv = null;
        view_top2_tv.setOnClickListener(null);
        view_top2_tv = null;
        view_top3_tv.setOnClickListener(null);
        view_top3_tv = null;
        view_top4_tv.setOnClickListener(null);
        view_top4_tv = null;
        view_bottom1_tv.setOnClickListener(null);
        view_bottom1_tv = null;
        view_bottom2_tv.setOnClickListener(null);
        view_bottom2_tv = null;
        view_bottom3_tv.setOnClickListener(null);
        view_bottom3_tv = null;
        view_bottom4_tv.setOnClickListener(null);
        view_bottom4_tv = null;
        view_bottom5_tv.setOnClickListener(null);
        view_bottom5_tv = null;
        view_bottom6_tv.setOnClickListener(null);
        view_bottom6_tv = null;
    }
}
