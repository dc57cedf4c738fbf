/*
 * Shows an offline store whose id is in the "phstore_id" extra. doInterface, called from onResume,
 * loads the detail with the saved location and the member id. It then fills the header, counters,
 * contact, picture strip and texts, and hands the coupons to LlvAdapter. requestData fetches the
 * share info into mShare separately. The dial, picture and papers actions read mDetail and do
 * nothing until the detail has arrived. Claiming a coupon calls doInterface again, so the coupon
 * list and counters update after the claim answer.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.downlinebusiness;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.dismch.ShareDismchModel;
import com.milatec.ricenicecomsumer.model.phstore.DetailModel;
import com.milatec.ricenicecomsumer.myinterface.IndexInterface;
import com.milatec.ricenicecomsumer.myinterface.PhstoreCouponInterface;
import com.milatec.ricenicecomsumer.myinterface.PhstoreInterface;
import com.milatec.ricenicecomsumer.view.lar.login.LoginAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.report.ReportAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.showimg.ShowImgAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.zizhiprove.ZizhiProveAty;
import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;
import com.milatec.share.share.OneKeyShare;

import java.util.ArrayList;
import java.util.List;

/**
 * An offline (线下) store from the extra "phstore_id": its counters, its coupons to claim, its
 * pictures and papers. The store is reloaded on every resume, so claims and a login show at once.
 */
