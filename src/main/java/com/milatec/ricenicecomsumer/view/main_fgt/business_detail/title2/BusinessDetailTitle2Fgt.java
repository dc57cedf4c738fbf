/*
 * Lists the reviews of the shop whose id is in the host activity's "dismch_id" extra, in a
 * pull-to-refresh recycler. mList is shared between an anonymous adapter, which renders each
 * review into one TextView, and the evaluate_list callback, which replaces the list's contents and
 * notifies the adapter. A pull calls requestData again. The region id is read from the "city"
 * preferences. The views are bound in onCreateView and released in onDestroyView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title2;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.EvaluateListModel;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价 tab of the older shop page: the shop's reviews, pulled to refresh.
 */
public class BusinessDetailTitle2Fgt extends BaseFragment {

    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    Unbinder unbinder;
    private boolean canScroll;
    private List<EvaluateListModel.ListBean> mList = new ArrayList<>();

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // The adapter reads mList directly and keeps no copy. Clearing and refilling mList and
        // then notifying is enough to redraw.
        mSwipe.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
                // The item layout's root must be a TextView, because onBindViewHolder casts
                // itemView to one.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_evaluate, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // A review with nickname N, star 4, content C and time T renders as "N  4星" on the
                // first line, C on the second and T on the third.
                EvaluateListModel.ListBean e = mList.get(position);
                ((TextView) holder.itemView).setText(e.getNickname() + "  " + e.getStar() + "星\n" + e.getContent() + "\n" + e.getCreate_time());
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
        mSwipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_business_detail_title2;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        // region_id falls back to "0" when no city has been saved.
        new DismchInterface().evaluate_list(getActivity().getIntent().getStringExtra("dismch_id"),
                getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"),
                new DismchInterface.onEvaluateListFinished() {
                    @Override
                    public void evaluate_list(EvaluateListModel model) {
                        // The answer can arrive after the view is destroyed. unbind has then
                        // nulled mSwipe, and this check drops the late answer.
                        if (mSwipe == null) return;
                        mSwipe.stopRefreshing();
                        // Clearing before adding makes each refresh replace the list rather than
                        // append to it.
                        mList.clear();
                        mList.addAll(model.getList());
                        mSwipe.getRecyclerView().getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this mSwipe is null, which is what the review callback checks for.
        unbinder.unbind();
    }
}
