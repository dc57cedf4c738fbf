/*
 * Lists the member's points history a page at a time and shows the current total. onCreate
 * attaches an adapter over mList, hooks load-more to load(p + 1) and loads page 1. Each reply
 * updates the total, and a non-empty page is appended and becomes p. The adapter, the load
 * callback and the load-more listener all share mList and p.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.jifen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.log.IntegrelLogModel;
import com.milatec.ricenicecomsumer.myinterface.LogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分: my points and their history (Log/integralLog), a page more each time the list reaches its end.
 */
public class JifenAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    private LogInterface mLogInterface;
    /**
     * Only ever appended to, never cleared, so rows accumulate in page order.
     */
    private final List<IntegrelLogModel.ListBean> mList = new ArrayList<>();
    /**
     * The highest page known to have rows. It starts at 1 even before page 1 answers, so an empty
     * page 1 still lets load-more ask for page 2.
     */
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mSwipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSwipe.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(JifenAty.this).inflate(R.layout.listitem_jifen, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each lookup is scoped to the row, so the row's integral_tv is separate from the
                // activity's own view with the same id.
                View v = holder.itemView;
                ((TextView) v.findViewById(R.id.content_tv)).setText(mList.get(position).getReason());
                ((TextView) v.findViewById(R.id.time_tv)).setText(mList.get(position).getCreate_time());
                ((TextView) v.findViewById(R.id.integral_tv)).setText(mList.get(position).getIntegral());
            }

            @Override
            public int getItemCount() {
                return ListUtils.getSize(mList);
            }
        });
        mSwipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last one that had rows.
                load(p + 1);
            }
        });
        showProgress();
        load(1);
    }

    private void load(final int page) {
        mLogInterface.integralLog(DataSet.getInstance().getUser().getMember_id(), String.valueOf(page), new LogInterface.onIntegralLogFinished() {
            @Override
            public void integralLog(IntegrelLogModel model) {
                // Called first, so the load-more spinner stops even when the page is empty.
                mSwipe.stopLoadMore();
                mIntegralTv.setText(model.getIntegral());
                // p advances only on a non-empty page. With p = 2, an empty page 3 leaves p at 2,
                // so the next pull asks for page 3 again.
                if (ListUtils.getSize(model.getList()) > 0) {
                    p = page;
                    mList.addAll(model.getList());
                    // A full redraw after appending, since the adapter reads mList directly.
                    mSwipe.getRecyclerView().getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_jifen;
    }

    @Override
    protected void initialized() {
        mLogInterface = new LogInterface();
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
}
