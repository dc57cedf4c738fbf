/*
 * Shows one order's details on a screen whose panels and buttons change with the order's status,
 * and tracks the device position on an embedded Baidu map. onCreate sets up the goods list
 * adapter, the map, and a location client whose fixes arrive about once a second in
 * onReceiveLocation. initialized creates the BillInterface that doInterface needs. Every onResume
 * calls doInterface, which fetches the order by the "bill_sn" intent extra. Its callback fills the
 * text views, hands the goods to LlvAdapter and binds every action button to the newly fetched
 * model. Cancel, urge and receipt reload the page through doInterface, while delete and
 * cancelRefund close it a second later.
 */
package com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.bill.GetDetailModel;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.PaymentOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.pingjia.PingjiaAty;
import com.milatec.ricenicecomsumer.view.main_fgt.reminderrecord.ReminderRecordAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tousu.TousuAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tuikuan.TuikuanAty;
import com.milatec.ricenicecomsumer.view.order_fgt.rider_infomation.RiderInfomationAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on mLocClient in onCreate, so onReceiveLocation receives fixes until onDestroy stops
 * the client.
 */
public class MapOrderDetailAty extends BaseAty implements BDLocationListener {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;

    /**
     * The screen switches between two layouts. mMapRl holds the map and is used by status 3, and
     * by status 4 when is_dis is not "1". mNullMapLl is used by every other handled status, and
     * doInterface shows one and hides the other.
     */
    @BindView(R.id.null_map_ll)
    LinearLayout mNullMapLl;
    @BindView(R.id.map_rl)
    RelativeLayout mMapRl;
    @BindView(R.id.null_map_ll2)
    LinearLayout mNullMapLl2;
    @BindView(R.id.address_mapview)
    MapView mMapView;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    /**
     * 定位需要的数据
     */
    private LatLng locationLatLng;

    private LocationClient mLocClient;
    private BaiduMap mBaiduMap;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * True until the first fix arrives. onReceiveLocation clears it after animating to that fix,
     * so the zoom-and-centre step runs once per activity instance.
     */
    private boolean isFirstLoc = true;

