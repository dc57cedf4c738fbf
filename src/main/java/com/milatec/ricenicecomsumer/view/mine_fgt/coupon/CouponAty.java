/*
 * Shows two coupon lists in one SwipeToLoadRecyclerView, with two tab labels to switch between
 * them. The left tab asks PhstoreCouponInterface.myCoupon for MyCouponModel rows and shows them
 * through SwipeAdapter. The right tab asks CouponInterface.index for IndexModel rows and shows
 * them through SwipeAdapter2. A reply installs its adapter only if isLeft still matches its tab.
 * Both adapters share kst_tv as the empty-list placeholder and the code_rl overlay, which shows a
 * code image built from a tapped coupon's id. onCreate issues the first left-tab request, so
 * initialized must already have created the interfaces.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAty extends BaseAty {
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.l_tv)
    TextView mLTv;
    @BindView(R.id.r_tv)
    TextView mRTv;
    @BindView(R.id.dont_tv)
    TextView mDontTv;
    /**
     * Used only by the right-tab request in doInterfaceRight.
     */
    private CouponInterface mCouponInterface;
    @BindView(R.id.code_img)
    ImageView mCodeImg;
    @BindView(R.id.code_rl)
    RelativeLayout mCodeRl;
    @BindView(R.id.kst_tv)
    TextView kst_tv;
    /**
     * Used by every left-tab request, including the first one made from onCreate.
     */
    private PhstoreCouponInterface mPhstoreCouponInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();

        // Both adapters are built once and reused; switching tabs changes which one is attached
        // rather than creating new ones.
        mSwipeAdapter = new SwipeAdapter();
        mSwipeAdapter2 = new SwipeAdapter2();
        // Attached before any data arrives, so the list has an adapter with zero items, counted by
        // ListUtils.getSize, until the first reply.
        mSwipe.setAdapter(mSwipeAdapter);
        doInterfaceLeft();

    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    /**
     * SwipeAdapter's backing list; replace swaps in the caller's list by reference rather than
     * copying it.
     */
    private List<MyCouponModel> mMyCouponModels = new ArrayList<>();
    private SwipeAdapter mSwipeAdapter;
    private SwipeAdapter2 mSwipeAdapter2;
    /**
     * Passed unchanged as the coupon-type argument of every left-tab request; nothing here changes
     * it.
     */
    private String phstore_coupon_type = "";

    public void doInterfaceLeft() {
        showProgress();
        mPhstoreCouponInterface.myCoupon(DataSet.getInstance().getUser().getMember_id(),
                phstore_coupon_type, new PhstoreCouponInterface.onMyCouponFinished() {
                    @Override
                    public void myCoupon(List<MyCouponModel> myCouponModels) {
                        // A left reply that arrives after the user has moved to the right tab is
                        // discarded, so it cannot overwrite the right list on screen.
                        if (!isLeft) return;
                        mSwipeAdapter.replace(myCouponModels);
                        // Re-attaching is needed because a visit to the right tab leaves
                        // SwipeAdapter2 attached.
                        mSwipe.setAdapter(mSwipeAdapter);
                    }
                });
    }

    /**
     * SwipeAdapter2's backing list, replaced as a whole by its replace method.
     */
    private List<IndexModel> mIndexModels = new ArrayList<>();
    /**
     * Sent as the type argument of every index request; never changed here.
     */
    private String type = "1";
    /**
     * Tracks the active tab. The dont_tv branch reads it to choose the flag passed to
     * CouponDontAty, and each tab's reply is dropped once the other tab is active.
     */
    private boolean isLeft = true;

    public void doInterfaceRight() {
        showProgress();
        // The arguments are, in order, the member id, the fixed value "9999", type and the
        // callback.
        mCouponInterface.index(DataSet.getInstance().getUser().getMember_id(), "9999", type,
                new CouponInterface.onIndexFinished() {
                    @Override
                    public void index(List<IndexModel> indexModels) {
                        // The mirror of the left-tab check: the reply is used only while isLeft is
                        // false.
                        if (isLeft) return;
                        mSwipeAdapter2.replace(indexModels);
                        mSwipe.setAdapter(mSwipeAdapter2);
                    }
                });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.aty_coupon;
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

    @OnClick({R.id.go_back_btn, R.id.l_tv, R.id.r_tv, R.id.dont_tv, R.id.code_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.l_tv:
                // The left tab sets the left-tab wording on dont_tv and gives l_tv the selected
                // drawable with white text. r_tv gets the unselected drawable with red text.
                mDontTv.setText("已失效的线下券");
                mLTv.setBackgroundResource(R.drawable.left_s);
                mRTv.setBackgroundResource(R.drawable.r);
                mLTv.setTextColor(Color.parseColor("#FFFFFF"));
                mRTv.setTextColor(Color.parseColor("#FD2642"));
                // The request is issued before isLeft flips. The reply is tested against isLeft
                // when its callback runs, so it is applied only if isLeft is true at that moment.
                doInterfaceLeft();
                isLeft = true;
                break;
            case R.id.r_tv:
                mDontTv.setText("已失效的代金券");
                mLTv.setBackgroundResource(R.drawable.left);
                mRTv.setBackgroundResource(R.drawable.r_s);
                mLTv.setTextColor(Color.parseColor("#FD2642"));
                mRTv.setTextColor(Color.parseColor("#FFFFFF"));
                // Likewise, the reply to this request is kept only if isLeft is false when it
                // arrives.
                doInterfaceRight();
                isLeft = false;
                break;
            case R.id.dont_tv:
                Bundle mBundle = new Bundle();
                // Example: after a tap on r_tv, isLeft is false, so CouponDontAty receives flag
                // "2"; after l_tv or at start it receives "1".
                mBundle.putString("flag", isLeft ? "1" : "2");
                startActivity(CouponDontAty.class, mBundle);
                break;
            case R.id.code_rl:
                // A tap on the overlay hides it. The bitmap stays set until the next item tap
                // replaces it.
                mCodeRl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adapter for the left tab. It reads the activity's mMyCouponModels and keeps no list of its
     * own, so the activity field is the single source of rows.
     */
    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(CouponAty.this).inflate(R.layout.listitem_commit_order_coupon, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // R.drawable.a_1 is the fallback image handed to ImageLoader along with the cover URL.
            ImageLoader.loadUrl2Image(glide, mMyCouponModels.get(position).getCover(), holder.mCouponImg, R.drawable.a_1);
            holder.mCouponNameTv.setText(mMyCouponModels.get(position).getName());
            // The threshold label wraps getPrice in fixed text, and getPrice_sub fills the price
            // field.
            holder.mCouponManJianTv.setText("满" + mMyCouponModels.get(position).getPrice() + "使用");
            holder.mCouponPriceTv.setText(mMyCouponModels.get(position).getPrice_sub());
            // The validity text joins create time and end value with "-"; for example "A" and "B"
            // show as "A-B".
            holder.mCouponTimeTv.setText(mMyCouponModels.get(position).getCreate_time() + "-" + mMyCouponModels.get(position).getEnd_value());

            // A new listener is set on every bind because holders are recycled. It reads the list
            // at tap time through the captured position.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CodeUtils.createImage renders the coupon id as a 200×200 bitmap, with null
                    // as the extra bitmap argument.
                    mCodeImg.setImageBitmap(CodeUtils.createImage(mMyCouponModels.get(position).getCoupon_id(), 200, 200, null));
                    mCodeRl.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public int getItemCount() {
            // ListUtils.getSize supplies the count that bounds every position passed to
            // onBindViewHolder.
            return ListUtils.getSize(mMyCouponModels);
        }

        public void replace(List<MyCouponModel> myCouponModels) {
            // An empty result shows the kst_tv placeholder and hides the list, and a non-empty one
            // does the reverse.
            if (ListUtils.getSize(myCouponModels) == 0) {
                kst_tv.setVisibility(View.VISIBLE);
                mSwipe.setVisibility(View.GONE);
            } else {
                kst_tv.setVisibility(View.GONE);
                mSwipe.setVisibility(View.VISIBLE);
            }
            // The list is stored by reference, and notifyDataSetChanged makes every visible row
            // rebind against it.
            mMyCouponModels = myCouponModels;
            notifyDataSetChanged();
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
            @BindView(R.id.ll)
            LinearLayout ll;

            /**
             * ButterKnife.bind fills the annotated fields through the matching ViewHolder binding
             * class. AutoUtils.auto then adjusts the row's dimensions.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }

    /**
     * Adapter for the right tab. It uses the same row layout as SwipeAdapter but reads the
     * activity's mIndexModels.
     */
    public class SwipeAdapter2 extends RecyclerView.Adapter<SwipeAdapter2.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(CouponAty.this).inflate(R.layout.listitem_commit_order_coupon, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            ImageLoader.loadUrl2Image(glide, mIndexModels.get(position).getCover(), holder.mCouponImg, R.drawable.a_1);
            holder.mCouponNameTv.setText(mIndexModels.get(position).getName());
            // This differs from the left tab: the threshold label ends with different fixed text.
            holder.mCouponManJianTv.setText("满" + mIndexModels.get(position).getPrice() + "可用");
            holder.mCouponPriceTv.setText(mIndexModels.get(position).getPrice_sub());
            // The time field shows only "-" followed by the end time; for example, end time "X"
            // shows "-X".
            holder.mCouponTimeTv.setText("-" + mIndexModels.get(position).getEnd_time());

            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped IndexModel's coupon id is rendered into the shared overlay, the
                    // same as on the left tab.
                    mCodeImg.setImageBitmap(CodeUtils.createImage(mIndexModels.get(position).getCoupon_id(), 200, 200, null));
                    mCodeRl.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(mIndexModels);
        }

        public void replace(List<IndexModel> indexModels) {
            // Same placeholder rule as SwipeAdapter.replace: a zero-size result shows kst_tv and
            // hides mSwipe. Any other size does the reverse.
            if (ListUtils.getSize(indexModels) == 0) {
                kst_tv.setVisibility(View.VISIBLE);
                mSwipe.setVisibility(View.GONE);
            } else {
                kst_tv.setVisibility(View.GONE);
                mSwipe.setVisibility(View.VISIBLE);
            }
            // Stored by reference; the notify below rebinds all visible rows against the new list.
            mIndexModels = indexModels;
            notifyDataSetChanged();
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
            @BindView(R.id.ll)
            LinearLayout ll;

            /**
             * Binds the annotated fields and adjusts the row's dimensions, the same as the left
             * tab's holder.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }
}
