/*
 * Shows a business's goods as two linked lists: a category list and a goods list with sticky
 * category headers, both fed from one list copied out of the host activity's DetailModel. Tapping
 * a category highlights it and scrolls the goods list to that category's first item, found by
 * summing the goods counts of earlier categories. Scrolling the goods list in turn highlights the
 * category of its topmost fully visible item. When a jump cannot align its target at once,
 * movePosition and needMove carry it to the next scroll callback, and isChangeByCategoryClick
 * keeps that callback from overriding the tapped category.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title1;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.testAdapter.CategoryAdapter;
import com.milatec.ricenicecomsumer.testAdapter.TeamsAndHeaderAdapter;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.BusinessDetailAty;

import java.util.ArrayList;
import java.util.List;

public class BusinessDetailTitle1Fgt extends BaseFragment implements CategoryAdapter.OnItemClickListener {

    @BindView(R.id.recycleview1)
    RecyclerView recyclerviewCategory;
    @BindView(R.id.recycleview2)
    RecyclerView recyclerviewTeams;

    Unbinder unbinder;

    /**
     * Shared by both adapters; it is a new list but holds the model's own category objects, so
     * changeSelected's flag changes land on them.
     */
    private List<DetailModel.GoodsBeanX> categoryList;

    private CategoryAdapter categoryAdapter;
    private TeamsAndHeaderAdapter teamsAndHeaderAdapter;
    private LinearLayoutManager mTeamsLayoutManager;
    private LinearLayoutManager mCategoryLayoutManager;
    /**
     * Starts false, so the goods list cannot scroll vertically until setCanScroll(true); the
     * layout manager reads it on every check, so a change applies without rebuilding anything.
     */
    private boolean canScroll;

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;

    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // The host must be a BusinessDetailAty or the cast throws; initData runs first because
        // both adapters built in initViews take categoryList.
        initData(((BusinessDetailAty)getActivity()).getDetailModel());
        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_business_detail_title1;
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list fields so the views can be released while the fragment itself may
        // outlive them.
        unbinder.unbind();
    }

    /**
     * 跳转到当前分类的第一个条目
     */
    private void moveToThisSortFirstItem(int position) {
        // Example: categories holding 3, 2 and 4 goods with position 2 give movePosition 3 + 2 =
        // 5, the first goods row of the third category, since headers are drawn by the decoration
        // and take no positions. It sums the adapter's list, which notifyData may have replaced.
        movePosition = 0;
        for (int i = 0; i < position; i++) {
            movePosition += teamsAndHeaderAdapter.getCategoryList().get(i).getGoods().size();
        }
        moveToPosition(movePosition);
    }

    /**
     * Index of the highlighted category, which the next changeSelected clears.
     */
    private int oldSelectedPosition = 0;
    private void initViews() {
        mTeamsLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };

        mCategoryLayoutManager = new LinearLayoutManager(getActivity());

        recyclerviewCategory.setLayoutManager(mCategoryLayoutManager);
        recyclerviewTeams.setLayoutManager(mTeamsLayoutManager);

        categoryAdapter = new CategoryAdapter(getActivity(), categoryList);

        categoryAdapter.setOnItemClickListener(this);

        recyclerviewCategory.setAdapter(categoryAdapter);

        teamsAndHeaderAdapter = new TeamsAndHeaderAdapter(getActivity(), categoryList,getActivity().getIntent().getStringExtra("dismch_id"));
        recyclerviewTeams.setAdapter(teamsAndHeaderAdapter);

        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(teamsAndHeaderAdapter);
        recyclerviewTeams.addItemDecoration(headersDecor);

        // Both branches run the same body; View.OnScrollChangeListener exists only from API 23, so
        // older devices use RecyclerView's scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerviewTeams.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Finishes a jump started by moveToPosition's last case: the target is now on
                    // screen, and its child index is its adapter position minus the first visible
                    // one. Example: movePosition 20 with 15 first visible gives child 5; if its
                    // top is 600px and 28dp is 84px at density 3, scrollBy(0, 516) leaves it 28dp
                    // below the top, clear of the sticky header.
                    if (needMove) {
                        needMove = false;
                        int n = movePosition - mTeamsLayoutManager.findFirstVisibleItemPosition();
                        // Skips the alignment if the target is not among the laid-out children.
                        if (0 <= n && n < recyclerviewTeams.getChildCount()) {
                            //获取要置顶的项顶部离RecyclerView顶部的距离
                            int top = recyclerviewTeams.getChildAt(n).getTop() - dip2px(getActivity(), 28);
                            //滚动到置顶
                            recyclerviewTeams.scrollBy(0, top);
                        }
                    }

                    //因为在分类表条目点击时已经改变了分类选中状态，所以不需要再做判断
                    if (!isChangeByCategoryClick) {
                        //找到最上面的可见的条目
                        int topItem = mTeamsLayoutManager.findFirstCompletelyVisibleItemPosition();
                        //通过找到的条目获取分类位置
                        int sort = teamsAndHeaderAdapter.getSortType(topItem);

                        // getSortType maps the goods position to its category index, which the
                        // category list then highlights.
                        changeSelected(sort);
                    } else isChangeByCategoryClick = false;
                }
            });
        } else {
            recyclerviewTeams.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Same steps as the API 23 branch above.
                    if (needMove) {
                        needMove = false;
                        int n = movePosition - mTeamsLayoutManager.findFirstVisibleItemPosition();
                        if (0 <= n && n < recyclerviewTeams.getChildCount()) {
                            //获取要置顶的项顶部离RecyclerView顶部的距离
                            int top = recyclerviewTeams.getChildAt(n).getTop() - dip2px(getActivity(), 28);
                            //滚动到置顶
                            recyclerviewTeams.scrollBy(0, top);
                        }
                    }

                    //因为在分类表条目点击时已经改变了分类选中状态，所以不需要再做判断
                    if (!isChangeByCategoryClick) {
                        //找到最上面的可见的条目
                        int topItem = mTeamsLayoutManager.findFirstCompletelyVisibleItemPosition();
                        //通过找到的条目获取分类位置
                        int sort = teamsAndHeaderAdapter.getSortType(topItem);

                        changeSelected(sort);
                    } else isChangeByCategoryClick = false;
                }
            });
        }

    }

    private int movePosition;
    private boolean needMove = false;

    /**
     * 跳转到指定条目
     *
     * @param position 要跳转到的条目
     */
    private void moveToPosition(int position) {
        // Example with items 4 to 9 visible: target 2 lies above, and scrolling to it brings it to
        // the top edge; target 6 is child 2 and is scrolled up by its top minus 28dp; target 15
        // lies below, and scrollToPosition only brings it to the bottom edge, so alignment waits
        // for the scroll callback through needMove.
        int firstItem = mTeamsLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mTeamsLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            recyclerviewTeams.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = recyclerviewTeams.getChildAt(position - firstItem).getTop();
            recyclerviewTeams.scrollBy(0, top - dip2px(getActivity(),28));
        } else {
            recyclerviewTeams.scrollToPosition(position);
            movePosition = position;
            needMove = true;
        }
    }

    /**
     * Set after a category tap so the next scroll callback only clears it instead of recomputing
     * the selection from the top item, which could name a different category, such as one with too
     * few goods to reach the top.
     */
    private boolean isChangeByCategoryClick = false;

    /**
     * @param position 改变分类表的选中项
     */
    private void changeSelected(int position) {
        // Clearing the old flag before setting the new one keeps a category selected when the same
        // index is chosen again.
        categoryList.get(oldSelectedPosition).setSeleted(false);
        categoryList.get(position).setSeleted(true);
        recyclerviewCategory.scrollToPosition(position);
        oldSelectedPosition = position;
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Rounds to the nearest pixel: 28dp at density 2.625 is 73.5, and adding 0.5 before truncating
     * gives 74.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initData(DetailModel detailModel) {
        categoryList = new ArrayList<>();
        for(int i = 0 ; i < ListUtils.getSize(detailModel.getGoods()) ; i ++) {
            categoryList.add(detailModel.getGoods().get(i));
        }
    }

    @Override
    public void onItemClick(int position) {
        changeSelected(position);
        moveToThisSortFirstItem(position);
        isChangeByCategoryClick = true;
    }

    /**
     * Replaces only the goods adapter's data; categoryList and the category adapter keep the
     * earlier model, while moveToThisSortFirstItem sums the new list.
     */
    public void notifyData(DetailModel newDetailModel) {
        teamsAndHeaderAdapter.setCategoryList(newDetailModel.getGoods());
        Log.e("***","notify购物车");
    }
}