    @BindView(R.id.statue_tv)
    TextView mStatueTv;
    @BindView(R.id.cir_img)
    CircularImageView mCirImg;
    @BindView(R.id.qs_phone_tv)
    TextView mQsPhoneTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.qs_name_tv)
    TextView mQsNameTv;
    /**
     * Urge, refund and complaint row shown with the map layout. mSjyjdLl2 is its twin for the
     * no-map layout, and listeners are attached only to whichever twin the current status shows.
     */
    @BindView(R.id.sjyjd_ll)
    LinearLayout mSjyjdLl;
    @BindView(R.id.cui_dan_tv)
    TextView mCuiDanTv;
    @BindView(R.id.shen_qing_tui_kuan_tv)
    TextView mShenQingTuiKuanTv;
    @BindView(R.id.tou_su_tv)
    TextView mTouSuTv;
    /**
     * Shown only for status 4 when is_dis is not "1", where mXxxFbtn becomes the receipt button.
     * Status 3 hides it.
     */
    @BindView(R.id.xxx_ll)
    LinearLayout mXxxLl;
    @BindView(R.id.xxx_fbtn)
    FButton mXxxFbtn;
    /**
     * doInterface only ever hides this one. The two-button row it actually toggles and relabels is
     * mDzfLl2.
     */
    @BindView(R.id.dzf_ll)
    LinearLayout mDzfLl;
    @BindView(R.id.pay_fbtn)
    FButton mPayFbtn;
    @BindView(R.id.cancel_order_tv)
    TextView mCancelOrderTv;

    @BindView(R.id.sjyjd_ll2)
    LinearLayout mSjyjdLl2;
    @BindView(R.id.cui_dan_tv2)
    TextView mCuiDanTv2;
    @BindView(R.id.shen_qing_tui_kuan_tv2)
    TextView mShenQingTuiKuanTv2;
    @BindView(R.id.tou_su_tv2)
    TextView mTouSuTv2;
    @BindView(R.id.xxx_ll2)
    LinearLayout mXxxLl2;
    @BindView(R.id.pay_fbtn2)
    FButton mPayFbtn2;
    @BindView(R.id.cancel_order_tv2)
    TextView mCancelOrderTv2;
    /**
     * Two-button row of the no-map layout. Statuses 0, 8, 9 and 10 show it and set new text on
     * mCancelOrderTv2 and mPayFbtn2 before attaching listeners, because the same two views serve a
     * different action pair in each of those statuses.
     */
    @BindView(R.id.dzf_ll2)
    LinearLayout mDzfLl2;

    /**
     * 投诉
     */
    @BindView(R.id.pay_fbtn3)
    FButton mPayFbtn3;
    /**
     * Together with mPayFbtn3, used by statuses 5, 6 and 7, which show mNullMapLl2. mTouSuTv3
     * always opens the complaint screen, while mPayFbtn3 is relabelled per status.
     */
    @BindView(R.id.tou_su_tv3)
    TextView mTouSuTv3;
    /**
     * Stand-alone cancel action. Status 1 is the only status that shows it, and every other no-map
     * status hides it.
     */
    @BindView(R.id.cancel_order_tv3)
    TextView mCancelOrderTv3;


    /**
     * 地址,电话
     */
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;


    /**
     * 配送费
     */
    @BindView(R.id.pei_song_ll)
    LinearLayout mPeiSongLl;
    @BindView(R.id.pei_song_price_tv)
    TextView mPeiSongPriceTv;

    /**
     * 优惠
     */
    @BindView(R.id.man_jian_tv)
    TextView mManJianTv;
    @BindView(R.id.dai_jin_quan_tv)
    TextView mDaiJinQuanTv;
    @BindView(R.id.beautiful_hong_bao_tv)
    TextView mBeautifulHongBaoTv;
    @BindView(R.id.ji_fen_di_xian_tv)
    TextView mJiFenDiXianTv;

    /**
     * 支付/订单信息
     */
    @BindView(R.id.pay_count_tv)
    TextView mPayCountTv;
    @BindView(R.id.pay_price_tv)
    TextView mPayPriceTv;
    @BindView(R.id.prediction_time_tv)
    TextView mPredictionTimeTv;
    @BindView(R.id.order_sn_tv)
    TextView mOrderSnTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.pay_way_tv)
    TextView mPayWayTv;
    @BindView(R.id.order_bz_tv)
    TextView mOrderBzTv;

    /**
     * Goods list. Rows come from mLlvAdapter, which is refilled through replace() on each load.
     */
    @BindView(R.id.llv)
    LinearListView mLlv;
    LlvAdapter mLlvAdapter;


    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.business_name_tv)
    TextView mBusinessNameTv;

    /**
     * Status 3 shows qs_ll. Statuses 4 to 10 show ps_ll when is_dis is "1" and qs_ll otherwise.
     * Statuses 0, 1, 2 and 11 hide both.
     */
    @BindView(R.id.qs_ll)
    LinearLayout qs_ll;
    @BindView(R.id.ps_ll)
    LinearLayout ps_ll;

    /**
     * Every server call made by doInterface and by the buttons it binds goes through this object.
     * It must exist before the first onResume.
     */
    private BillInterface mBillInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields must already be bound when super.onCreate returns, since mLlv and
        // mMapView are used right after it.
        super.onCreate(savedInstanceState);
        // The layout has its own go_back_btn, so the action bar is hidden.
        mActionBar.hide();
        changeWhiteStatusBar();
        // The adapter starts with an empty list and shows no rows until doInterface's callback
        // calls replace.
        mLlvAdapter = new LlvAdapter();
        mLlv.setAdapter(mLlvAdapter);

        mBaiduMap = mMapView.getMap();
        // Without this, the enclosing ScrollView would take vertical drags on the map as page
        // scrolls. While a gesture is in progress the ScrollView is told not to intercept, and on
        // ACTION_UP it may intercept again.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    mScrollView.requestDisallowInterceptTouchEvent(false);
                } else {

                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the map still receives it and
                // pans or zooms as usual.
                return false;
            }
        });
        // Zoom level 18 applies before any fix arrives. The first fix later re-centres at the same
        // zoom.
        MapStatus mMapStatus = new MapStatus.Builder().zoom(18).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // A second configuration, with FOLLOWING mode and a custom marker, is set at the end of
        // onCreate after this one.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Address, location description and nearby POIs are requested with each fix.
        // onReceiveLocation reads only the radius, direction and coordinates.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        // Requests a fix every 1000 ms, so onReceiveLocation runs about once a second until
        // onDestroy calls stop().
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start(); // 开始定位
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.address_1);
        // FOLLOWING mode, direction display off, and the address_1 drawable as the location
        // marker. This is applied after the NORMAL configuration above.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, bitmapDescriptor);
        mBaiduMap.setMyLocationConfiguration(configuration);

    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_map_order_detail;
    }

    @Override
    protected void initialized() {
        // The only assignment of mBillInterface. doInterface dereferences it without a null check.
        mBillInterface = new BillInterface();

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    /**
     * Loads the order and redraws the page from it. The request sends the stored user's member id,
     * the "bill_sn" extra, and latitude and longitude read as strings from the "city" preferences,
     * each "0" when absent. It runs on every onResume and again after cancel, urge and receipt
     * succeed, so everything in the callback must tolerate running again on the same views.
     */
    public void doInterface() {
        showProgress();
        mBillInterface.getDetail(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("bill_sn"), getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"), getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), new BillInterface.onGetDetailFinished() {
            @Override
            public void getDetail(final GetDetailModel model) {
                // Listeners are created inside the callback so they capture this model. Each
                // reload replaces them, so a tap always acts on the most recently fetched order.
                mQsPhoneTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in. An empty or
                        // null account makes the tap do nothing.
                        if (!TextUtils.isEmpty(model.getDelivery_account())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + model.getDelivery_account());
                            intent.setData(data);
                            startActivity(intent);

                        }
                    }
                });
                mPhoneTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern for the dis_tel number shown in mPhoneTv.
                        if (!TextUtils.isEmpty(model.getDis_tel())) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + model.getDis_tel());
                            intent.setData(data);
                            startActivity(intent);

                        }
                    }
                });
                // The merchant screen receives this order's dismch_id and is_distance as string
                // extras.
                mBusinessNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("dismch_id", model.getDismch_id());
                        bundle.putString("is_distance", model.getIs_distance());
                        startActivity(NewTabActivity.class, bundle);
                    }
                });
                // This replaces the @OnClick binding on qs_name_tv, which passes a null bundle.
                // From the first load on, the rider screen gets the model's name, account and head
                // instead.
                mQsNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("delivery_name", model.getDelivery_name());
                        bundle.putString("delivery_account", model.getDelivery_account());
                        bundle.putString("delivery_head", model.getDelivery_head());
                        startActivity(RiderInfomationAty.class, bundle);
                    }
                });


                mTimeTv.setText(model.getFreight_time());

                // The adapter keeps this list and redraws mLlv from it.
                mLlvAdapter.replace(model.getGoods());
                mBusinessNameTv.setText(model.getDismch_nmae());

                // Amounts are shown as the server sends them, with no formatting. Deductions get a
                // leading minus, so a coupon_price of "5" shows as -￥5.
                mPeiSongPriceTv.setText("￥" + model.getFreight_price());

                mManJianTv.setText("-￥" + model.getPrefer());
                mDaiJinQuanTv.setText("-￥" + model.getCoupon_price());
                mBeautifulHongBaoTv.setText("-￥" + model.getPub_coupon_price());
                mJiFenDiXianTv.setText("-￥" + model.getIntegral_money());

                // Counts goods lines, not units. Two goods with quantities 3 and 1 show "2".
                mPayCountTv.setText("" + ListUtils.getSize(model.getGoods()));
                mPayPriceTv.setText("￥" + model.getPrice_after());
                mPredictionTimeTv.setText(model.getFreight_time());
                mAddressTv.setText(model.getRess());
                mQsNameTv.setText(model.getDelivery_name());

                mOrderSnTv.setText(model.getBill_sn());
                mOrderTimeTv.setText(model.getCreate_time());
                // Codes "0" to "3" each get a label. Any other code leaves mPayWayTv as it was
                // from the previous load or the layout. Both this switch and the status switch
                // below throw NullPointerException if the server sends null, because Java string
                // switches call hashCode.
                switch (model.getPay_type()) {
                    case "0":
                        mPayWayTv.setText("未支付");
                        break;
                    case "1":
                        mPayWayTv.setText("支付宝");
                        break;
                    case "2":
                        mPayWayTv.setText("微信");
                        break;
                    case "3":
                        mPayWayTv.setText("余额");
                        break;
                }
                // The same freight_time value also goes to mPredictionTimeTv above, alongside
                // mTimeTv.
                mOrderBzTv.setText(model.getInformation());

                status_tv.setText(model.getStatus_name());
                mStatueTv.setText(model.getStatus_name());
                ImageLoader.loadUrl2CircleImage(glide, model.getCover(), mCirImg, R.drawable.icon_zwsj);
                // The order status decides which panels and actions are shown
                switch (model.getStatus()) {
                    // Status 0 uses the no-map two-button row, with cancel on the left and pay on
                    // the right. Pay opens PaymentOrderAty with bill_sn and price_after, and
                    // onResume reloads this page on return.
                    case "0":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.GONE);

                        mDzfLl2.setVisibility(View.VISIBLE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);

                        mCancelOrderTv2.setText("取消订单");
                        mPayFbtn2.setText("支付");
                        mCancelOrderTv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the confirm button gets a listener. The second button is
                                // passed null, so cancelling happens only after an explicit
                                // confirm.
                                showDialog(null, "您确定要取消订单？", "确定", "再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showProgress();
                                        mBillInterface.cancel(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onCancelFinished() {
                                            @Override
                                            public void cancel(String msg) {
                                                // A successful cancel reloads the page instead of
                                                // closing it, and the returned message is not shown.
                                                doInterface();
                                            }
                                        });
                                    }
                                }, null);

                            }
                        });
                        mPayFbtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                bundle.putString("price_after", model.getPrice_after());
                                startActivity(PaymentOrderAty.class, bundle);
                            }
                        });
                        qs_ll.setVisibility(View.GONE);
                        ps_ll.setVisibility(View.GONE);
                        break;
                    // Status 1 shows only the stand-alone cancel action, with the same
                    // confirm-then-reload flow as status 0.
                    case "1":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.GONE);
                        mDzfLl2.setVisibility(View.GONE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.VISIBLE);


                        mCancelOrderTv3.setText("取消订单");
                        mCancelOrderTv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog(null, "您确定要取消订单？", "确定", "再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showProgress();
                                        mBillInterface.cancel(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onCancelFinished() {
                                            @Override
                                            public void cancel(String msg) {
                                                doInterface();
                                            }
                                        });
                                    }
                                }, null);

                            }
                        });
                        qs_ll.setVisibility(View.GONE);
                        ps_ll.setVisibility(View.GONE);
                        break;
                    // Status 2 uses the no-map urge, refund and complaint row, and hides both
                    // qs_ll and ps_ll.
                    case "2":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.GONE);
                        mDzfLl2.setVisibility(View.GONE);
                        mSjyjdLl2.setVisibility(View.VISIBLE);
                        mCancelOrderTv3.setVisibility(View.GONE);

                        mCuiDanTv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.urge(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onUrgeFinished() {
                                    @Override
                                    public void urge(String msg) {
                                        // Urging shows the server's message and reloads, so the
                                        // status text picks up any change.
                                        showToast(msg);
                                        doInterface();
                                    }
                                });
                            }
                        });
                        // Refund and complaint open their own screens. This page reloads in
                        // onResume when the user comes back.
                        mShenQingTuiKuanTv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                bundle.putString("price_after", model.getPrice_after());
                                startActivity(TuikuanAty.class, bundle);
                            }
                        });
                        mTouSuTv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        qs_ll.setVisibility(View.GONE);
                        ps_ll.setVisibility(View.GONE);
                        break;
                    // Status 3 uses the map layout with urge, refund and complaint but no receipt
                    // button. It shows qs_ll without checking is_dis.
                    case "3":
                        mNullMapLl.setVisibility(View.GONE);
                        mMapRl.setVisibility(View.VISIBLE);
                        mNullMapLl2.setVisibility(View.GONE);
                        mDzfLl.setVisibility(View.GONE);
                        mSjyjdLl.setVisibility(View.VISIBLE);
                        mXxxLl.setVisibility(View.GONE);

                        // A view holds a single click listener, so this replaces the @OnClick
                        // binding on cui_dan_tv that opens ReminderRecordAty. The same happens in
                        // the status 4 map branch.
                        mCuiDanTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.urge(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onUrgeFinished() {
                                    @Override
                                    public void urge(String msg) {
                                        showToast(msg);
                                        doInterface();
                                    }
                                });
                            }
                        });
                        mShenQingTuiKuanTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                bundle.putString("price_after", model.getPrice_after());
                                startActivity(TuikuanAty.class, bundle);
                            }
                        });
                        mTouSuTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        qs_ll.setVisibility(View.VISIBLE);
                        ps_ll.setVisibility(View.GONE);
                        break;
                    // Status 4 splits on is_dis. "1" gives the status 2 layout plus ps_ll. Any
                    // other value, null included (TextUtils.equals is null-safe), gives the map
                    // layout with a receipt button and qs_ll.
                    case "4":
                        if (TextUtils.equals("1", model.getIs_dis())) {
                            mNullMapLl.setVisibility(View.VISIBLE);
                            mMapRl.setVisibility(View.GONE);
                            mNullMapLl2.setVisibility(View.GONE);
                            mDzfLl2.setVisibility(View.GONE);
                            mSjyjdLl2.setVisibility(View.VISIBLE);
                            mCancelOrderTv3.setVisibility(View.GONE);

                            mCuiDanTv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showProgress();
                                    mBillInterface.urge(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onUrgeFinished() {
                                        @Override
                                        public void urge(String msg) {
                                            showToast(msg);
                                            doInterface();
                                        }
                                    });
                                }
                            });
                            mShenQingTuiKuanTv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bill_sn", model.getBill_sn());
                                    bundle.putString("price_after", model.getPrice_after());
                                    startActivity(TuikuanAty.class, bundle);
                                }
                            });
                            mTouSuTv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bill_sn", model.getBill_sn());
                                    startActivity(TousuAty.class, bundle);
                                }
                            });
                            qs_ll.setVisibility(View.GONE);
                            ps_ll.setVisibility(View.VISIBLE);
                        } else {
                            mNullMapLl.setVisibility(View.GONE);
                            mMapRl.setVisibility(View.VISIBLE);
                            mNullMapLl2.setVisibility(View.GONE);
                            mDzfLl.setVisibility(View.GONE);
                            mSjyjdLl.setVisibility(View.VISIBLE);
                            mXxxLl.setVisibility(View.VISIBLE);
                            // No other status sets mXxxFbtn's text or listener, so both belong
                            // only to this branch.
                            mXxxFbtn.setText("确认收货");
                            mCuiDanTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showProgress();
                                    mBillInterface.urge(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onUrgeFinished() {
                                        @Override
                                        public void urge(String msg) {
                                            showToast(msg);
                                            doInterface();
                                        }
                                    });
                                }
                            });
                            mShenQingTuiKuanTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bill_sn", model.getBill_sn());
                                    bundle.putString("price_after", model.getPrice_after());
                                    startActivity(TuikuanAty.class, bundle);
                                }
                            });
                            mTouSuTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bill_sn", model.getBill_sn());
                                    startActivity(TousuAty.class, bundle);
                                }
                            });
                            mXxxFbtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showProgress();
                                    // Confirming receipt shows the message and reloads, which
                                    // redraws the page for whatever status the server now reports.
                                    mBillInterface.receipt(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onReceiptFinished() {
                                        @Override
                                        public void receipt(String msg) {
                                            showToast(msg);
                                            doInterface();
                                        }
                                    });
                                }
                            });
                            qs_ll.setVisibility(View.VISIBLE);
                            ps_ll.setVisibility(View.GONE);
                        }
                        break;
                    // Statuses 5 to 7 share the mNullMapLl2 row. mTouSuTv3 always opens the
                    // complaint screen, and mPayFbtn3 changes role per status, here confirming
                    // receipt with a reload.
                    case "5":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.VISIBLE);
                        mDzfLl2.setVisibility(View.GONE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);

                        mTouSuTv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        mPayFbtn3.setText("确认收货");
                        mPayFbtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.receipt(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onReceiptFinished() {
                                    @Override
                                    public void receipt(String msg) {
                                        showToast(msg);
                                        doInterface();
                                    }
                                });
                            }
                        });
                        // From status 5 through 10, is_dis "1" shows ps_ll and any other value,
                        // null included, shows qs_ll.
                        if (TextUtils.equals("1", model.getIs_dis())) {
                            qs_ll.setVisibility(View.GONE);
                            ps_ll.setVisibility(View.VISIBLE);
                        } else {
                            qs_ll.setVisibility(View.VISIBLE);
                            ps_ll.setVisibility(View.GONE);
                        }
                        break;
                    // Status 6 turns mPayFbtn3 into a button that opens PingjiaAty for this
                    // bill_sn.
                    case "6":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.VISIBLE);
                        mDzfLl2.setVisibility(View.GONE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);
                        mTouSuTv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        mPayFbtn3.setText("评价");
                        mPayFbtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(PingjiaAty.class, bundle);
                            }
                        });
                        if (TextUtils.equals("1", model.getIs_dis())) {
                            qs_ll.setVisibility(View.GONE);
                            ps_ll.setVisibility(View.VISIBLE);
                        } else {
                            qs_ll.setVisibility(View.VISIBLE);
                            ps_ll.setVisibility(View.GONE);
                        }
                        break;
                    // Status 7 turns mPayFbtn3 into delete, done through dispaly. The page then
                    // closes instead of reloading.
                    case "7":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.VISIBLE);
                        mDzfLl2.setVisibility(View.GONE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);
                        mTouSuTv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        mPayFbtn3.setText("删除订单");
                        mPayFbtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.dispaly(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onDispalyFinished() {
                                    @Override
                                    public void dispaly(String msg) {
                                        showToast(msg);
                                        // finish waits 1000 ms after the toast is shown, so the
                                        // message appears while this page is still open. The
                                        // Handler posts to the looper of the thread running this
                                        // callback.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    }
                                });
                            }
                        });
                        if (TextUtils.equals("1", model.getIs_dis())) {
                            qs_ll.setVisibility(View.GONE);
                            ps_ll.setVisibility(View.VISIBLE);
                        } else {
                            qs_ll.setVisibility(View.VISIBLE);
                            ps_ll.setVisibility(View.GONE);
                        }
                        break;
                    // Status "8" reuses the two-button row as a complaint link and a right button.
                    // The right button withdraws the refund request (cancelRefund, which returns
                    // the order to its earlier status), then toasts and closes as status 7 does.
                    case "8":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.GONE);
                        mDzfLl2.setVisibility(View.VISIBLE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);

                        mCancelOrderTv2.setText("投诉");
                        mPayFbtn2.setText("取消申请");
                        mCancelOrderTv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        mPayFbtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.cancelRefund(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onCancelRefundFinished() {
                                    @Override
                                    public void cancelRefund(String msg) {
                                        showToast(msg);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    }
                                });
                            }
                        });
                        if (TextUtils.equals("1", model.getIs_dis())) {
                            qs_ll.setVisibility(View.GONE);
                            ps_ll.setVisibility(View.VISIBLE);
                        } else {
                            qs_ll.setVisibility(View.VISIBLE);
                            ps_ll.setVisibility(View.GONE);
                        }
                        break;
                    // Status 9 pairs complaint with a refund button that opens TuikuanAty with
                    // bill_sn and price_after, the same extras as the other refund buttons.
                    case "9":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.GONE);
                        mDzfLl2.setVisibility(View.VISIBLE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);

                        mCancelOrderTv2.setText("投诉");
                        mPayFbtn2.setText("申请退款");
                        mCancelOrderTv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        mPayFbtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                bundle.putString("price_after", model.getPrice_after());
                                startActivity(TuikuanAty.class, bundle);
                            }
                        });
                        if (TextUtils.equals("1", model.getIs_dis())) {
                            qs_ll.setVisibility(View.GONE);
                            ps_ll.setVisibility(View.VISIBLE);
                        } else {
                            qs_ll.setVisibility(View.VISIBLE);
                            ps_ll.setVisibility(View.GONE);
                        }
                        break;
                    // Status 10 pairs complaint with delete, using the same dispaly-toast-close
                    // flow as status 7.
                    case "10":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.GONE);
                        mDzfLl2.setVisibility(View.VISIBLE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);

                        mCancelOrderTv2.setText("投诉");
                        mPayFbtn2.setText("删除订单");
                        mCancelOrderTv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_sn", model.getBill_sn());
                                startActivity(TousuAty.class, bundle);
                            }
                        });
                        mPayFbtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.dispaly(model.getBill_sn(), DataSet.getInstance().getUser().getMember_id(), new BillInterface.onDispalyFinished() {
                                    @Override
                                    public void dispaly(String msg) {
                                        showToast(msg);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    }
                                });
                            }
                        });
                        if (TextUtils.equals("1", model.getIs_dis())) {
                            qs_ll.setVisibility(View.GONE);
                            ps_ll.setVisibility(View.VISIBLE);
                        } else {
                            qs_ll.setVisibility(View.VISIBLE);
                            ps_ll.setVisibility(View.GONE);
                        }
                        break;
                    // Status 11 hides the no-map action rows and both qs_ll and ps_ll, leaving
                    // only the details. A status outside "0" to "11" matches no case and leaves
                    // every visibility and listener from the previous load in place.
                    case "11":
                        mNullMapLl.setVisibility(View.VISIBLE);
                        mMapRl.setVisibility(View.GONE);
                        mNullMapLl2.setVisibility(View.GONE);
                        mDzfLl2.setVisibility(View.GONE);
                        mSjyjdLl2.setVisibility(View.GONE);
                        mCancelOrderTv3.setVisibility(View.GONE);
                        qs_ll.setVisibility(View.GONE);
                        ps_ll.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // mMapView gets the activity's lifecycle calls, as the map SDK expects. doInterface runs
        // on every resume, including the first, so changes made in the payment, refund, complaint
        // or review screens show up on return.
        mMapView.onResume();
        doInterface();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop before the map is destroyed. mMapView is nulled afterwards, so
        // nothing may touch it after onDestroy.
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    /**
     * go_back_btn closes the page. The cui_dan_tv and qs_name_tv entries only work until
     * doInterface sets its own listeners on those views. qs_name_tv's is replaced on every load,
     * and cui_dan_tv's whenever a status 3 or status 4 map layout is drawn.
     */
    @OnClick({R.id.go_back_btn, R.id.cui_dan_tv, R.id.qs_name_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.cui_dan_tv:
                // Forwards this activity's own extras, bill_sn among them, to ReminderRecordAty.
                startActivity(ReminderRecordAty.class, getIntent().getExtras());
                break;
            case R.id.qs_name_tv:
                startActivity(RiderInfomationAty.class, null);
                break;
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Runs about once a second. A null fix is skipped, and so is any fix that arrives before
        // mBaiduMap is set.
        if (location == null || mBaiduMap == null)
            return;
        // Accuracy radius, direction and position go to the map's location layer, which draws the
        // marker configured in onCreate.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360  
                .direction(location.getDirection())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        // Only the first fix animates the camera to itself at zoom 18. isFirstLoc is never set
        // back to true, so later fixes just update the location data.
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(ll, 18.0f);
            mBaiduMap.animateMapStatus(msu);
        }

        // Replaced on each fix, so it always holds the latest position.
        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        Log.e("///", location.getLatitude() + "/" + location.getLongitude());
    }

    /**
     * Supplies mLlv with one row per GoodsBean of the loaded order, recycling rows through
     * ViewHolder tags.
     */
    public class LlvAdapter extends BaseAdapter {
        private List<GetDetailModel.GoodsBean> mGoods = new ArrayList<>();

        @Override
        public int getCount() {
            // Follows whatever list replace() last stored. Before the first load it is the empty
            // initial list, so no rows are drawn.
            return ListUtils.getSize(mGoods);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and bound only when there is nothing to recycle. The holder is
            // stored in the view's tag, so a recycled row skips the id lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(MapOrderDetailAty.this).inflate(R.layout.listitem_aty_order_detail, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            // Example: goods_name "A", goods_num "2", goods_amount_price "9.0" and spec "S" give
            // the texts A, x2, ￥9.0 and "S  x2".
            holder.mNameTv.setText(mGoods.get(position).getGoods_name());
            holder.mNumTv.setText("x" + mGoods.get(position).getGoods_num());
            holder.mPriceTv.setText("￥" + mGoods.get(position).getGoods_amount_price());
            holder.new_tv.setText(mGoods.get(position).getGoods_specify_name() + "  x" + mGoods.get(position).getGoods_num());
            return convertView;
        }

        /**
         * ButterKnife.bind fills these fields through
         * MapOrderDetailAty$LlvAdapter$ViewHolder_ViewBinding, so a field rename here must match
         * that binding's field names.
         */
        public class ViewHolder {
            @BindView(R.id.name_tv)
            TextView mNameTv;
            @BindView(R.id.num_tv)
            TextView mNumTv;
            @BindView(R.id.price_tv)
            TextView mPriceTv;
            @BindView(R.id.new_tv)
            TextView new_tv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                // AutoUtils.auto rescales the row's sizes for the screen, once per inflated row,
                // so recycled rows are not rescaled again.
                AutoUtils.auto(view);

            }
        }

        /**
         * Keeps the caller's list itself, not a copy, then asks mLlv to redraw. Later changes to
         * that list appear on the next redraw.
         */
        public void replace(List<GetDetailModel.GoodsBean> goods) {
            this.mGoods = goods;
            notifyDataSetChanged();
        }
    }

}
