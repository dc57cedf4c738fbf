/*
 * Shows the coupons a member can claim, grouped under category tabs. doHeaderInterface first
 * requests the index with the category still empty, adds one tab per returned category, records
 * each category id in coumch_cate_id at the same position as its tab, and then loads the first
 * category. Selecting a tab sets cate_id and calls doInterface, which requests the index again for
 * that category and passes its canuse list to SwipeAdapter.replace. Claiming a coupon from an
 * item's button calls getCou and then reloads the current category. Every callback first checks a
 * bound view for null, so responses that arrive after the views are unbound are dropped.
 */
package com.milatec.ricenicecomsumer.view.coupons_fgt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.phstorecoupon.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.PhstoreCouponInterface;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class GetCouponsFgt extends BaseFragment {

    @BindView(R.id.kst_tv)
    TextView kst_tv;
    private PhstoreCouponInterface mPhstoreInterface;
    /**
     * Stays "" until the first category arrives, so the first index request carries no category
     * filter.
     */
    private String cate_id = "";
    /**
     * Holds category ids by tab position, and the tab listener reads it with tab.getPosition().
     */
    private List<String> coumch_cate_id =new ArrayList<>();

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // Needs mPhstoreInterface to be set by initialized() before this call.
        doHeaderInterface();
        View mView = new View(getActivity());
        // The blank header view only adds space above the first coupon.
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(20)));
        mSwipe.addHeaderView(mView);
        mSwipeAdapter = new SwipeAdapter();
        mSwipe.setAdapter(mSwipeAdapter);
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Gets the category id at the same index as the selected tab, because tabs and ids
                // are added in the same loop.
                cate_id=coumch_cate_id.get(tab.getPosition());
                doInterface();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_coupons;
    }

    @Override
    protected void initialized() {
        mPhstoreInterface =new PhstoreCouponInterface();
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    Unbinder unbinder;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    SwipeAdapter mSwipeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept so that onDestroyView can null the bound fields, which is
        // what the callbacks' null checks rely on.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void doHeaderInterface() {
        showProgress();
        // The region comes from the "city" preferences and falls back to "0" when no region is
        // stored.
        mPhstoreInterface.index(getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id","0"), DataSet.getInstance().getUser().getMember_id(), cate_id, new PhstoreCouponInterface.onIndexFinished() {
            @Override
            public void index(IndexModel indexModel) {
                // A null mTablayout means the views were already unbound, so the response is
                // ignored.
                if (mTablayout == null) return;
                // With more than four categories the tabs scroll, so five tabs scroll while four
                // share the fixed width.
                if (ListUtils.getSize(indexModel.getCate())>4){
                    mTablayout.setTabMode(mTablayout.MODE_SCROLLABLE);
                }else {
                    mTablayout.setTabMode(mTablayout.MODE_FIXED);
                }
                for (int i = 0; i < ListUtils.getSize(indexModel.getCate()); i++) {
                    coumch_cate_id.add(indexModel.getCate().get(i).getCoumch_cate_id());
                    mTablayout.addTab(mTablayout.newTab()
                            .setText(indexModel.getCate().get(i).getCate_name()));
                }
                // Selects the first category by default and loads its coupons, but only when at
                // least one category came back.
                if (ListUtils.getSize(indexModel.getCate())!=0){
                    cate_id =coumch_cate_id.get(0);
                    doInterface();
                }
            }
        });
    }

    public void doInterface() {
        showProgress();
        mPhstoreInterface.index(getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id","0"), DataSet.getInstance().getUser().getMember_id(), cate_id, new PhstoreCouponInterface.onIndexFinished() {
            @Override
            public void index(IndexModel indexModel) {
                // kst_tv is checked because replace() writes to it, and a null value means the
                // views are gone.
                if (kst_tv == null) return;
                mSwipeAdapter.replace(indexModel.getCanuse());
            }
        });
    }

    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {

        private List<IndexModel.CanuseBean> mCanuses;

        public SwipeAdapter() {
            mCanuses = new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_fgt_get_coupon, parent, false);
            return new ViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The coupon cover is loaded into the item image, with R.drawable.a_1 passed as the
            // default image.
            ImageLoader.loadUrl2Image(glide, mCanuses.get(position).getCover(), holder.mImg, R.drawable.a_1);
            holder.mNameTv.setText(mCanuses.get(position).getName());
            holder.mPriceTv.setText(mCanuses.get(position).getPrice_sub());
            // Builds a label of the form "满" + price + "使用", e.g. a price of 100 gives "满100使用".
            holder.mManJianTv.setText("满" + mCanuses.get(position).getPrice() + "使用");
            // The validity period is shown as the start value and end value joined by "-".
            holder.mTimeTv.setText(mCanuses.get(position).getStart_value() + "-" + mCanuses.get(position).getEnd_value());
            holder.mFbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    // After the claim request returns, the current category is reloaded so the
                    // list reflects the claim.
                    mPhstoreInterface.getCou(DataSet.getInstance().getUser().getMember_id(), mCanuses.get(position).getCou_id(), new PhstoreCouponInterface.onGetCouFinished() {
                        @Override
                        public void getCou(String json) {
                            if (kst_tv == null) return;
                            doInterface();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(mCanuses);
        }

        /**
         * An empty list shows kst_tv as the empty-state view, and a non-empty list hides it.
         */
        public void replace(List<IndexModel.CanuseBean> mList) {
            if (ListUtils.getSize(mList)==0){
                kst_tv.setVisibility(View.VISIBLE);
            }else {
                kst_tv.setVisibility(View.GONE);
            }
            // The given list is stored as it is, not copied, and the whole list is redrawn.
            mCanuses = mList;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            ImageView mImg;
            @BindView(R.id.name_tv)
            TextView mNameTv;
            @BindView(R.id.price_tv)
            TextView mPriceTv;
            @BindView(R.id.time_tv)
            TextView mTimeTv;
            @BindView(R.id.man_jian_tv)
            TextView mManJianTv;
            @BindView(R.id.fbtn)
            FButton mFbtn;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Scales the inflated item's layout sizes through AutoUtils after the views are
                // bound.
                AutoUtils.auto(itemView);
            }
        }
    }
}
