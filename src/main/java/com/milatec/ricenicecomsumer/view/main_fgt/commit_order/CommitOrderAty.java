/*
 * Shows the order confirmation for one merchant, named by the "dismch_id" intent extra, and turns
 * it into an order. doInterface asks BillInterface for a price preview with the chosen coupon, red
 * packet and points setting, then writes the returned prices, goods and address onto the screen.
 * It runs on create, when the points switch flips, and when a coupon or red packet comes back from
 * its picker. The address and remark pickers return through onActivityResult and update fields
 * kept here. The pay button sends those fields to toCreate and opens the payment screen with the
 * created bill.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.ToggleButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.bill.BillInfoModel;
import com.milatec.ricenicecomsumer.model.bill.ToCreateModel;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.commit_order_bei_zhu.CommitOrderBeizhuAty;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.commit_order_coupon.CommitOrderCouponAty;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.PaymentOrderAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.address.MyAddressAty;
import com.milatec.ricenicecomsumer.view.mine_fgt.redpackage.RedPackageAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommitOrderAty extends BaseAty<CommitOrderAtyView, CommitOrderAtyPresenterImpI> implements CommitOrderAtyView {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.address_null_tv)
    TextView mAddressNullTv;
    @BindView(R.id.address_null_ll)
    LinearLayout mAddressNullLl;
    @BindView(R.id.address_exist_name_tv)
    TextView mAddressExistNameTv;
    @BindView(R.id.address_exist_phone_tv)
    TextView mAddressExistPhoneTv;
    @BindView(R.id.address_exist_address_tv)
    TextView mAddressExistAddressTv;
    @BindView(R.id.address_exist_ll)
    LinearLayout mAddressExistLl;
    @BindView(R.id.business_title_tv)
    TextView mBusinessTitleTv;
    @BindView(R.id.goods_detail_llv)
    LinearListView mGoodsDetailLlv;
    @BindView(R.id.dai_jin_quan_tv)
    TextView mDaiJinQuanTv;
    @BindView(R.id.beautiful_hong_bao_tv)
    TextView mBeautifulHongBaoTv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.peisong_tv)
    TextView peisong_tv;
    @BindView(R.id.get_time_tv)
    TextView mGetTimeTv;
    @BindView(R.id.llv_price_tv)
    TextView mLlvPriceTv;
    @BindView(R.id.man_jian_tv)
    TextView mManJianTv;
    @BindView(R.id.final_price_tv)
    TextView mFinalPriceTv;
    @BindView(R.id.pay_btn)
    Button mPayBtn;
    @BindView(R.id.bei_zhu_ll)
    LinearLayout mBeiZhuLl;
    private String information = "";
    /**
     * The chosen delivery address parts. A preview reply fills them only while address_id is
     * empty, and the address picker result replaces them.
     */
    private String addressStr = "";
    private String addressName = "";
    private String addressPhone = "";
    private String addressRegion_id = "";
    private String addressLoc = "";
    /**
     * Null until an address is known. Once set, it stops later previews from overwriting the
     * address fields, and it is sent as the order's address.
     */
    private String address_id;
    private LlvAdapter mLlvAdapter;
    /**
     * Chosen coupon id, null until the coupon picker returns. Each change starts a new preview so
     * the prices include it.
     */
    private String coupon_id;
    private String pub_coupon_id;
    private BillInterface mBillInterface;
    /**
     * Remark parts from the remark picker. They are passed back when the picker reopens, and
     * getBeizhuStr joins the first two for display and for the order.
     */
    private String remark_detail = "";
    private String remark_string = "";
    private String remark_int = "";
    @BindView(R.id.pei_song_ll)
    LinearLayout mPeiSongLl;
    @BindView(R.id.final_jian_tv)
    TextView mFinalJianTv;
    @BindView(R.id.get_time_ll)
    LinearLayout mGetTimeLl;
    @BindView(R.id.pei_song_price_tv)
    TextView mPeiSongPriceTv;
    @BindView(R.id.di_toggle)
    ToggleButton mDiToggle;
    @BindView(R.id.address_exist_rl)
    RelativeLayout address_exist_rl;
    @BindView(R.id.m_j_tv)
    TextView m_j_tv;
    /**
     * "1" or "0" once the points switch is used, null before that. It is sent with every preview
     * request.
     */
    private String is_integral;
    /**
     * Points figure from the last preview reply, later sent with the order. It stays empty if pay
     * is pressed before any preview has returned.
     */
    private String integral = "";
    @BindView(R.id.amount_price_tv)
    TextView amount_price_tv;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_commit_order;
    }

    @Override
    protected void initialized() {
        mBillInterface = new BillInterface();
    }

    @Override
    protected CommitOrderAtyPresenterImpI getPresenter() {
        return new CommitOrderAtyPresenterImpI();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        // The adapter must exist before the first preview, because the reply fills the goods list
        // through it.
        mLlvAdapter = new LlvAdapter();
        mGoodsDetailLlv.setAdapter(mLlvAdapter);
        // The points switch asks for a new preview with or without points.
        mDiToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                is_integral = on ? "1" : "0";
                doInterface();
            }
        });
        // The first preview has no coupon, red packet or points choice yet, so those values are
        // sent as null.
        doInterface();
    }

    @Override
    protected void requestData() {

    }

    /**
     * Joins the detail and free-text remarks with a comma when both are non-empty, and otherwise
     * returns whichever one is set, or an empty string. For example, "A" and "B" give "A,B", while
     * "A" and null give "A". TextUtils.isEmpty treats null as empty, so a part the picker never
     * returned counts as missing.
     */
    public String getBeizhuStr() {
        String remarkStr = "";
        if ((!TextUtils.isEmpty(remark_detail) & !TextUtils.isEmpty(remark_string))) {
            remarkStr = remark_detail + "," + remark_string;
        } else if (!(TextUtils.isEmpty(remark_detail)) & (TextUtils.isEmpty(remark_string))) {
            remarkStr = remark_detail;
        } else if ((TextUtils.isEmpty(remark_detail)) & !(TextUtils.isEmpty(remark_string))) {
            remarkStr = remark_string;
        } else {
            remarkStr = "";
        }
        return remarkStr;
    }

    public void doInterface() {
        // Requests the preview with the current member, merchant, city region ("0" when the "city"
        // preferences hold none), coupon, red packet and points choice. The callback rewrites
        // every price line and the goods list.
        showProgress();
        mBillInterface.billInfo(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"), getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), coupon_id, pub_coupon_id, is_integral, new BillInterface.onBillInfoFinished() {
            @Override
            public void billInfo(BillInfoModel model) {
                integral = model.getIntegral();
                // Coupon and red-packet discounts are shown as negative amounts, and the other
                // amounts as plain yuan values.
                mDaiJinQuanTv.setText("-￥" + model.getCoupon_sub());
                mBeautifulHongBaoTv.setText("-￥" + model.getPub_coupon_sub());
                mGetTimeTv.setText(model.getFreight_time());
                mBusinessTitleTv.setText(model.getDismch_name());
                mLlvPriceTv.setText("￥" + model.getAmount());
                mManJianTv.setText("￥" + model.getPrefer());
                // States how many points can be used and how much money they offset, both taken
                // from the reply.
                m_j_tv.setText("可用" + model.getIntegral() + "积分抵用" + model.getIntegral_money() + "元");
                mFinalPriceTv.setText("￥" + model.getPrice_after());
                mFinalJianTv.setText("已优惠￥" + model.getSum_sub());
                // The bottom total shows the same price_after as the final price line.
                amount_price_tv.setText("￥" + model.getPrice_after());
                mPeiSongPriceTv.setText("￥" + model.getFreight());
                // Replaces the list with the reply's goods instead of appending to it, so repeated
                // previews never stack rows.
                mLlvAdapter.repalce(model.getGoods());
                // With no address in the reply and none picked, there is no address to show. Only
                // the empty-state row then opens the address picker.
                if (TextUtils.isEmpty(model.getAddress().getAddress_id()) && TextUtils.isEmpty(address_id)) {
                    address_exist_rl.setVisibility(View.GONE);
                    mAddressNullLl.setVisibility(View.VISIBLE);
                    mAddressNullLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("commit", "1");
                            startActivityForResult(MyAddressAty.class, bundle, 953);
                        }
                    });
                    // The address row is hidden in this branch, and its click listener is reset to
                    // a no-op.
                    address_exist_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    address_exist_rl.setVisibility(View.VISIBLE);
                    mAddressNullLl.setVisibility(View.GONE);
                    // The reply's address is copied only when none is chosen yet. This way a
                    // picked address survives later previews started by coupon or points changes.
                    if (TextUtils.isEmpty(address_id)) {
                        address_id = model.getAddress().getAddress_id();
                        addressStr = model.getAddress().getRess();
                        addressName = model.getAddress().getName();
                        addressPhone = model.getAddress().getTel();
                        addressRegion_id = model.getAddress().getRegion_id();
                        addressLoc = model.getAddress().getLocal();
                    }
                    mAddressExistAddressTv.setText(addressLoc + " " + addressStr);
                    mAddressExistNameTv.setText(addressName);
                    mAddressExistPhoneTv.setText(addressPhone);
                    // The click roles swap here: the empty-state row does nothing and the address
                    // row reopens the picker.
                    mAddressNullLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    address_exist_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("commit", "1");
                            startActivityForResult(MyAddressAty.class, bundle, 953);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled, so a cancelled picker keeps every current choice.
        if (resultCode == RESULT_OK) {
            // 953 is the address picker. Its extras replace the shown address directly, and no new
            // preview is requested here.
            if (requestCode == 953) {
                address_exist_rl.setVisibility(View.VISIBLE);
                mAddressNullLl.setVisibility(View.GONE);
                address_id = data.getStringExtra("address_id");
                addressStr = data.getStringExtra("ress");
                addressName = data.getStringExtra("name");
                addressPhone = data.getStringExtra("tel");
                addressRegion_id = data.getStringExtra("region_id");
                addressLoc = data.getStringExtra("local");
                mAddressExistAddressTv.setText(addressLoc + " " + addressStr);
                mAddressExistNameTv.setText(addressName);
                mAddressExistPhoneTv.setText(addressPhone);
                mAddressNullLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                address_exist_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("commit", "1");
                        startActivityForResult(MyAddressAty.class, bundle, 953);
                    }
                });
            } else if (requestCode == 1328) {
                remark_detail = data.getStringExtra("remark_detail");
                remark_string = data.getStringExtra("remark_string");
                remark_int = data.getStringExtra("remark_int");
                peisong_tv.setText(getBeizhuStr());
            } else if (requestCode == 1707) {
                coupon_id = data.getStringExtra("coupon_id");
                doInterface();
            } else {
                pub_coupon_id = data.getStringExtra("pub_coupon_id");
                doInterface();
            }
        }
    }

    /**
     * Handles taps on the bound views. The points line and the total price are listed here, but
     * their cases do nothing.
     */
    @OnClick({R.id.go_back_btn, R.id.dai_jin_quan_tv, R.id.beautiful_hong_bao_tv, R.id.pay_btn, R.id.bei_zhu_ll, R.id.m_j_tv, R.id.amount_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.dai_jin_quan_tv:
                // Gives the coupon picker flag "1", the current coupon and the merchant. Its
                // result comes back with code 1707.
                Bundle bundle1 = new Bundle();
                bundle1.putString("flag", "1");
                bundle1.putString("coupon_id", coupon_id);
                bundle1.putString("dismch_id", getIntent().getStringExtra("dismch_id"));
                startActivityForResult(CommitOrderCouponAty.class, bundle1, 1707);
                break;
            case R.id.beautiful_hong_bao_tv:
                // The red-packet picker gets the same kind of bundle for the red packet, and its
                // result comes back with code 1719.
                Bundle bundle2 = new Bundle();
                bundle2.putString("flag", "1");
                bundle2.putString("pub_coupon_id", pub_coupon_id);
                bundle2.putString("dismch_id", getIntent().getStringExtra("dismch_id"));
                startActivityForResult(RedPackageAty.class, bundle2, 1719);
                break;
            case R.id.pay_btn:
                showProgress();
                // Creates the order from the stored region, merchant, address, coupon, red packet,
                // joined remarks and points figure. The reply's bill number, price and balance are
                // passed to the payment screen.
                mBillInterface.toCreate(DataSet.getInstance().getUser().getMember_id(), addressRegion_id,
                        getIntent().getStringExtra("dismch_id"), address_id,
                        coupon_id, pub_coupon_id, getBeizhuStr(), integral, new BillInterface.onToCreateFinished() {
                            @Override
                            public void toCreate(ToCreateModel model) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("bill_sn", model.getBill_sn());
                                bundle1.putString("price_after", model.getPrice_after());
                                bundle1.putString("balance", model.getBalance());
                                CommitOrderAty.this.startActivity(PaymentOrderAty.class, bundle1);
                            }
                        });
                break;
            case R.id.bei_zhu_ll:
                // Hands the current remark parts to the remark picker so it opens with them. Its
                // result comes back with code 1328.
                Bundle bundle = new Bundle();
                bundle.putString("remark_detail", remark_detail);
                bundle.putString("remark_string", remark_string);
                bundle.putString("remark_int", remark_int);
                startActivityForResult(CommitOrderBeizhuAty.class, bundle, 1328);
                break;
            case R.id.m_j_tv:
                break;
            case R.id.amount_price_tv:
                break;
        }
    }

    /**
     * Backs the goods list with the last preview's goods. getItem returns null and getItemId
     * returns 0, so rows are addressed by position only.
     */
    public class LlvAdapter extends BaseAdapter {
        private List<BillInfoModel.GoodsBean> goods = new ArrayList<>();

        @Override
        public int getCount() {
            return ListUtils.getSize(goods);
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
            ViewHolder holder = null;
            // A row is inflated and bound only when no recycled view is offered. A recycled view
            // already carries its holder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(CommitOrderAty.this).inflate(R.layout.listitem_aty_commit_order, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mNameTv.setText(goods.get(position).getName());
            holder.mCountTv.setText("x" + goods.get(position).getNumber());
            holder.mPriceTv.setText("￥" + goods.get(position).getPrice());
            // The second line repeats the quantity after the spec name. For example, spec "500g"
            // and number 2 give "500g  x2".
            holder.new_tv.setText(goods.get(position).getSpecify_name() + "  " + "x" + goods.get(position).getNumber());
            return convertView;
        }

        /**
         * Keeps the given list itself rather than a copy, then tells the list view to redraw.
         */
        public void repalce(List<BillInfoModel.GoodsBean> goods) {
            this.goods = goods;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            @BindView(R.id.name_tv)
            TextView mNameTv;
            @BindView(R.id.count_tv)
            TextView mCountTv;
            @BindView(R.id.price_tv)
            TextView mPriceTv;
            @BindView(R.id.ll)
            LinearLayout mLl;
            @BindView(R.id.new_tv)
            TextView new_tv;


            ViewHolder(View view) {
                // Binds the row's views into these fields, then passes the row to AutoUtils.auto.
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }
}
