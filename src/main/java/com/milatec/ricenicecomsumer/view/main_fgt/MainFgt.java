/*
 * Drives the home tab's paged merchant list and its two icon rows from one presenter request.
 * doInterface sends it with the region id, latitude and longitude from the "city" preferences and
 * the current page. The presenter answers through updateUI (page 1: rows and merchants replaced),
 * updateNextPage (merchants appended) or emptyView. Each answer first passes answered(), which
 * clears the loading flag and then either drops the answer or replays page 1. The fields page,
 * loading and again keep at most one request in flight, and the two LlvAdapter instances read
 * cates and parts directly.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.dismch.IndexModel;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.main_model.DelicacyModelAty;
import com.milatec.ricenicecomsumer.view.main_fgt.main_model2.FruitModel2Aty;
import com.milatec.ricenicecomsumer.view.main_fgt.search.SearchAty;
import com.milatec.ricenicecomsumer.view.main_fgt.seladdress.SelAddressAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: categories, zones and the merchants near the "city" position (Index/index), paged.
 * It reloads page 1 whenever the position or region in the "city" preferences changes, and the
 * address bar shows the place's name kept beside them.
 */
public class MainFgt extends BaseFragment<MainFgtView, MainFgtPresenterImpI> implements MainFgtView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.cate_llv)
    LinearListView cate_llv;
    @BindView(R.id.part_llv)
    LinearListView part_llv;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView swipe;
    @BindView(R.id.kst_tv)
    TextView kst_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views; unbinding nulls
     * swipe, which cityListener and answered() test to know the views are gone.
     */
    Unbinder unbinder;
    private MainFgtPresenterImpI mPresenter;
    /**
     * The page last asked for, starting at 1. onLoadMore raises it before the request, and
     * updateNextPage lowers it by one when that page comes back empty: on page 2, a pull-up asks
     * for 3, and if 3 is empty, page returns to 2.
     */
    private int page = 1;
    /** One request at a time: a reload asked for meanwhile (again) replaces the answer on its way. */
    private boolean loading, again;
    /**
     * Filled only by updateUI and read by both LlvAdapter instances and the row click listeners,
     * so a row position is an index into these lists.
     */
    private List<com.milatec.ricenicecomsumer.model.index.IndexModel.CateBean> cates = new ArrayList<>();
    private List<com.milatec.ricenicecomsumer.model.index.IndexModel.PartBean> parts = new ArrayList<>();
    private SwipeAdapter mSwipeAdapter;
    /**
     * Opened in onCreateFragment, where cityListener is registered on it; the listener stays
     * registered until onDestroyView removes it.
     */
    private SharedPreferences city;

    /** Posted once for a burst of preference writes (latitude, longitude, region_id). */
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            onRefresh();
        }
    };
    /**
     * Runs on each write to any key of the "city" file while the listener is registered.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener cityListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // swipe is null once the views are unbound, and then the write is ignored.
            if (swipe != null) {
                showAddress();
                // Removing the pending run before posting again means several writes made before
                // the posted run executes lead to a single onRefresh.
                swipe.removeCallbacks(reload);
                swipe.post(reload);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment builds the root view; binding it fills the @BindView fields and hooks the
        // @OnClick handler through MainFgt_ViewBinding.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The listener and any pending reload are dropped before unbinding, since both reach into
        // views that unbind sets to null.
        city.unregisterOnSharedPreferenceChangeListener(cityListener);
        swipe.removeCallbacks(reload);
        super.onDestroyView();
        unbinder.unbind();
        // An answer still on its way lands in answered(), which drops it while the views are gone.
        mPresenter.attachView(this);
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // The same "city" file is read by doInterface and showAddress, so any key written to it
        // triggers cityListener.
        city = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE);
        city.registerOnSharedPreferenceChangeListener(cityListener);
        showAddress();
        // One adapter class serves both rows, and the flag picks which list it reads.
        cate_llv.setAdapter(new LlvAdapter(false));
        part_llv.setAdapter(new LlvAdapter(true));
        cate_llv.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "1");
                // A category tap opens DelicacyModelAty with flag "1" and that category's id.
                bundle.putString("cate_id", cates.get(position).getCate_id());
                startActivity(DelicacyModelAty.class, bundle);
            }
        });
        part_llv.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("part_id", parts.get(position).getPart_id());
                bundle.putString("name", parts.get(position).getName());
                startActivity(FruitModel2Aty.class, bundle);
            }
        });
        swipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe.getRecyclerView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // kst_tv is handed to the adapter as its empty view, shown whenever the merchant list has
        // no rows.
        mSwipeAdapter = new SwipeAdapter(getActivity(), kst_tv);
        swipe.setAdapter(mSwipeAdapter);
        // A pull-down calls onRefresh and a pull-up calls onLoadMore on this fragment.
        swipe.setOnRefreshListener(this);
        swipe.setOnLoadMoreListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_main;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected MainFgtPresenterImpI getPresenter() {
        // Created lazily and kept, so every call returns the same presenter that doInterface later
        // uses.
        if (mPresenter == null) {
            mPresenter = new MainFgtPresenterImpI();
        }
        return mPresenter;
    }

    @Override
    protected void requestData() {
        // The first load is an ordinary refresh and goes through the same loading check.
        onRefresh();
    }

    @OnClick({R.id.address_tv, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_tv:
                startActivity(SelAddressAty.class, null);
                break;
            case R.id.search_tv:
                startActivity(SearchAty.class, null);
                break;
        }
    }

    private void showAddress() {
        // Without a saved "address" the text is left as it was instead of being blanked.
        if (city.contains("address")) {
            address_tv.setText(city.getString("address", ""));
        }
    }

    public void doInterface() {
        // While a request is out, a new call only sets again, and answered() then sends a fresh
        // page-1 request. Example: a refresh during a page-3 load sets page to 1 and again to
        // true; the page-3 answer is dropped and page 1 is requested.
        if (loading) {
            again = true;
            return;
        }
        loading = true;
        // Missing keys are sent as "0" for region, latitude and longitude.
        mPresenter.index(city.getString("region_id", "0"), city.getString("latitude", "0"), city.getString("longitude", "0"), page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        doInterface();
    }

    /** False when the answer is stale: page 1 is asked for again instead. */
    private boolean answered() {
        // loading is cleared before any check, so even a dropped answer lets the next request go
        // out.
        loading = false;
        if (swipe == null) {
            return false;
        }
        // Replaying onRefresh here sends the page-1 request that was held back; the answer in hand
        // belongs to the earlier request and is not shown.
        if (again) {
            again = false;
            onRefresh();
            return false;
        }
        return true;
    }

    @Override
    public void onLoadMore() {
        // A pull-up during a request is turned down and its spinner stopped, so page is not raised
        // for a load that never goes out.
        if (loading) {
            swipe.stopLoadMore();
            return;
        }
        page++;
        doInterface();
    }

    /** The request failed: no merchants are shown and kst_tv asks for a pull to retry. */
    @Override
    public void emptyView() {
        if (!answered()) {
            return;
        }
        // Nothing is listed, so page starts over; the next pull-up then asks for page 2.
        page = 1;
        // true clears the rows, so kst_tv becomes visible.
        mSwipeAdapter.replace(new ArrayList<IndexModel>(), true);
        swipe.stopRefreshing();
        swipe.stopLoadMore();
    }

    @Override
    public void updateUI(com.milatec.ricenicecomsumer.model.index.IndexModel model) {
        if (!answered()) {
            return;
        }
        // The lists are changed in place because the LlvAdapter instances read these same objects.
        cates.clear();
        cates.addAll(model.getCate());
        parts.clear();
        parts.addAll(model.getPart());
        ((BaseAdapter) cate_llv.getAdapter()).notifyDataSetChanged();
        ((BaseAdapter) part_llv.getAdapter()).notifyDataSetChanged();
        // Page-1 merchants replace all rows.
        mSwipeAdapter.replace(model.getDismch(), true);
        swipe.stopRefreshing();
        swipe.stopLoadMore();
    }

    @Override
    public void updateNextPage(List<com.milatec.ricenicecomsumer.model.index.IndexModel.DismchBean> list) {
        if (!answered()) {
            return;
        }
        // Past the last merchant the page stays where it was, so the next pull asks for it again.
        if (ListUtils.getSize(list) == 0) {
            page--;
        }
        // false appends, so an empty page leaves the earlier rows as they were.
        mSwipeAdapter.replace(list, false);
        swipe.stopRefreshing();
        swipe.stopLoadMore();
    }

    /** The category row (part false) or the zone row (part true). */
    public class LlvAdapter extends BaseAdapter {
        private final boolean part;

        LlvAdapter(boolean part) {
            this.part = part;
        }

        @Override
        public int getCount() {
            // Counts come straight from the fragment's lists, so the notifyDataSetChanged calls in
            // updateUI redraw both rows.
            return part ? parts.size() : cates.size();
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
            // Each item view is inflated once and reused, with its holder kept in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_main_llv, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (part) {
                holder.nameTv.setText(parts.get(position).getName());
                // Zones load their cover from its url; categories only get the fixed a_1 drawable.
                ImageLoader.loadUrl2Image(glide, parts.get(position).getCover(), holder.img, R.drawable.a_1);
            } else {
                holder.nameTv.setText(cates.get(position).getCate_name());
                holder.img.setImageResource(R.drawable.a_1);
            }
            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.name_tv)
            TextView nameTv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }

    /**
     * Merchant rows (listitem_fgr_main_swipe) as DelicacyModelAty draws them; also used by the zone
     * page and the search results. A row opens the merchant's shop page.
     */
    public static class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {
        private final Context context;
        private final View emptyView;
        /**
         * Holds the model.dismch IndexModel type, and replace's wildcard lets the DismchBean lists
         * from updateUI and updateNextPage be added.
         */
        private final List<IndexModel> mList = new ArrayList<>();

        public SwipeAdapter(Context context, View emptyView) {
            this.context = context;
            this.emptyView = emptyView;
        }

        /** first replaces the rows, otherwise they are appended; kst shows when none are left. */
        public void replace(List<? extends IndexModel> list, boolean first) {
            if (first) {
                mList.clear();
            }
            // A null list adds nothing, so replace(null, true) only empties the rows.
            if (list != null) {
                mList.addAll(list);
            }
            // Visibility is decided from the whole list after the change, so appending an empty
            // page never shows kst_tv over earlier rows.
            emptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_fgr_main_swipe, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final IndexModel m = mList.get(position);
            ImageLoader.loadUrl2Image(context, m.getCover(), holder.img, R.drawable.a_1);
            holder.nameTv.setText(m.getName());
            holder.numTv.setText(m.getStar());
            // The server values are inserted as they come into the labels 销量N单, ￥fee, NKm and N分钟.
            holder.danTv.setText("销量" + m.getSale_num() + "单");
            holder.postCostTv.setText("￥" + m.getDis_fee());
            holder.distanceTv.setText(m.getDistance() + "Km");
            holder.timeTv.setText(m.getDis_time() + "分钟");
            // Builds one line of discounts joined by " , ": two offers (pay 20 get 3 off, pay 40
            // get 8 off) give 满20减3 , 满40减8; with no offers the text is empty and the label is
            // hidden.
            String mj = "";
            for (int i = 0; i < ListUtils.getSize(m.getPrefer()); i++) {
                mj = mj + (i == 0 ? "" : " , ") + "满" + m.getPrefer().get(i).getEach_pay() + "减" + m.getPrefer().get(i).getOff();
            }
            holder.manJianTv.setText(mj);
            holder.manJianTv.setVisibility(TextUtils.isEmpty(mj) ? View.GONE : View.VISIBLE);
            ImageView[] stars = {holder.star1Img, holder.star2Img, holder.star3Img, holder.star4Img, holder.star5Img};
            for (int i = 0; i < stars.length; i++) {
                // Star i+1 is filled when the rating is at least i+1, so a rating of 3.5 fills
                // stars 1 to 3 and leaves 4 and 5 empty.
                stars[i].setImageResource(Double.parseDouble(m.getStar()) >= i + 1 ? R.drawable.home_star_s : R.drawable.home_star);
            }
            showState(holder, m.getIs_open(), m.getIs_distance());
            // The listener is set on every bind, so a reused row opens the merchant it now shows,
            // captured in m.
            holder.base_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewTabActivity.class);
                    intent.putExtra("dismch_id", m.getDismch_id());
                    intent.putExtra("is_distance", m.getIs_distance());
                    context.startActivity(intent);
                }
            });
        }

        /** The closed overlay, and the distance or 超出配送范围, as is_open and is_distance say. */
        public static void showState(ViewHolder holder, String is_open, String is_distance) {
            // Only the exact string "1" counts as open or in range; null or any other value counts
            // as closed or out of range.
            boolean open = TextUtils.equals("1", is_open), near = TextUtils.equals("1", is_distance);
            holder.sleep_rl.setVisibility(open ? View.GONE : View.VISIBLE);
            holder.distanceTv.setVisibility(near ? View.VISIBLE : View.GONE);
            holder.view_v.setVisibility(near ? View.VISIBLE : View.GONE);
            holder.timeTv.setVisibility(near ? View.VISIBLE : View.GONE);
            holder.null_time_tv.setVisibility(near ? View.GONE : View.VISIBLE);
            // m_rl hides only when the shop is both open and in range. Example: is_open "1" with
            // is_distance "0" hides the overlay, distance, divider and time, and shows
            // null_time_tv and m_rl.
            holder.m_rl.setVisibility(open && near ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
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
}
