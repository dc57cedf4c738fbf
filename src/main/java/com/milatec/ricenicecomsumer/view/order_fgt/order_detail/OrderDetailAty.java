/*
 * Loads one order's detail from BillInterface.getDetail, fills the summary views and goods list,
 * and shows or hides the action buttons according to the numeric order status. The callback stores
 * the result in model, which every click handler reads afterwards; clicks other than back do
 * nothing until it has arrived. Actions that change the order either refetch through doInterface
 * via the shared reload callback, or close the screen after a delete. Screens opened for payment,
 * refund, complaint or review lead to a fresh load when this screen resumes.
 */
package com.milatec.ricenicecomsumer.view.order_fgt.order_detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.bill.GetDetailModel;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.PaymentOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.pingjia.PingjiaAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tousu.TousuAty;
import com.milatec.ricenicecomsumer.view.main_fgt.tuikuan.TuikuanAty;
import com.milatec.ricenicecomsumer.view.order_fgt.rider_infomation.RiderInfomationAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail without the map, for the "bill_sn" extra: the same data and status actions as
 * MapOrderDetailAty. dzf_ll: cancel (0, 1) and pay (0); sjyjd_ll: urge and refund (2, 3, 4),
 * complain (2..10); xxx_fbtn: confirm receipt (4, 5), review (6), delete (7, 10), withdraw the
 * refund request (8), ask for a refund again (9). Reloads on every resume and after each action.
 */
