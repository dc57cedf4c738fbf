/*
 * Shows the merchants of one zone in a pull-to-refresh, load-more list whose title is the passed
 * name. onCreate wires the list, its adapter and both listeners, then loads the first page.
 * onRefresh and onLoadMore only move page and call doInterface. Its callback hands the reply to
 * the adapter and stops both indicators, and page is the state shared between the listeners and
 * that callback.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.MainFgt;

import java.util.List;

/**
 * A home zone (extras "part_id" and its "name"): the zone's merchants (Dismch/index by part_id),
 * refreshed and paged.
 */
public class FruitModel2Aty extends BaseAty<FruitModel2AtyView, FruitModel2AtyPresenterImpI> implements FruitModel2AtyView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.go_back_btn)
    ImageView goBackBtn;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView swipe;
    @BindView(R.id.title_tv)
    TextView title_tv;

    private DismchInterface mDismchInterface;
    private MainFgt.SwipeAdapter mSwipeAdapter;
    /**
     * Page last requested, starting at 1. onLoadMore raises it before asking, and the callback
     * lowers it again when that page comes back empty.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything after this line uses the bound views and mDismchInterface, so both must be
        // ready once super.onCreate returns.
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        title_tv.setText(getIntent().getStringExtra("name"));
        swipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        swipe.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSwipeAdapter = new MainFgt.SwipeAdapter(this, findViewById(R.id.kst_tv));
        swipe.setAdapter(mSwipeAdapter);
        swipe.setOnRefreshListener(this);
        swipe.setOnLoadMoreListener(this);
        doInterface();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_fruit_model2;
    }

    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected FruitModel2AtyPresenterImpI getPresenter() {
        return new FruitModel2AtyPresenterImpI();
    }

    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        doInterface();
    }

    @Override
    public void onLoadMore() {
        page++;
        doInterface();
    }

    public void doInterface() {
        // Region, latitude and longitude come from the "city" preferences, and each falls back to
        // "0" when absent. page is sent as text and the part_id extra picks the zone. The fifth
        // argument, which SearchResultAty fills with the searched name, stays empty here.
        mDismchInterface.index(getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), String.valueOf(page), "", getIntent().getStringExtra("part_id"), "", "0", new DismchInterface.onIndexFinished() {
                    @Override
                    public void index(List<IndexModel> list) {
                        // The second argument is true only when page is 1, so the first page is
                        // marked apart from later ones. page is read when the reply arrives, not
                        // when the request was sent.
                        mSwipeAdapter.replace(list, page == 1);
                        // Past the last merchant the page stays where it was.
                        if (page > 1 && list.isEmpty()) {
                            // For example, a load-more from page 2 asks for page 3. If the reply
                            // is empty, page goes back to 2, so the next load-more asks for page 3
                            // again.
                            page--;
                        }
                        // Both indicators are stopped whichever gesture started the request.
                        swipe.stopRefreshing();
                        swipe.stopLoadMore();
                    }
                });
    }
}
