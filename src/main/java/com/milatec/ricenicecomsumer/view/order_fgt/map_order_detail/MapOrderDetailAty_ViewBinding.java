/*
 * Binds the many views of MapOrderDetailAty's layout into its fields. Click listeners go on three
 * of them: the back button, the cui_dan_tv text and the qs_name_tv text, each routed to
 * onViewClicked. Every other view, including the pay buttons and the cancel, refund and complaint
 * texts, is only stored in a field; no click handling for them is set here. The one-argument
 * constructor searches the window's decor view. unbind clears every field and the three listeners,
 * and may run only once.
 */
package com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.baidu.mapapi.map.MapView;
import com.milatec.ricenicecomsumer.R;

public class MapOrderDetailAty_ViewBinding implements Unbinder {
    private MapOrderDetailAty target;

    /**
     * The three views that get listeners, kept only so unbind can detach them.
     */
    private View view2131689682;
    private View view2131689718;
    private View view2131689737;

    @UiThread
    public MapOrderDetailAty_ViewBinding(MapOrderDetailAty target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be in place when this runs; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapOrderDetailAty_ViewBinding(final MapOrderDetailAty target, View source) {
        this.target = target;

        View view;
        // Back button: found, cast to ImageView, kept, and given a debouncing listener that
        // forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        view2131689682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as fields only; no listener is attached to mCancelOrderTv or mPayFbtn here.
        target.mCancelOrderTv = Utils.findRequiredViewAsType(source, R.id.cancel_order_tv, "field 'mCancelOrderTv'", TextView.class);
        target.mPayFbtn = Utils.findRequiredViewAsType(source, R.id.pay_fbtn, "field 'mPayFbtn'", FButton.class);
        target.mDzfLl = Utils.findRequiredViewAsType(source, R.id.dzf_ll, "field 'mDzfLl'", LinearLayout.class);
        // cui_dan_tv gets a listener, but its numbered twin cui_dan_tv2 below is bound as a field
        // only.
        view = Utils.findRequiredView(source, R.id.cui_dan_tv, "field 'mCuiDanTv' and method 'onViewClicked'");
        target.mCuiDanTv = Utils.castView(view, R.id.cui_dan_tv, "field 'mCuiDanTv'", TextView.class);
        view2131689718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to qs_phone_tv each view is required. A missing id or a view of another type
        // makes the constructor throw, with the field name in the message.
        target.mShenQingTuiKuanTv = Utils.findRequiredViewAsType(source, R.id.shen_qing_tui_kuan_tv, "field 'mShenQingTuiKuanTv'", TextView.class);
        target.mTouSuTv = Utils.findRequiredViewAsType(source, R.id.tou_su_tv, "field 'mTouSuTv'", TextView.class);
        target.mSjyjdLl = Utils.findRequiredViewAsType(source, R.id.sjyjd_ll, "field 'mSjyjdLl'", LinearLayout.class);
        target.mXxxFbtn = Utils.findRequiredViewAsType(source, R.id.xxx_fbtn, "field 'mXxxFbtn'", FButton.class);
        target.mXxxLl = Utils.findRequiredViewAsType(source, R.id.xxx_ll, "field 'mXxxLl'", LinearLayout.class);
        target.mBusinessNameTv = Utils.findRequiredViewAsType(source, R.id.business_name_tv, "field 'mBusinessNameTv'", TextView.class);
        // mLlv is typed as LinearListView, so the cast check fails if the layout holds any other
        // view class under llv.
        target.mLlv = Utils.findRequiredViewAsType(source, R.id.llv, "field 'mLlv'", LinearListView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mPeiSongPriceTv = Utils.findRequiredViewAsType(source, R.id.pei_song_price_tv, "field 'mPeiSongPriceTv'", TextView.class);
        target.mPeiSongLl = Utils.findRequiredViewAsType(source, R.id.pei_song_ll, "field 'mPeiSongLl'", LinearLayout.class);
        target.mManJianTv = Utils.findRequiredViewAsType(source, R.id.man_jian_tv, "field 'mManJianTv'", TextView.class);
        target.mDaiJinQuanTv = Utils.findRequiredViewAsType(source, R.id.dai_jin_quan_tv, "field 'mDaiJinQuanTv'", TextView.class);
        target.mBeautifulHongBaoTv = Utils.findRequiredViewAsType(source, R.id.beautiful_hong_bao_tv, "field 'mBeautifulHongBaoTv'", TextView.class);
        target.mJiFenDiXianTv = Utils.findRequiredViewAsType(source, R.id.ji_fen_di_xian_tv, "field 'mJiFenDiXianTv'", TextView.class);
        // phone_tv is typed TextView here. The lookup runs only under this activity's root, so the
        // same id in other layouts does not clash.
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mPayCountTv = Utils.findRequiredViewAsType(source, R.id.pay_count_tv, "field 'mPayCountTv'", TextView.class);
        target.mPayPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'mPayPriceTv'", TextView.class);
        target.mPredictionTimeTv = Utils.findRequiredViewAsType(source, R.id.prediction_time_tv, "field 'mPredictionTimeTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mQsPhoneTv = Utils.findRequiredViewAsType(source, R.id.qs_phone_tv, "field 'mQsPhoneTv'", TextView.class);
        // qs_name_tv is the third and last clickable view. It reaches the same onViewClicked,
        // which must tell it apart by id.
        view = Utils.findRequiredView(source, R.id.qs_name_tv, "field 'mQsNameTv' and method 'onViewClicked'");
        target.mQsNameTv = Utils.castView(view, R.id.qs_name_tv, "field 'mQsNameTv'", TextView.class);
        view2131689737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOrderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'mOrderSnTv'", TextView.class);
        target.mPayWayTv = Utils.findRequiredViewAsType(source, R.id.pay_way_tv, "field 'mPayWayTv'", TextView.class);
        target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
        target.mOrderBzTv = Utils.findRequiredViewAsType(source, R.id.order_bz_tv, "field 'mOrderBzTv'", TextView.class);
        // The field name and id differ here: mMapView is bound from address_mapview, a Baidu
        // MapView. Renaming either side must keep this pairing.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.address_mapview, "field 'mMapView'", MapView.class);
        // mStatueTv (id statue_tv) and status_tv further down are two separate views with
        // near-identical ids.
        target.mStatueTv = Utils.findRequiredViewAsType(source, R.id.statue_tv, "field 'mStatueTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
        target.mCirImg = Utils.findRequiredViewAsType(source, R.id.cir_img, "field 'mCirImg'", CircularImageView.class);
        // The numbered variants (2 and 3) are separate views with their own ids. Each is bound as
        // a field only, and none gets a click listener.
        target.mCancelOrderTv2 = Utils.findRequiredViewAsType(source, R.id.cancel_order_tv2, "field 'mCancelOrderTv2'", TextView.class);
        target.mPayFbtn2 = Utils.findRequiredViewAsType(source, R.id.pay_fbtn2, "field 'mPayFbtn2'", FButton.class);
        target.mDzfLl2 = Utils.findRequiredViewAsType(source, R.id.dzf_ll2, "field 'mDzfLl2'", LinearLayout.class);
        target.mCancelOrderTv3 = Utils.findRequiredViewAsType(source, R.id.cancel_order_tv3, "field 'mCancelOrderTv3'", TextView.class);
        target.mXxxLl2 = Utils.findRequiredViewAsType(source, R.id.xxx_ll2, "field 'mXxxLl2'", LinearLayout.class);
        // mNullMapLl, mMapRl and later mNullMapLl2 are stored as containers. Binding leaves their
        // visibility as the layout set it.
        target.mNullMapLl = Utils.findRequiredViewAsType(source, R.id.null_map_ll, "field 'mNullMapLl'", LinearLayout.class);
        target.mMapRl = Utils.findRequiredViewAsType(source, R.id.map_rl, "field 'mMapRl'", RelativeLayout.class);
        target.mCuiDanTv2 = Utils.findRequiredViewAsType(source, R.id.cui_dan_tv2, "field 'mCuiDanTv2'", TextView.class);
        target.mShenQingTuiKuanTv2 = Utils.findRequiredViewAsType(source, R.id.shen_qing_tui_kuan_tv2, "field 'mShenQingTuiKuanTv2'", TextView.class);
        target.mTouSuTv2 = Utils.findRequiredViewAsType(source, R.id.tou_su_tv2, "field 'mTouSuTv2'", TextView.class);
        target.mSjyjdLl2 = Utils.findRequiredViewAsType(source, R.id.sjyjd_ll2, "field 'mSjyjdLl2'", LinearLayout.class);
        target.mTouSuTv3 = Utils.findRequiredViewAsType(source, R.id.tou_su_tv3, "field 'mTouSuTv3'", TextView.class);
        target.mPayFbtn3 = Utils.findRequiredViewAsType(source, R.id.pay_fbtn3, "field 'mPayFbtn3'", FButton.class);
        target.mNullMapLl2 = Utils.findRequiredViewAsType(source, R.id.null_map_ll2, "field 'mNullMapLl2'", LinearLayout.class);
        // The last three fields use snake_case names, and unbind clears them under the same names.
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.qs_ll = Utils.findRequiredViewAsType(source, R.id.qs_ll, "field 'qs_ll'", LinearLayout.class);
        target.ps_ll = Utils.findRequiredViewAsType(source, R.id.ps_ll, "field 'ps_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapOrderDetailAty target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, in the same order, so the activity drops its
        // references to these views.
        target.mGoBackBtn = null;
        target.mCancelOrderTv = null;
        target.mPayFbtn = null;
        target.mDzfLl = null;
        target.mCuiDanTv = null;
        target.mShenQingTuiKuanTv = null;
        target.mTouSuTv = null;
        target.mSjyjdLl = null;
        target.mXxxFbtn = null;
        target.mXxxLl = null;
        target.mBusinessNameTv = null;
        target.mLlv = null;
        target.mNameTv = null;
        target.mPeiSongPriceTv = null;
        target.mPeiSongLl = null;
        target.mManJianTv = null;
        target.mDaiJinQuanTv = null;
        target.mBeautifulHongBaoTv = null;
        target.mJiFenDiXianTv = null;
        target.mPhoneTv = null;
        target.mPayCountTv = null;
        target.mPayPriceTv = null;
        target.mPredictionTimeTv = null;
        target.mAddressTv = null;
        target.mQsPhoneTv = null;
        target.mQsNameTv = null;
        target.mOrderSnTv = null;
        target.mPayWayTv = null;
        target.mOrderTimeTv = null;
        target.mOrderBzTv = null;
        // Only the reference to the map view is dropped; nothing is called on the map itself here.
        target.mMapView = null;
        target.mStatueTv = null;
        target.mTimeTv = null;
        target.mScrollView = null;
        target.mCirImg = null;
        target.mCancelOrderTv2 = null;
        target.mPayFbtn2 = null;
        target.mDzfLl2 = null;
        target.mCancelOrderTv3 = null;
        target.mXxxLl2 = null;
        target.mNullMapLl = null;
        target.mMapRl = null;
        target.mCuiDanTv2 = null;
        target.mShenQingTuiKuanTv2 = null;
        target.mTouSuTv2 = null;
        target.mSjyjdLl2 = null;
        target.mTouSuTv3 = null;
        target.mPayFbtn3 = null;
        target.mNullMapLl2 = null;
        target.status_tv = null;
        target.qs_ll = null;
        target.ps_ll = null;

        // Detaches the three listeners through the kept views. The activity's fields are already
        // null by now, which is why separate references were kept.
        view2131689682.setOnClickListener(null);
        view2131689682 = null;
        view2131689718.setOnClickListener(null);
        view2131689718 = null;
        view2131689737.setOnClickListener(null);
        view2131689737 = null;
    }
}