public class DownlineBusinessDetailAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.btn_search)
    ImageView mBtnSearch;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.cir_header_img)
    CircularImageView mCirHeaderImg;
    @BindView(R.id.name_tv1)
    TextView mNameTv1;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.ling_quan_tv)
    TextView mLingQuanTv;
    @BindView(R.id.fang_wen_tv)
    TextView mFangWenTv;
    @BindView(R.id.report_tv)
    TextView mReportTv;
    @BindView(R.id.llv)
    LinearListView mLlv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.address2_tv)
    TextView mAddress2Tv;
    @BindView(R.id.show_img_tv)
    TextView mShowImgTv;
    @BindView(R.id.pic_h_llv)
    LinearListView mPicHLlv;
    @BindView(R.id.jian_jie_tv)
    TextView mJianJieTv;
    @BindView(R.id.add_me_tv)
    TextView mAddMeTv;
    @BindView(R.id.zi_zhi_prove_tv)
    TextView mZiZhiProveTv;

    /**
     * The three request helpers are created once in initialized and reused for every call.
     */
    private PhstoreInterface mPhstoreInterface;
    private PhstoreCouponInterface mCouponInterface;
    private IndexInterface mIndexInterface;
    private LlvAdapter mLlvAdapter;
    /**
     * Null until the first detail answer arrives; the picture and paper clicks wait for it.
     */
    private DetailModel mDetail;
    /**
     * Null until the share answer arrives. onShare then falls back to an empty model.
     */
    private ShareDismchModel mShare;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        // An offline store has no goods to search.
        mBtnSearch.setVisibility(View.GONE);
        mLlvAdapter = new LlvAdapter();
        mLlv.setAdapter(mLlvAdapter);
        // Any picture in the strip opens the full grid. The tapped position is not passed on.
        mPicHLlv.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                showImg();
            }
        });
        mPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in.
                if (mDetail != null && !TextUtils.isEmpty(mDetail.getTel())) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetail.getTel())));
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_downline_business_detail;
    }

    @Override
    protected void initialized() {
        mPhstoreInterface = new PhstoreInterface();
        mCouponInterface = new PhstoreCouponInterface();
        mIndexInterface = new IndexInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Share info is fetched only here, apart from the detail that doInterface reloads.
     */
    @Override
    protected void requestData() {
        mPhstoreInterface.shareDismch(getIntent().getStringExtra("phstore_id"), new PhstoreInterface.onShareDismchFinished() {
            @Override
            public void shareDismch(ShareDismchModel data) {
                mShare = data;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        doInterface();
    }

    public void doInterface() {
        showProgress();
        // Latitude and longitude fall back to "0" when the "city" preferences hold no location.
        mPhstoreInterface.detail(getIntent().getStringExtra("phstore_id"),
                getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"),
                DataSet.getInstance().getUser().getMember_id(), new PhstoreInterface.onDetailFinished() {
                    @Override
                    public void detail(DetailModel data) {
                        mDetail = data;
                        ImageLoader.loadUrl2Image(DownlineBusinessDetailAty.this, data.getCover(), mCirHeaderImg, R.drawable.a_1);
                        mNameTv1.setText(data.getName());
                        // For example, distance "1.2" and address A show "1.2km  A". An empty
                        // distance shows the address alone.
                        mAddressTv.setText(TextUtils.isEmpty(data.getDistance()) ? data.getAddress() : data.getDistance() + "km  " + data.getAddress());
                        mLingQuanTv.setText(data.getGet_num() + "人领券");
                        mFangWenTv.setText(data.getVisits() + "人访问");
                        mPhoneTv.setText(data.getTel());
                        mAddress2Tv.setText(data.getAddress());
                        // ListUtils.getSize counts a null picture list as 0, giving "商家实景(0)".
                        // PicAdapter also accepts null.
                        mShowImgTv.setText("商家实景(" + ListUtils.getSize(data.getPictures()) + ")");
                        mPicHLlv.setAdapter(new ShowImgAty.PicAdapter(data.getPictures()));
                        mJianJieTv.setText(data.getIntro());
                        mAddMeTv.setText(data.getJoin_us());
                        // replace swaps in the fresh coupon list. This is how a just-claimed
                        // coupon switches to the grey layout.
                        mLlvAdapter.replace(data.getCoupon());
                    }
                });
    }

    private void showImg() {
        if (mDetail == null) return;
        Bundle bundle = new Bundle();
        // The pictures are copied into an ArrayList because Bundle.putStringArrayList takes only
        // that type.
        bundle.putStringArrayList("pictures", new ArrayList<>(mDetail.getPictures()));
        startActivity(ShowImgAty.class, bundle);
    }

    /**
     * Dispatches header clicks by view id. Ids that are not listed do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.btn_share:
                onShare();
                break;
            case R.id.cir_header_img:
                showImg();
                break;
            case R.id.report_tv:
                Bundle report = new Bundle();
                // ReportAty reads the store under dismch_id.
                report.putString("dismch_id", getIntent().getStringExtra("phstore_id"));
                startActivity(ReportAty.class, report);
                break;
            case R.id.zi_zhi_prove_tv:
                // This return leaves the whole method while the detail is still missing.
                if (mDetail == null) return;
                Bundle papers = new Bundle();
                papers.putStringArrayList("business", new ArrayList<>(mDetail.getBusiness()));
                papers.putStringArrayList("others", new ArrayList<>(mDetail.getOthers()));
                startActivity(ZizhiProveAty.class, papers);
                break;
        }
    }

    /**
     * Shares the store as NewTabActivity shares a shop; a successful share earns points. The
     * fields are empty if the share info has not arrived yet.
     */
    public void onShare() {
        ShareDismchModel s = mShare == null ? new ShareDismchModel() : mShare;
        new OneKeyShare(this).setPlatformList(ShareMedia.QQ, ShareMedia.QZone, ShareMedia.Wechat, ShareMedia.WechatMoments)
                .setUrl(s.getUrl(), s.getName(), s.getAnnouncement(), s.getCover())
                .setListener(new OnShareListener() {
                    @Override
                    public void onStart(String shareMedia) {
                    }

                    @Override
                    public void onSuccess(String shareMedia) {
                        // Points are requested for the current member after each successful share.
                        // A returned score of "5" shows "您获得了5积分哦~".
                        mIndexInterface.shareDoen(DataSet.getInstance().getUser().getMember_id(), new IndexInterface.onShareDoenFinished() {
                            @Override
                            public void shareDoen(String score) {
                                showToast("您获得了" + score + "积分哦~");
                            }
                        });
                    }

                    @Override
                    public void onError(String shareMedia, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(String shareMedia) {
                    }
                })
                .showText(false)
                .showCancel(false)
                .show();
    }

    /**
     * The store's coupons: red ones can be claimed, grey ones (is_get "1") are held already.
     */
    public class LlvAdapter extends BaseAdapter {
        /**
         * Holds whatever list replace was given, not a copy.
         */
        List<DetailModel.CouponBean> mCoupon = new ArrayList<>();

        @Override
        public int getCount() {
            return ListUtils.getSize(mCoupon);
        }

        @Override
        public Object getItem(int i) {
            return mCoupon.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = LayoutInflater.from(DownlineBusinessDetailAty.this).inflate(R.layout.listitem_coupon_llv_businessdetail, viewGroup, false);
            }
            final DetailModel.CouponBean coupon = mCoupon.get(i);
            // Only the exact string "1" counts as held. Null or any other value shows the red,
            // claimable layout.
            boolean got = TextUtils.equals("1", coupon.getIs_get());
            // Exactly one of the two layouts is visible, and only that layout's texts are set. For
            // example, price 50 and price_sub 10 show "10" and "满50可用".
            convertView.findViewById(R.id.coupon_red_rl).setVisibility(got ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.coupon_grey_rl).setVisibility(got ? View.VISIBLE : View.GONE);
            ((TextView) convertView.findViewById(got ? R.id.price_grey_tv : R.id.price_red_tv)).setText(coupon.getPrice_sub());
            ((TextView) convertView.findViewById(got ? R.id.reduce_grey_tv : R.id.reduce_red_tv)).setText("满" + coupon.getPrice() + "可用");
            // The listener is reset on every bind, so a recycled row claims its current coupon. It
            // sits only on the red layout, so held coupons offer no claim.
            convertView.findViewById(R.id.coupon_red_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in is sent to login and nothing is claimed. The
                    // page reloads through onResume on return.
                    if (!LoginStatus.isLogin()) {
                        startActivity(new Intent(DownlineBusinessDetailAty.this, LoginAty.class));
                        return;
                    }
                    showProgress();
                    mCouponInterface.getCou(DataSet.getInstance().getUser().getMember_id(), coupon.getCou_id(),
                            new PhstoreCouponInterface.onGetCouFinished() {
                                @Override
                                public void getCou(String message) {
                                    showToast(message);
                                    // The page reloads after any answer, success or not, so the
                                    // coupons show the server's state.
                                    doInterface();
                                }
                            });
                }
            });
            return convertView;
        }

        public void replace(List<DetailModel.CouponBean> coupon) {
            // Null becomes an empty list, so getItem and getView always work on a real list.
            mCoupon = coupon == null ? new ArrayList<DetailModel.CouponBean>() : coupon;
            notifyDataSetChanged();
        }
    }
}
