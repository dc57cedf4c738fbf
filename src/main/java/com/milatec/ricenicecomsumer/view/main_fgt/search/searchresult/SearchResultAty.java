/*
 * Searches merchants by name and shows the matches in a list that supports refresh and load-more.
 * The name starts from the "dismch_name" extra and is placed in location_edt. A search action
 * there replaces dismch_name and restarts from page 1 through onRefresh. doInterface sends the
 * current page and dismch_name, and its callback updates the adapter and stops both indicators;
 * page and dismch_name are the state shared between the listeners and that callback.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
 * The merchants whose name holds the keyword (extra "dismch_name", Dismch/index), paged; the
 * keyword can be edited and searched again from location_edt.
 */
public class SearchResultAty extends BaseAty<SearchResultAtyView, SearchResultAtyPresenterImpI> implements SearchResultAtyView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.go_back_btn)
    ImageView goBackBtn;
    @BindView(R.id.location_edt)
    EditText locationEdt;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView swipe;

    private DismchInterface mDismchInterface;
    private MainFgt.SwipeAdapter mSwipeAdapter;
    /**
     * Page last requested. onRefresh resets it to 1 and onLoadMore raises it, and the callback
     * lowers it again after an empty later page.
     */
    private int page = 1;
    /**
     * Name sent with every request. Only a non-blank search action changes it, so load-more keeps
     * using the last name searched.
     */
    private String dismch_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // When opened from SearchAty the word is already trimmed. It is shown unchanged in the
        // edit box.
        dismch_name = getIntent().getStringExtra("dismch_name");
        locationEdt.setText(dismch_name);
        locationEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // A blank box shows the toast and keeps the previous name and list, while
                // returning true still consumes the action.
                if (locationEdt.getText().toString().trim().isEmpty()) {
                    showToast("请输入商家名称");
                    return true;
                }
                // The trimmed text becomes the name for this and every later page request.
                dismch_name = locationEdt.getText().toString().trim();
                // Going through onRefresh sets page back to 1 before asking, so the new name's
                // results start from the first page.
                onRefresh();
                return true;
            }
        });
        swipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        swipe.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSwipeAdapter = new MainFgt.SwipeAdapter(this, findViewById(R.id.kst_tv));
        swipe.setAdapter(mSwipeAdapter);
        swipe.setOnRefreshListener(this);
        swipe.setOnLoadMoreListener(this);
        // The first load uses the extra's name and page 1.
        doInterface();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_search_result;
    }

    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected SearchResultAtyPresenterImpI getPresenter() {
        return new SearchResultAtyPresenterImpI();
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
        // This is the same request as the zone screen, except that dismch_name fills the fifth
        // argument and the sixth is left empty. Region and location each fall back to "0" when the
        // "city" preferences lack them.
        mDismchInterface.index(getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), String.valueOf(page), dismch_name, "", "", "0", new DismchInterface.onIndexFinished() {
                    @Override
                    public void index(List<IndexModel> list) {
                        // The second argument is true only when page is 1. page is read when the
                        // reply arrives, after any change made while the request was pending.
                        mSwipeAdapter.replace(list, page == 1);
                        // Past the last merchant the page stays where it was.
                        if (page > 1 && list.isEmpty()) {
                            // For example, a load-more that asks for page 4 and gets nothing back
                            // leaves page at 3.
                            page--;
                        }
                        // Both indicators are stopped, since the reply does not record whether a
                        // refresh or a load-more asked for it.
                        swipe.stopRefreshing();
                        swipe.stopLoadMore();
                    }
                });
    }
}
