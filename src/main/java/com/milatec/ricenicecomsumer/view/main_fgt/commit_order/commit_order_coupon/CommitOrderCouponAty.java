/*
 * Lets the user pick a coupon while committing an order and hands the choice back to the calling
 * screen as a result. On creation it reads the caller's coupon_id and dismch_id extras, asks
 * CouponInterface for the member's coupons and loads the returned list into SwipeAdapter. Tapping
 * a row returns that coupon's id and the dont button returns an empty id, both with RESULT_OK; the
 * back button finishes without setting a result. The activity field coupon_id holds the choice and
 * is also written by the row click handler.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order.commit_order_coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.milatec.ricenicecomsumer.model.coupon.CouponListModel;
import com.milatec.ricenicecomsumer.myinterface.CouponInterface;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommitOrderCouponAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    @BindView(R.id.dont_btn)
    Button mDontBtn;


    private CouponInterface mCouponInterface;
    private SwipeAdapter mSwipeAdapter;
    /**
     * Starts as the id passed in by the caller and is overwritten just before a result is sent;
     * both result paths use the same "coupon_id" extra key.
     */
    private String coupon_id;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_commit_order_coupon;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {

        // The coupon request in onCreate reads this field, so it must be set before that request
        // runs.
        mCouponInterface = new CouponInterface();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // The adapter starts empty, and rows appear only when the coupon callback calls replace().
        mSwipeAdapter = new SwipeAdapter();
        mSwipe.setAdapter(mSwipeAdapter);
        coupon_id = getIntent().getStringExtra("coupon_id");
        showProgress();
        // Requests the coupons for the logged-in member. The callback swaps in the whole list, so
        // a later call would replace the rows rather than append to them.
        mCouponInterface.couponList(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"), getIntent().getStringExtra("dismch_id"), new CouponInterface.onCouponListFinished() {
            @Override
            public void couponList(List<CouponListModel> models) {
                mSwipeAdapter.replace(models);
            }
        });
    }

    @Override
    protected void requestData() {

    }


    @OnClick({R.id.go_back_btn, R.id.dont_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.dont_btn:
                // An empty id tells the caller that no coupon applies, unlike the back button,
                // which leaves the default RESULT_CANCELED.
                coupon_id = "";
                Intent intent = new Intent();
                intent.putExtra("coupon_id", coupon_id);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {

        /**
         * Starts as an empty list so counting and binding work before any data arrives.
         */
        private List<CouponListModel> mModels = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(CommitOrderCouponAty.this).inflate(R.layout.listitem_commit_order_coupon, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            ImageLoader.loadUrl2Image(CommitOrderCouponAty.this, mModels.get(position).getCover(), holder.mCouponImg, R.drawable.a_1);

            holder.mCouponNameTv.setText(mModels.get(position).getName());
            holder.mCouponTimeTv.setText(mModels.get(position).getEnd_time());
            holder.mCouponPriceTv.setText(mModels.get(position).getPrice_sub());
            // Puts a fixed prefix and suffix around getPrice; for example, a price of 100 shows as
            // 满100使用.
            holder.mCouponManJianTv.setText("满" + mModels.get(position).getPrice() + "使用");
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time. Choosing a row writes its id to
                    // the activity field, returns it and closes the screen.
                    coupon_id = mModels.get(position).getCoupon_id();
                    Intent intent = new Intent();
                    intent.putExtra("coupon_id", coupon_id);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from ListUtils.getSize on the current list.
            return ListUtils.getSize(mModels);
        }

        public void replace(List<CouponListModel> models) {
            // Keeps the caller's list itself rather than a copy, then redraws every row.
            mModels = models;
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


            public ViewHolder(View itemView) {
                super(itemView);

                // Fills the annotated fields through the matching ViewHolder binding, then scales
                // the row with AutoLayout.
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);

            }
        }
    }
}
