/*
 * Shows the member's coupons that no longer apply, one list at a time. onCreate reads the flag
 * extra, sets the title, attaches SwipeAdapter and requests either the offline-store list or the
 * voucher list. The callback stores the list in its field and passes its size to replace, which
 * sets the row count and redraws. onBindViewHolder then reads rows from the list that isLeft
 * picks, so isLeft, the stored list and the size must stay in step. The bound views and both
 * request objects must exist before onCreate's own body runs, or the first calls hit null.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.coupon.IndexModel;
import com.milatec.ricenicecomsumer.model.phstorecoupon.MyCouponModel;
import com.milatec.ricenicecomsumer.myinterface.CouponInterface;
import com.milatec.ricenicecomsumer.myinterface.PhstoreCouponInterface;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons that no longer count: extra flag "1" = offline-store coupons (PhstoreCoupon/myCoupon
 * type "1"), "2" = merchant vouchers (Coupon/index with dismch_id "0"). Rows are greyed, not
 * clickable.
 */
public class CouponDontAty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    @BindView(R.id.kst_tv)
    TextView kst_tv;
    private PhstoreCouponInterface mPhstoreCouponInterface;
    private CouponInterface mCouponInterface;
    private SwipeAdapter mSwipeAdapter;
    /**
     * true picks the offline-store list (mMyCouponModels) and false picks the voucher list
     * (mIndexModels); it is fixed once in onCreate and read on every bind.
     */
    private boolean isLeft;
    /**
     * Both lists start empty, not null, and the request callbacks replace them whole rather than
     * appending to them.
     */
    private List<MyCouponModel> mMyCouponModels = new ArrayList<>();
    private List<IndexModel> mIndexModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // Only the exact string "2" selects vouchers; a missing extra (null) or any other value,
        // e.g. "1" or "3", leaves isLeft true.
        isLeft = !"2".equals(getIntent().getStringExtra("flag"));
        mTitleTv.setText(isLeft ? "已失效的线下券" : "已失效的代金券");
        mSwipeAdapter = new SwipeAdapter();
        mSwipe.setAdapter(mSwipeAdapter);
        showProgress();
        if (isLeft) {
            // Sends the stored user's member_id, so getUser() must return a user here; the
            // callback swaps in the list and hands its size to replace, which drives getItemCount.
            mPhstoreCouponInterface.myCoupon(DataSet.getInstance().getUser().getMember_id(), "1", new PhstoreCouponInterface.onMyCouponFinished() {
                @Override
                public void myCoupon(List<MyCouponModel> data) {
                    // The list is stored before replace runs, because replace triggers a redraw
                    // whose binds read this field.
                    mMyCouponModels = data;
                    mSwipeAdapter.replace(ListUtils.getSize(data));
                }
            });
        } else {
            // Sends member_id, "0" and "1"; the result fills mIndexModels, which is the list read
            // when isLeft is false.
            mCouponInterface.index(DataSet.getInstance().getUser().getMember_id(), "0", "1", new CouponInterface.onIndexFinished() {
                @Override
                public void index(List<IndexModel> data) {
                    mIndexModels = data;
                    mSwipeAdapter.replace(ListUtils.getSize(data));
                }
            });
        }
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_coupon_dont;
    }

    @Override
    protected void initialized() {
        mPhstoreCouponInterface = new PhstoreCouponInterface();
        mCouponInterface = new CouponInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Rows of whichever list the flag chose, in the row layout of CouponAty.
     */
    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {
        /**
         * The row count, set only through replace; it is kept apart from the lists so one adapter
         * can serve both.
         */
        private int size;

        public void replace(int size) {
            // kst_tv is visible only when there are zero rows: replace(0) shows it and replace(3)
            // hides it.
            kst_tv.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
            this.size = size;
            // A full redraw, since the whole list is swapped at once.
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(CouponDontAty.this).inflate(R.layout.listitem_commit_order_coupon, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Branches on isLeft so that position indexes the same list whose size went into
            // replace, which keeps get within that list's range.
            if (isLeft) {
                MyCouponModel m = mMyCouponModels.get(position);
                ImageLoader.loadUrl2Image(glide, m.getCover(), holder.mCouponImg, R.drawable.a_1);
                holder.mCouponNameTv.setText(m.getName());
                // The offline-store row reads "满<price>使用" with a start-to-end span, while the
                // voucher row below uses "可用" and shows only "-<end_time>".
                holder.mCouponManJianTv.setText("满" + m.getPrice() + "使用");
                holder.mCouponPriceTv.setText(m.getPrice_sub());
                holder.mCouponTimeTv.setText(m.getCreate_time() + "-" + m.getEnd_value());
            } else {
                IndexModel m = mIndexModels.get(position);
                ImageLoader.loadUrl2Image(glide, m.getCover(), holder.mCouponImg, R.drawable.a_1);
                holder.mCouponNameTv.setText(m.getName());
                holder.mCouponManJianTv.setText("满" + m.getPrice() + "可用");
                holder.mCouponPriceTv.setText(m.getPrice_sub());
                holder.mCouponTimeTv.setText("-" + m.getEnd_time());
            }
            // Set on every bind rather than once at creation, so a recycled holder never shows at
            // full opacity; every row is drawn at half alpha.
            holder.itemView.setAlpha(0.5f);
        }

        @Override
        public int getItemCount() {
            return size;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.coupon_img)
            ImageView mCouponImg;
            @BindView(R.id.coupon_name_tv)
            TextView mCouponNameTv;
            @BindView(R.id.coupon_time_tv)
            TextView mCouponTimeTv;
            @BindView(R.id.coupon_price_tv)
            TextView mCouponPriceTv;
            @BindView(R.id.coupon_man_jian_tv)
            TextView mCouponManJianTv;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the five @BindView fields through the holder's ViewBinding, then lets
                // AutoUtils adjust the inflated row's sizes.
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }
}
