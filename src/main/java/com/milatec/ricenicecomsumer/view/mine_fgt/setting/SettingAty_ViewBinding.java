/*
 * Binds SettingAty's eight views by id from the activity's root. It attaches click listeners to
 * five of them: the back button and the header, nickname, password and phone rows. Each listener
 * calls onViewClicked(View) with the tapped view so the activity can switch on its id. The avatar
 * image and the nickname and phone texts are bound without listeners. unbind() works only once: it
 * nulls all eight activity fields, detaches the five listeners through the view fields kept for
 * that purpose, and throws IllegalStateException on a second call.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting;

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

public class SettingAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). The null check in unbind() relies on this to detect
   * a repeated call.
   */
  private SettingAty target;

  /**
   * Each of the five View fields holds one clickable view so unbind() can remove its listener
   * after the activity's fields are nulled. view2131689763 holds phone_ll.
   */
  private View view2131689682;

  private View view2131689936;

  private View view2131689938;

  private View view2131689940;

  private View view2131689763;

  @UiThread
  public SettingAty_ViewBinding(SettingAty target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAty_ViewBinding(final SettingAty target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up as plain Views first so the same reference can be stored for
    // listener removal. They are then cast to the field's type, and a type mismatch in the layout
    // fails here.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
    target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Views without a click handler need no stored reference, so they use the single typed lookup.
    target.mHeaderCir = Utils.findRequiredViewAsType(source, R.id.header_cir, "field 'mHeaderCir'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.header_ll, "field 'mHeaderLl' and method 'onViewClicked'");
    target.mHeaderLl = Utils.castView(view, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
    view2131689936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nick_name_ll, "field 'mNickNameLl' and method 'onViewClicked'");
    target.mNickNameLl = Utils.castView(view, R.id.nick_name_ll, "field 'mNickNameLl'", LinearLayout.class);
    view2131689938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_ll, "field 'mPasswordLl' and method 'onViewClicked'");
    target.mPasswordLl = Utils.castView(view, R.id.password_ll, "field 'mPasswordLl'", LinearLayout.class);
    view2131689940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'mPhoneLl' and method 'onViewClicked'");
    target.mPhoneLl = Utils.castView(view, R.id.phone_ll, "field 'mPhoneLl'", LinearLayout.class);
    view2131689763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAty target = this.target;
    // A null target means the bindings were already cleared, so the method stops before nulling
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBackBtn = null;
    target.mHeaderCir = null;
    target.mHeaderLl = null;
    target.mNickNameTv = null;
    target.mNickNameLl = null;
    target.mPasswordLl = null;
    target.mPhoneTv = null;
    target.mPhoneLl = null;

    // After these removals, taps on the five views no longer reach the released activity.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689936.setOnClickListener(null);
    view2131689936 = null;
    view2131689938.setOnClickListener(null);
    view2131689938 = null;
    view2131689940.setOnClickListener(null);
    view2131689940 = null;
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
  }
}
