/*
 * Connects BusinessDetailAty's view fields to its layout and sends clicks on thirteen views to the
 * activity's single onViewClicked method. The constructor finds each view by resource id and
 * throws if a required view is missing or has the wrong type. Each clickable view is also kept in
 * a field of this class. unbind() undoes the work: it sets every bound field on the activity to
 * null, removes each stored listener, and can succeed only once per binding.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.WzwScrollView;

public class BusinessDetailAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; it is set to null in unbind() so that a second unbind is
   * caught.
   */
  private BusinessDetailAty target;

  /**
   * This field and the twelve like it below each hold a view that received a click listener, so
   * that unbind() can take the listener off again.
   */
  private View view2131689689;

  private View view2131689682;

  private View view2131689781;

  private View view2131689773;

  private View view2131689775;

  private View view2131689777;

  private View view2131689694;

  private View view2131689709;

  private View view2131689710;

  private View view2131689712;

  private View view2131689708;

  private View view2131689699;

  private View view2131689788;

  /**
   * Binds an activity against its window's decor view, so the content view must already be set; if
   * it is not, the required lookups below throw.
   */
  @UiThread
  public BusinessDetailAty_ViewBinding(BusinessDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. The description string passed to each lookup names the field
   * and, where there is one, the click method. That string appears in the exception message when
   * the view is absent or cannot be cast.
   */
  @UiThread
  public BusinessDetailAty_ViewBinding(final BusinessDetailAty target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is fetched as a plain View,
    // cast into the activity's field, saved in this class's field, and then given the listener.
    View view;
    target.cirHeaderImg = Utils.findRequiredViewAsType(source, R.id.cir_header_img, "field 'cirHeaderImg'", CircularImageView.class);
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'nameTv1'", TextView.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'nameTv2'", TextView.class);
    target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'nameTv3'", TextView.class);
    // collect_tv both fills collectTv and forwards its clicks; each clickable view below repeats
    // this same pattern of finding, casting, saving and adding a listener.
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onViewClicked'");
    target.collectTv = Utils.castView(view, R.id.collect_tv, "field 'collectTv'", TextView.class);
    view2131689689 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding forwards to the same onViewClicked, so the activity must
        // tell the views apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.coupon_llv = Utils.findRequiredViewAsType(source, R.id.coupon_llv, "field 'coupon_llv'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'goBackBtn' and method 'onViewClicked'");
    target.goBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'goBackBtn'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
    target.measure_scroll_ll = Utils.findRequiredViewAsType(source, R.id.measure_scroll_ll, "field 'measure_scroll_ll'", LinearLayout.class);
    // wzw_scrollview is cast to the app's own WzwScrollView type, so the layout must declare that
    // exact class for this id, or the cast fails.
    target.wzw_scrollview = Utils.findRequiredViewAsType(source, R.id.wzw_scrollview, "field 'wzw_scrollview'", WzwScrollView.class);
    target.title_rl_w = Utils.findRequiredViewAsType(source, R.id.title_rl_w, "field 'title_rl_w'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back_btn_w, "field 'go_back_btn_w' and method 'onViewClicked'");
    target.go_back_btn_w = Utils.castView(view, R.id.go_back_btn_w, "field 'go_back_btn_w'", ImageView.class);
    view2131689781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_w = Utils.findRequiredViewAsType(source, R.id.title_w, "field 'title_w'", TextView.class);
    target.btn_search_w = Utils.findRequiredViewAsType(source, R.id.btn_search_w, "field 'btn_search_w'", ImageView.class);
    target.btn_share_w = Utils.findRequiredViewAsType(source, R.id.btn_share_w, "field 'btn_share_w'", ImageView.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.mJianIconTv = Utils.findRequiredViewAsType(source, R.id.jian_icon_tv, "field 'mJianIconTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title1_tv, "field 'mTitle1Tv' and method 'onViewClicked'");
    target.mTitle1Tv = Utils.castView(view, R.id.title1_tv, "field 'mTitle1Tv'", TextView.class);
    view2131689773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound as plain View with no cast, so any widget type in the layout
    // is accepted for them.
    target.mTitle1LineView = Utils.findRequiredView(source, R.id.title1_line_view, "field 'mTitle1LineView'");
    view = Utils.findRequiredView(source, R.id.title2_tv, "field 'mTitle2Tv' and method 'onViewClicked'");
    target.mTitle2Tv = Utils.castView(view, R.id.title2_tv, "field 'mTitle2Tv'", TextView.class);
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle2LineView = Utils.findRequiredView(source, R.id.title2_line_view, "field 'mTitle2LineView'");
    view = Utils.findRequiredView(source, R.id.title3_tv, "field 'mTitle3Tv' and method 'onViewClicked'");
    target.mTitle3Tv = Utils.castView(view, R.id.title3_tv, "field 'mTitle3Tv'", TextView.class);
    view2131689777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle3LineView = Utils.findRequiredView(source, R.id.title3_line_view, "field 'mTitle3LineView'");
    view = Utils.findRequiredView(source, R.id.cart_img, "field 'cart_img' and method 'onViewClicked'");
    target.cart_img = Utils.castView(view, R.id.cart_img, "field 'cart_img'", ImageView.class);
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cart_rl, and cart_rl2 further down, are containers that get their own listener alongside
    // cart_img, so a tap on any of the three reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.cart_rl, "field 'cart_rl' and method 'onViewClicked'");
    target.cart_rl = Utils.castView(view, R.id.cart_rl, "field 'cart_rl'", RelativeLayout.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'clear_tv' and method 'onViewClicked'");
    target.clear_tv = Utils.castView(view, R.id.clear_tv, "field 'clear_tv'", TextView.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llv gets a click listener on the list container itself.
    view = Utils.findRequiredView(source, R.id.llv, "field 'llv' and method 'onViewClicked'");
    target.llv = Utils.castView(view, R.id.llv, "field 'llv'", LinearListView.class);
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    // less_img and add_img are bound as fields but receive no listener from this binding.
    target.mLessImg = Utils.findRequiredViewAsType(source, R.id.less_img, "field 'mLessImg'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'mCloseImg' and method 'onViewClicked'");
    target.mCloseImg = Utils.castView(view, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_rl2, "field 'cart_rl2' and method 'onViewClicked'");
    target.cart_rl2 = Utils.castView(view, R.id.cart_rl2, "field 'cart_rl2'", RelativeLayout.class);
    view2131689699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cart_ll_unclick = Utils.findRequiredViewAsType(source, R.id.cart_ll_unclick, "field 'cart_ll_unclick'", LinearLayout.class);
    target.add_cart_tv = Utils.findRequiredViewAsType(source, R.id.add_cart_tv, "field 'add_cart_tv'", TextView.class);
    target.cart_price_tv = Utils.findRequiredViewAsType(source, R.id.cart_price_tv, "field 'cart_price_tv'", TextView.class);
    target.cart_ps_price_tv = Utils.findRequiredViewAsType(source, R.id.cart_ps_price_tv, "field 'cart_ps_price_tv'", TextView.class);
    target.cart_num_tv = Utils.findRequiredViewAsType(source, R.id.cart_num_tv, "field 'cart_num_tv'", TextView.class);
    // pay_btn only gets a listener; the activity has no field for it, so its lookup description
    // names just the method, and unbind() has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
    view2131689788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means any subclass that overrides unbind() must call this version so the listeners
   * are still removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailAty target = this.target;
    // A second call fails here instead of clearing fields on an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    // Sets each bound field to null so the activity no longer refers to any view from this layout
    // after unbinding.
    target.cirHeaderImg = null;
    target.nameTv1 = null;
    target.nameTv2 = null;
    target.nameTv3 = null;
    target.collectTv = null;
    target.coupon_llv = null;
    target.goBackBtn = null;
    target.btn_search = null;
    target.btnShare = null;
    target.measure_scroll_ll = null;
    target.wzw_scrollview = null;
    target.title_rl_w = null;
    target.go_back_btn_w = null;
    target.title_w = null;
    target.btn_search_w = null;
    target.btn_share_w = null;
    target.frame_layout = null;
    target.mJianIconTv = null;
    target.mTitle1Tv = null;
    target.mTitle1LineView = null;
    target.mTitle2Tv = null;
    target.mTitle2LineView = null;
    target.mTitle3Tv = null;
    target.mTitle3LineView = null;
    target.cart_img = null;
    target.cart_rl = null;
    target.clear_tv = null;
    target.llv = null;
    target.tagFlowLayout = null;
    target.mPriceTv = null;
    target.mLessImg = null;
    target.mNumTv = null;
    target.mAddImg = null;
    target.mCloseImg = null;
    target.cart_rl2 = null;
    target.cart_ll_unclick = null;
    target.add_cart_tv = null;
    target.cart_price_tv = null;
    target.cart_ps_price_tv = null;
    target.cart_num_tv = null;

    // Each anonymous listener holds the final target, which is the activity, so leaving a listener
    // attached would keep the activity reachable from its view; listeners are removed before the
    // view fields are set to null.
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689781.setOnClickListener(null);
    view2131689781 = null;
    view2131689773.setOnClickListener(null);
    view2131689773 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689777.setOnClickListener(null);
    view2131689777 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689699.setOnClickListener(null);
    view2131689699 = null;
    view2131689788.setOnClickListener(null);
    view2131689788 = null;
  }
}
