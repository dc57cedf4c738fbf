/*
 * Shows a paged, sortable list of merchants in one of two modes chosen by the intent extra "flag".
 * When it is "1", a category is loaded through dismchCate into mList2 and SwipeAdapter2; otherwise
 * search results are loaded through index into mList and SwipeAdapter, under the title "搜索". The
 * row of five sort tabs, pull-to-refresh and load-more all change the shared page, sort_by and
 * sort_rule fields and then call doInterface. The response callback passes the list to the active
 * adapter's replace, which clears on page 1 and appends otherwise. doInterface depends on
 * mDismchInterface, which only initialized() creates.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.DismchCateModel;
import com.milatec.ricenicecomsumer.model.dismch.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for its presenter and as the refresh and load-more listener of the swipe list,
 * so both gestures come back to onRefresh and onLoadMore here.
 */
public class DelicacyModelAty extends BaseAty<DelicacyModelAtyView, DelicacyModelAtyPresenterImpI> implements DelicacyModelAtyView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.go_back_btn)
    ImageView goBackBtn;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView swipe;
    @BindView(R.id.llv)
    LinearListView mLlv;

    /**
     * Tab labels. Each index is the click position and the value stored in sortFlag. Only the last
     * tab, the per-person price, gets an arrow icon that shows the state held in avgPersonFlag.
     */
    private String[] sortNames = {"默认", "好评优选", "距离最近", "销量最高", "人均价格"};
    //人均价格  0为默认 1为升序 2为降序
    private int sortFlag = 0, avgPersonFlag = 0;
    /**
     * Draws the sort tabs from sortNames, sortFlag and avgPersonFlag, so it must be notified after
     * any of these change.
     */
    private LlvAdapter mLlvAdapter;

    /**
     * Only one of the two adapters is created in onCreate, depending on "flag". The other stays
     * null, and doInterface checks the same extra so it only uses the one that exists.
     */
    private SwipeAdapter mSwipeAdapter;
    private SwipeAdapter2 mSwipeAdapter2;

    /**
     * Created in initialized() and used by doInterface for both request types.
     */
    private DismchInterface mDismchInterface;

    /**
     * One-based page sent with each request. onRefresh and a tab click set it to 1, and onLoadMore
     * increments it. The adapters' replace reads it to decide between clearing and appending.
     */
    private int page = 1;

    /**
     * Request parameters. part_id goes only to index and cate_id only to dismchCate. sort_by is
     * empty for the default order, and sort_rule is "0" or "1" as set by the tab handler.
     */
    private String part_id = "", sort_by = "", sort_rule = "0", cate_id = "";

    /**
     * Set to "搜索" in search mode, or to the first category name from the response in category
     * mode.
     */
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * Empty-state view. replace shows it, and hides the list and tabs, when the accumulated list
     * has no items.
     */
    @BindView(R.id.kst_tv)
    TextView kst_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // Can be null when the extra is absent. It is passed unchanged to dismchCate.
        cate_id = getIntent().getStringExtra("cate_id");
        mLlvAdapter = new LlvAdapter();
        mLlv.setAdapter(mLlvAdapter);
        // A tab tap sets sortFlag, sort_by and sort_rule, redraws the tabs and reloads from page
        // 1.
        mLlv.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                //人均价格  0为默认 1为升序 2为降序
                switch (position) {
                    case 0:
                        // Every tab other than the price tab sets avgPersonFlag back to 0, so the
                        // next price tap starts again from the first price state.
                        sortFlag = 0;
                        avgPersonFlag = 0;
                        sort_by = "";
                        sort_rule = "0";
                        break;
                    case 1:
                        sortFlag = 1;
                        avgPersonFlag = 0;
                        sort_by = "star";
                        sort_rule = "0";
                        break;
                    case 2:
                        sortFlag = 2;
                        avgPersonFlag = 0;
                        sort_by = "distance";
                        sort_rule = "0";
                        break;
                    case 3:
                        sortFlag = 3;
                        avgPersonFlag = 0;
                        sort_by = "sale_num";
                        sort_rule = "0";
                        break;
                    case 4:
                        // The price tab cycles its state. Coming from another tab, avgPersonFlag
                        // is 0, so the first tap gives 1 with sort_rule "0". Later taps alternate
                        // 2/"1" and 1/"0". For example, three price taps in a row give sort_rule
                        // "0", "1", "0", and the arrow shows btn_up, btn_down, btn_up.
                        sortFlag = 4;
                        sort_by = "avg_pay";
                        if (avgPersonFlag == 0) {
                            avgPersonFlag = 1;
                            sort_rule = "0";
                        } else if (avgPersonFlag == 1) {
                            avgPersonFlag = 2;
                            sort_rule = "1";
                        } else if (avgPersonFlag == 2) {
                            avgPersonFlag = 1;
                            sort_rule = "0";
                        }
                        break;
                }
                // Redraws the tabs so the highlighted tab and the price arrow match the new state
                // before the reload.
                mLlvAdapter.notifyDataSetChanged();

                // A new sort starts from page 1.
                onRefresh();
            }
        });
        // Vertical list with a divider between merchant rows.
        swipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        swipe.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Decides the mode once for the adapter. doInterface rereads the same extra on every call,
        // so the callback it chooses always feeds this adapter.
        if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
            mSwipeAdapter2 = new SwipeAdapter2();
            swipe.setAdapter(mSwipeAdapter2);
        } else {
            mSwipeAdapter = new SwipeAdapter();
            swipe.setAdapter(mSwipeAdapter);
            // Only search mode sets its title here. Category mode takes its title from the first
            // response.
            title_tv.setText("搜索");
        }
        // Both gestures come back to this activity, which changes page and calls doInterface.
        swipe.setOnRefreshListener(this);
        swipe.setOnLoadMoreListener(this);

        // First load. page is still 1 and the sort is the default.
        doInterface();
    }

    /**
     * Left empty. Setup happens in onCreate after super.onCreate returns.
     */
    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_delicacy_model;
    }

    @Override
    protected void initialized() {
        // doInterface calls into this object, so it must exist before the first load in onCreate.
        mDismchInterface = new DismchInterface();
    }

    /**
     * Left empty. Loading starts from onCreate and the listener callbacks.
     */
    @Override
    protected void requestData() {

    }


    @Override
    protected DelicacyModelAtyPresenterImpI getPresenter() {
        return new DelicacyModelAtyPresenterImpI();
    }

    /**
     * The back button closes the activity.
     */
    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // Returning to page 1 makes the adapter's replace clear the old rows before adding the
        // response.
        page = 1;
        doInterface();
    }

    /**
     * Called when the footer view becomes visible, usually we should start loading more
     * data.
     */
    @Override
    public void onLoadMore() {
        // The page is incremented before the request, so replace appends the next page to the rows
        // already shown.
        page++;
        doInterface();
    }

    /**
     * Fixed list of five tabs. getItem returns null and getItemId returns 0, so the click handler
     * works only from the position.
     */
    public class LlvAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sortNames.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled tab view with its holder kept in the tag, and inflates and binds
            // only when there is none.
            if (convertView == null) {
                convertView = LayoutInflater.from(DelicacyModelAty.this).inflate(R.layout.listitem_aty_search_result_title, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameTv.setText(sortNames[position]);
            // The selected tab is red with a visible underline. Every other tab is reset to dark
            // text with no underline, because a recycled view may still show the old selection.
            if (position == sortFlag) {
                holder.nameTv.setTextColor(Color.parseColor("#FD2642"));
                holder.bottomLineView.setVisibility(View.VISIBLE);
            } else {
                holder.nameTv.setTextColor(Color.parseColor("#222222"));
                holder.bottomLineView.setVisibility(View.GONE);
            }
            // The last tab is the price tab: no right divider, and an arrow chosen from
            // avgPersonFlag (0 default, 1 btn_up, 2 btn_down).
            if (position == getCount() - 1) {
                holder.rightLineView.setVisibility(View.GONE);
                holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (avgPersonFlag == 0) {
                    holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_default, 0);
                } else if (avgPersonFlag == 1) {
                    holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_up, 0);
                } else if (avgPersonFlag == 2) {
                    holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_down, 0);
                }
            } else {
                // Clears any arrow on the other tabs so that a recycled price-tab view does not
                // keep its icon.
                holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            return convertView;
        }

        /**
         * Binds the tab's text, right divider and underline, and applies autolayout scaling to the
         * inflated view.
         */
        public class ViewHolder {
            @BindView(R.id.name_tv)
            TextView nameTv;
            @BindView(R.id.right_line_view)
            View rightLineView;
            @BindView(R.id.bottom_line_view)
            View bottomLineView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }

    /**
     * Binds search results from mList into merchant rows and opens the merchant page on tap.
     */
    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(DelicacyModelAty.this).inflate(R.layout.listitem_fgr_main_swipe, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Each field of the row comes straight from the IndexModel at this position.
            ImageLoader.loadUrl2Image(glide, mList.get(position).getCover(), holder.img, R.drawable.a_1);
            holder.nameTv.setText(mList.get(position).getName());

            holder.numTv.setText(mList.get(position).getStar());
            holder.danTv.setText("销量" + mList.get(position).getSale_num() + "单");
            holder.postCostTv.setText("￥" + mList.get(position).getDis_fee());
            holder.distanceTv.setText(mList.get(position).getDistance() + "Km");
            holder.timeTv.setText(mList.get(position).getDis_time() + "分钟");
            // Joins the discount rules as "满X减Y" with " , " between them. For example, rules
            // (30,5) and (50,10) give "满30减5 , 满50减10", and no rules give an empty string.
            String mj = "";
            for (int i = 0; i < ListUtils.getSize(mList.get(position).getPrefer()); i++) {
                if (i == (ListUtils.getSize(mList.get(position).getPrefer())) - 1) {
                    mj = mj + "满" + mList.get(position).getPrefer().get(i).getEach_pay() + "减" + mList.get(position).getPrefer().get(i).getOff();
                } else {
                    mj = mj + "满" + mList.get(position).getPrefer().get(i).getEach_pay() + "减" + mList.get(position).getPrefer().get(i).getOff() + " , ";
                }
            }
            holder.manJianTv.setText(mj);
            // star must be a numeric string, because Double.parseDouble throws otherwise. The
            // whole part decides how many stars are filled, capped at five. For example, "3.5"
            // falls in the < 4 branch: three filled stars (home_star_s) and two empty ones.
            if (Double.parseDouble(mList.get(position).getStar()) < 1) {
                holder.star1Img.setImageResource(R.drawable.home_star);
                holder.star2Img.setImageResource(R.drawable.home_star);
                holder.star3Img.setImageResource(R.drawable.home_star);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList.get(position).getStar()) < 2) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star);
                holder.star3Img.setImageResource(R.drawable.home_star);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList.get(position).getStar()) < 3) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList.get(position).getStar()) < 4) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star_s);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList.get(position).getStar()) < 5) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star_s);
                holder.star4Img.setImageResource(R.drawable.home_star_s);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star_s);
                holder.star4Img.setImageResource(R.drawable.home_star_s);
                holder.star5Img.setImageResource(R.drawable.home_star_s);
            }

            // Opens NewTabActivity with the merchant id and its is_distance flag, using the
            // position captured when this row was bound.
            holder.base_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dismch_id", mList.get(position).getDismch_id());
                    bundle.putString("is_distance", mList.get(position).getIs_distance());
                    startActivity(NewTabActivity.class, bundle);
                }
            });

            /*** 0 打烊  1 正常**/
            if (TextUtils.equals("1", mList.get(position).getIs_open())) {
                // Only an is_open of exactly "1" hides the closed overlay. Any other value,
                // including null, shows it.
                holder.sleep_rl.setVisibility(View.GONE);
            } else {
                holder.sleep_rl.setVisibility(View.VISIBLE);
            }

            // When is_distance is "1", distance and time show and the fallback text and m_rl are
            // hidden. Any other value swaps them.
            if (TextUtils.equals("1", mList.get(position).getIs_distance())) {
                holder.distanceTv.setVisibility(View.VISIBLE);
                holder.view_v.setVisibility(View.VISIBLE);
                holder.timeTv.setVisibility(View.VISIBLE);
                holder.null_time_tv.setVisibility(View.GONE);
                holder.m_rl.setVisibility(View.GONE);
            } else {
                holder.distanceTv.setVisibility(View.GONE);
                holder.view_v.setVisibility(View.GONE);
                holder.timeTv.setVisibility(View.GONE);
                holder.null_time_tv.setVisibility(View.VISIBLE);
                holder.m_rl.setVisibility(View.VISIBLE);
            }
            // In this adapter m_rl is decided only by is_distance and this override. m_rl ends up
            // visible if is_distance is "0" or the shop is closed. For example, is_distance "1"
            // with is_open "0" still shows m_rl. The non-short-circuit | evaluates both checks.
            boolean closed = TextUtils.equals("0", mList.get(position).getIs_open());
            if (TextUtils.equals("0", mList.get(position).getIs_distance()) | closed) {
                holder.m_rl.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared mList, which replace fills.
            return ListUtils.getSize(mList);
        }

        /**
         * The parameter hides the field of the same name, hence DelicacyModelAty.this.mList. Page
         * 1 replaces the rows and later pages append. An empty result on page 1 hides the list and
         * the sort tabs and shows kst_tv.
         */
        public void replace(List<IndexModel> mList) {
            if (page == 1) {
                DelicacyModelAty.this.mList.clear();
            }
            DelicacyModelAty.this.mList.addAll(mList);
            if (ListUtils.getSize(DelicacyModelAty.this.mList) == 0) {
                kst_tv.setVisibility(View.VISIBLE);
                swipe.setVisibility(View.GONE);
                mLlv.setVisibility(View.GONE);
            } else {
                kst_tv.setVisibility(View.GONE);
                swipe.setVisibility(View.VISIBLE);
                mLlv.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }

        /**
         * Holds the merchant row views bound by ButterKnife. The row layout is shared with
         * SwipeAdapter2's holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.name_tv)
            TextView nameTv;
            @BindView(R.id.dan_tv)
            TextView danTv;
            @BindView(R.id.distance_tv)
            TextView distanceTv;
            @BindView(R.id.post_cost_tv)
            TextView postCostTv;
            @BindView(R.id.man_jian_tv)
            TextView manJianTv;
            @BindView(R.id.time_tv)
            TextView timeTv;
            @BindView(R.id.base_ll)
            LinearLayout base_ll;
            @BindView(R.id.star_1_img)
            ImageView star1Img;
            @BindView(R.id.star_2_img)
            ImageView star2Img;
            @BindView(R.id.star_3_img)
            ImageView star3Img;
            @BindView(R.id.star_4_img)
            ImageView star4Img;
            @BindView(R.id.star_5_img)
            ImageView star5Img;
            @BindView(R.id.num_tv)
            TextView numTv;
            @BindView(R.id.sleep_rl)
            RelativeLayout sleep_rl;
            @BindView(R.id.view_v)
            View view_v;
            @BindView(R.id.null_time_tv)
            TextView null_time_tv;
            @BindView(R.id.m_rl)
            View m_rl;

            /**
             * Binds the fields and applies autolayout scaling once per inflated row.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }

    /**
     * Same row layout and star logic as SwipeAdapter, but it binds category results from mList2,
     * hides the discount line when there is none, and sets m_rl from is_open before the distance
     * rules.
     */
    public class SwipeAdapter2 extends RecyclerView.Adapter<SwipeAdapter2.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(DelicacyModelAty.this).inflate(R.layout.listitem_fgr_main_swipe, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            ImageLoader.loadUrl2Image(glide, mList2.get(position).getCover(), holder.img, R.drawable.a_1);
            holder.nameTv.setText(mList2.get(position).getName());

            holder.numTv.setText(mList2.get(position).getStar());
            holder.danTv.setText("销量" + mList2.get(position).getSale_num() + "单");
            holder.postCostTv.setText("￥" + mList2.get(position).getDis_fee());
            holder.distanceTv.setText(mList2.get(position).getDistance() + "Km");
            holder.timeTv.setText(mList2.get(position).getDis_time() + "分钟");
            String mj = "";
            for (int i = 0; i < ListUtils.getSize(mList2.get(position).getPrefer()); i++) {
                if (i == (ListUtils.getSize(mList2.get(position).getPrefer())) - 1) {
                    mj = mj + "满" + mList2.get(position).getPrefer().get(i).getEach_pay() + "减" + mList2.get(position).getPrefer().get(i).getOff();
                } else {
                    mj = mj + "满" + mList2.get(position).getPrefer().get(i).getEach_pay() + "减" + mList2.get(position).getPrefer().get(i).getOff() + " , ";
                }
            }
            holder.manJianTv.setText(mj);
            // Unlike the search adapter, an empty rule string hides the discount line entirely.
            if (TextUtils.isEmpty(mj)) {
                holder.manJianTv.setVisibility(View.GONE);
            } else {
                holder.manJianTv.setVisibility(View.VISIBLE);
            }
            // Same thresholds as the search list. For example, "4.9" gives four filled stars and
            // "5" or more gives five. A non-numeric star throws in parseDouble.
            if (Double.parseDouble(mList2.get(position).getStar()) < 1) {
                holder.star1Img.setImageResource(R.drawable.home_star);
                holder.star2Img.setImageResource(R.drawable.home_star);
                holder.star3Img.setImageResource(R.drawable.home_star);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList2.get(position).getStar()) < 2) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star);
                holder.star3Img.setImageResource(R.drawable.home_star);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList2.get(position).getStar()) < 3) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList2.get(position).getStar()) < 4) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star_s);
                holder.star4Img.setImageResource(R.drawable.home_star);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else if (Double.parseDouble(mList2.get(position).getStar()) < 5) {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star_s);
                holder.star4Img.setImageResource(R.drawable.home_star_s);
                holder.star5Img.setImageResource(R.drawable.home_star);
            } else {
                holder.star1Img.setImageResource(R.drawable.home_star_s);
                holder.star2Img.setImageResource(R.drawable.home_star_s);
                holder.star3Img.setImageResource(R.drawable.home_star_s);
                holder.star4Img.setImageResource(R.drawable.home_star_s);
                holder.star5Img.setImageResource(R.drawable.home_star_s);
            }

            // Passes the same two keys as the search list, so NewTabActivity receives the same
            // extras from either mode.
            holder.base_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dismch_id", mList2.get(position).getDismch_id());
                    bundle.putString("is_distance", mList2.get(position).getIs_distance());
                    startActivity(NewTabActivity.class, bundle);
                }
            });

            /*** 0 打烊  1 正常**/
            if (TextUtils.equals("1", mList2.get(position).getIs_open())) {
                // The closed overlay follows is_open. Its m_rl value here is always overwritten by
                // the is_distance block that follows.
                holder.sleep_rl.setVisibility(View.GONE);
                holder.m_rl.setVisibility(View.GONE);
            } else {
                holder.sleep_rl.setVisibility(View.VISIBLE);
                holder.m_rl.setVisibility(View.VISIBLE);
            }

            // Decides m_rl again. For example, is_open "0" with is_distance "1" first shows m_rl,
            // hides it here, and then the closed check below shows it again.
            if (TextUtils.equals("1", mList2.get(position).getIs_distance())) {
                holder.distanceTv.setVisibility(View.VISIBLE);
                holder.view_v.setVisibility(View.VISIBLE);
                holder.timeTv.setVisibility(View.VISIBLE);
                holder.null_time_tv.setVisibility(View.GONE);
                holder.m_rl.setVisibility(View.GONE);
            } else {
                holder.distanceTv.setVisibility(View.GONE);
                holder.view_v.setVisibility(View.GONE);
                holder.timeTv.setVisibility(View.GONE);
                holder.null_time_tv.setVisibility(View.VISIBLE);
                holder.m_rl.setVisibility(View.VISIBLE);
            }
            // Final override: m_rl shows whenever is_distance is "0" or is_open is "0". Any other
            // pair of values keeps the result of the is_distance block.
            boolean closed = TextUtils.equals("0", mList2.get(position).getIs_open());
            if (TextUtils.equals("0", mList2.get(position).getIs_distance()) | closed) {
                holder.m_rl.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts mList2, which replace fills.
            return ListUtils.getSize(mList2);
        }

        /**
         * Clears mList2 on page 1 and appends otherwise. The empty-state switch looks at the
         * accumulated list, so an empty later page leaves the earlier rows showing.
         */
        public void replace(List<DismchCateModel.DismchBean> mList) {
            if (page == 1) {
                mList2.clear();
            }
            mList2.addAll(mList);
            if (ListUtils.getSize(mList2) == 0) {
                kst_tv.setVisibility(View.VISIBLE);
                swipe.setVisibility(View.GONE);
                mLlv.setVisibility(View.GONE);
            } else {
                kst_tv.setVisibility(View.GONE);
                swipe.setVisibility(View.VISIBLE);
                mLlv.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.name_tv)
            TextView nameTv;
            @BindView(R.id.dan_tv)
            TextView danTv;
            @BindView(R.id.distance_tv)
            TextView distanceTv;
            @BindView(R.id.post_cost_tv)
            TextView postCostTv;
            @BindView(R.id.man_jian_tv)
            TextView manJianTv;
            @BindView(R.id.time_tv)
            TextView timeTv;
            @BindView(R.id.base_ll)
            LinearLayout base_ll;
            @BindView(R.id.star_1_img)
            ImageView star1Img;
            @BindView(R.id.star_2_img)
            ImageView star2Img;
            @BindView(R.id.star_3_img)
            ImageView star3Img;
            @BindView(R.id.star_4_img)
            ImageView star4Img;
            @BindView(R.id.star_5_img)
            ImageView star5Img;
            @BindView(R.id.num_tv)
            TextView numTv;
            @BindView(R.id.sleep_rl)
            RelativeLayout sleep_rl;
            @BindView(R.id.view_v)
            View view_v;
            @BindView(R.id.null_time_tv)
            TextView null_time_tv;
            @BindView(R.id.m_rl)
            View m_rl;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }

    /**
     * Sends the request for the current page and sort. Region and coordinates come from the "city"
     * preferences, each defaulting to "0". Category mode also sends cate_id, and search mode sends
     * the "dismch_name" extra and part_id. Each callback passes its list to the matching adapter.
     */
    public void doInterface() {
        if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
            mDismchInterface.dismchCate(getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                    getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), String.valueOf(page), cate_id, sort_by, sort_rule, new DismchInterface.onDismchCateFinished() {
                        @Override
                        public void dismchCate(DismchCateModel model) {
                            // The title comes from the first category entry, and only when the
                            // response has at least one.
                            if (ListUtils.getSize(model.getCate()) != 0) {
                                title_tv.setText(model.getCate().get(0).getCate_name());
                            }

                            // page is read when replace runs, so it must not change between
                            // sending the request and receiving this callback.
                            mSwipeAdapter2.replace(model.getDismch());
                            // Stops both the refresh and load-more indicators, whichever gesture
                            // started the request.
                            swipe.stopRefreshing();
                            swipe.stopLoadMore();
                        }
                    });
        } else {
            mDismchInterface.index(getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                    getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), String.valueOf(page), getIntent().getStringExtra("dismch_name"), part_id, sort_by, sort_rule, new DismchInterface.onIndexFinished() {
                        @Override
                        public void index(List<IndexModel> list) {
                            // Search results go to mSwipeAdapter, the adapter created when "flag"
                            // is not "1".
                            mSwipeAdapter.replace(list);
                            swipe.stopRefreshing();
                            swipe.stopLoadMore();
                        }
                    });
        }

    }

    /**
     * Rows for search mode. It is created with the activity, so it is never null when the adapter
     * counts or clears it.
     */
    private List<IndexModel> mList = new ArrayList<>();

    /**
     * Rows for category mode, filled only through SwipeAdapter2.replace.
     */
    private List<DismchCateModel.DismchBean> mList2 = new ArrayList<>();
}