public class OrderDetailAty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.cancel_order_tv)
    TextView mCancelOrderTv;
    @BindView(R.id.pay_fbtn)
    FButton mPayFbtn;
    @BindView(R.id.dzf_ll)
    LinearLayout mDzfLl;
    @BindView(R.id.cui_dan_tv)
    TextView mCuiDanTv;
    @BindView(R.id.shen_qing_tui_kuan_tv)
    TextView mShenQingTuiKuanTv;
    @BindView(R.id.tou_su_tv)
    TextView mTouSuTv;
    @BindView(R.id.sjyjd_ll)
    LinearLayout mSjyjdLl;
    @BindView(R.id.xxx_fbtn)
    FButton mXxxFbtn;
    @BindView(R.id.xxx_ll)
    LinearLayout mXxxLl;
    @BindView(R.id.business_name_tv)
    TextView mBusinessNameTv;
    @BindView(R.id.llv)
    LinearListView mLlv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.pei_song_price_tv)
    TextView mPeiSongPriceTv;
    @BindView(R.id.pei_song_ll)
    LinearLayout mPeiSongLl;
    @BindView(R.id.man_jian_tv)
    TextView mManJianTv;
    @BindView(R.id.dai_jin_quan_tv)
    TextView mDaiJinQuanTv;
    @BindView(R.id.beautiful_hong_bao_tv)
    TextView mBeautifulHongBaoTv;
    @BindView(R.id.ji_fen_di_xian_tv)
    TextView mJiFenDiXianTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.pay_count_tv)
    TextView mPayCountTv;
    @BindView(R.id.pay_price_tv)
    TextView mPayPriceTv;
    @BindView(R.id.prediction_time_tv)
    TextView mPredictionTimeTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.qs_phone_tv)
    TextView mQsPhoneTv;
    @BindView(R.id.qs_name_tv)
    TextView mQsNameTv;
    @BindView(R.id.order_sn_tv)
    TextView mOrderSnTv;
    @BindView(R.id.pay_way_tv)
    TextView mPayWayTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.order_bz_tv)
    TextView mOrderBzTv;

    /**
     * Created in initialized(); doInterface and every action need it to be non-null.
     */
    private BillInterface mBillInterface;
    /**
     * Null until the first detail arrives, then replaced wholesale on each reload.
     */
    private GetDetailModel model;
    /**
     * Built with the activity so onCreateActivity can attach it before any data exists.
     */
    private GoodsAdapter mGoodsAdapter = new GoodsAdapter();

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        // The list stays empty until the first load replaces the adapter's goods.
        mLlv.setAdapter(mGoodsAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_order_detail;
    }

    @Override
    protected void initialized() {
        mBillInterface = new BillInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at creation refreshes the order whenever another screen,
        // such as payment or refund, returns to this one.
        doInterface();
    }

    public void doInterface() {
        showProgress();
        // Coordinates come from the "city" preferences as strings, with "0" for any that were
        // never stored; the bill number is the "bill_sn" extra as given.
        mBillInterface.getDetail(member(), getIntent().getStringExtra("bill_sn"), getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"), getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), new BillInterface.onGetDetailFinished() {
            @Override
            public void getDetail(GetDetailModel getDetailModel) {
                model = getDetailModel;
                mGoodsAdapter.replace(model.getGoods());
                mBusinessNameTv.setText(model.getDismch_name());
                mNameTv.setText(model.getStatus_name());
                mPeiSongPriceTv.setText("￥" + model.getFreight_price());
                mManJianTv.setText("-￥" + model.getPrefer());
                mDaiJinQuanTv.setText("-￥" + model.getCoupon_price());
                mBeautifulHongBaoTv.setText("-￥" + model.getPub_coupon_price());
                mJiFenDiXianTv.setText("-￥" + model.getIntegral_money());
                // Shows the number of goods lines, not the summed quantities: two lines of 3 and 1
                // show 2.
                mPayCountTv.setText("" + ListUtils.getSize(model.getGoods()));
                mPayPriceTv.setText("￥" + model.getPrice_after());
                mPredictionTimeTv.setText(model.getFreight_time());
                mAddressTv.setText(model.getRess());
                mQsNameTv.setText(model.getDelivery_name());
                mOrderSnTv.setText(model.getBill_sn());
                mOrderTimeTv.setText(model.getCreate_time());
                // pay_type must parse to 0 through 3 to index this table: 0 unpaid, 1 Alipay, 2
                // WeChat, 3 balance.
                String[] ways = {"未支付", "支付宝", "微信", "余额"};
                mPayWayTv.setText(ways[Integer.parseInt(model.getPay_type())]);
                mOrderBzTv.setText(model.getInformation());

                // Example: status 4 shows sjyjd_ll with urge and refund, hides dzf_ll, and labels
                // xxx_fbtn "确认收货". Status 3 has an empty label, so xxx_ll is hidden. The table
                // covers 0 to 11, and status 11 shows no action row at all.
                int status = Integer.parseInt(model.getStatus());
                // These labels must line up with the branches in the xxx_fbtn case of
                // onViewClicked, which pick the action from the same status.
                String[] actionTexts = {"", "", "", "", "确认收货", "确认收货", "评价", "删除订单", "取消申请", "申请退款", "删除订单", ""};
                mDzfLl.setVisibility(status <= 1 ? View.VISIBLE : View.GONE);
                mPayFbtn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
                mSjyjdLl.setVisibility(status >= 2 && status <= 10 ? View.VISIBLE : View.GONE);
                mCuiDanTv.setVisibility(status >= 2 && status <= 4 ? View.VISIBLE : View.GONE);
                mShenQingTuiKuanTv.setVisibility(status >= 2 && status <= 4 ? View.VISIBLE : View.GONE);
                mXxxLl.setVisibility(actionTexts[status].isEmpty() ? View.GONE : View.VISIBLE);
                mXxxFbtn.setText(actionTexts[status]);
            }
        });
    }

    private String member() {
        // Every request identifies the member by the logged-in user's id held in DataSet.
        return DataSet.getInstance().getUser().getMember_id();
    }

    private void dial(String number) {
        // A null or empty number opens nothing; ACTION_DIAL only fills in the dialer, so no call
        // is placed without the user.
        if (!TextUtils.isEmpty(number)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        }
    }

    /**
     * Every action screen gets bill_sn, and price_after is added only for payment and refund,
     * where price is true.
     */
    private Bundle extras(boolean price) {
        Bundle bundle = new Bundle();
        bundle.putString("bill_sn", model.getBill_sn());
        if (price) bundle.putString("price_after", model.getPrice_after());
        return bundle;
    }

    @OnClick({R.id.go_back_btn, R.id.cancel_order_tv, R.id.pay_fbtn, R.id.cui_dan_tv, R.id.shen_qing_tui_kuan_tv,
            R.id.tou_su_tv, R.id.xxx_fbtn, R.id.phone_tv, R.id.qs_phone_tv, R.id.qs_name_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back_btn) {
            finish();
            return;
        }
        // Back is handled first so it works before loading finishes; the other buttons need model
        // and are ignored until it is set.
        if (model == null) return;
        // Shared by cancel, urge, receipt and withdraw-refund: each shows the server's message and
        // refetches, so the buttons match the new status.
        final BillInterface.onCancelFinished reload = new BillInterface.onCancelFinished() {
            @Override
            public void cancel(String msg) {
                showToast(msg);
                doInterface();
            }
        };
        // Used after deleting an order: the toast shows, then the screen closes one second later
        // instead of reloading.
        final BillInterface.onDispalyFinished close = new BillInterface.onDispalyFinished() {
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
        };
        switch (view.getId()) {
            case R.id.cancel_order_tv:
                // The cancel request goes out only from the positive "确定" button of the
                // confirmation dialog.
                showDialog(null, "您确定要取消订单？", "确定", "再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showProgress();
                        mBillInterface.cancel(model.getBill_sn(), member(), reload);
                    }
                }, null);
                break;
            case R.id.pay_fbtn:
                startActivity(PaymentOrderAty.class, extras(true));
                break;
            case R.id.cui_dan_tv:
                showProgress();
                mBillInterface.urge(model.getBill_sn(), member(), new BillInterface.onUrgeFinished() {
                    @Override
                    public void urge(String msg) {
                        // Urge ends the same way as cancel, by reusing reload's toast-and-refetch.
                        reload.cancel(msg);
                    }
                });
                break;
            case R.id.shen_qing_tui_kuan_tv:
                // Both refund entries, this one for status 2 to 4 and xxx_fbtn for status 9, open
                // TuikuanAty with the bill number and price.
                startActivity(TuikuanAty.class, extras(true));
                break;
            case R.id.tou_su_tv:
                startActivity(TousuAty.class, extras(false));
                break;
            case R.id.phone_tv:
                dial(model.getDis_tel());
                break;
            case R.id.qs_phone_tv:
                dial(model.getDelivery_account());
                break;
            case R.id.qs_name_tv:
                Bundle bundle = new Bundle();
                // Passes the rider's name, account and head under their own keys; the account is
                // also the number dialed from qs_phone_tv.
                bundle.putString("delivery_name", model.getDelivery_name());
                bundle.putString("delivery_account", model.getDelivery_account());
                bundle.putString("delivery_head", model.getDelivery_head());
                startActivity(RiderInfomationAty.class, bundle);
                break;
            case R.id.xxx_fbtn:
                // Branches on the status string of the last loaded model, so the action follows
                // the label set from that same model. Statuses with an empty label do nothing
                // here.
                String status = model.getStatus();
                if (status.equals("4") || status.equals("5")) {
                    showProgress();
                    mBillInterface.receipt(model.getBill_sn(), member(), new BillInterface.onReceiptFinished() {
                        @Override
                        public void receipt(String msg) {
                            reload.cancel(msg);
                        }
                    });
                } else if (status.equals("6")) {
                    startActivity(PingjiaAty.class, extras(false));
                } else if (status.equals("7") || status.equals("10")) {
                    showProgress();
                    // Statuses 7 and 10 delete through dispaly, which closes the screen rather
                    // than reloading.
                    mBillInterface.dispaly(model.getBill_sn(), member(), close);
                } else if (status.equals("8")) {
                    showProgress();
                    mBillInterface.cancelRefund(model.getBill_sn(), member(), new BillInterface.onCancelRefundFinished() {
                        @Override
                        public void cancelRefund(String msg) {
                            reload.cancel(msg);
                        }
                    });
                } else if (status.equals("9")) {
                    // Status 9 starts a new refund request on TuikuanAty with the price.
                    startActivity(TuikuanAty.class, extras(true));
                }
                break;
        }
    }

    /**
     * The order's goods lines: name, quantity, line total, spec.
     */
    public class GoodsAdapter extends BaseAdapter {
        /**
         * Starts empty so getCount works before the first load; replace swaps in the model's list
         * without copying it.
         */
        private List<GetDetailModel.GoodsBean> mGoods = new ArrayList<>();

        @Override
        public int getCount() {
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
            // Recycled rows are reused as they are; all four texts are set for every row, so no
            // stale values stay.
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderDetailAty.this).inflate(R.layout.listitem_aty_order_detail, parent, false);
            }
            GetDetailModel.GoodsBean g = mGoods.get(position);
            ((TextView) convertView.findViewById(R.id.name_tv)).setText(g.getGoods_name());
            ((TextView) convertView.findViewById(R.id.num_tv)).setText("x" + g.getGoods_num());
            ((TextView) convertView.findViewById(R.id.price_tv)).setText("￥" + g.getGoods_amount_price());
            ((TextView) convertView.findViewById(R.id.new_tv)).setText(g.getGoods_specify_name() + "  x" + g.getGoods_num());
            return convertView;
        }

        public void replace(List<GetDetailModel.GoodsBean> goods) {
            this.mGoods = goods;
            notifyDataSetChanged();
        }
    }
}
