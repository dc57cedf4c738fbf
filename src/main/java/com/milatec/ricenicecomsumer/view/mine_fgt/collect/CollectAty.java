/*
 * Lists the user's favourite shops and opens a shop page when a row is tapped. The adapter reads a
 * single final list that the request callback clears and refills, so the adapter never has to be
 * replaced. The list is fetched again on every onResume, which also runs after first creation.
 * Each fetch uses the signed-in member's id and the region id saved in the "city" preferences. An
 * empty result shows kst_tv, and any other result hides it. Row layout, view holder and state
 * display all come from the main page's shop adapter.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.collect.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.CollectInterface;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.MainFgt;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the shops I keep (type "1", as the shop page favourites them); a row opens the shop.
 */
public class CollectAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    @BindView(R.id.kst_tv)
    TextView kst_tv;

    private CollectInterface mCollectInterface;
    /**
     * Final and never reassigned, so mList.size() in getItemCount always has a list to read.
     */
    private final List<IndexModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mSwipe.setAdapter(new SwipeAdapter());
    }

    /** Favourites change on the shop page, so the list is read again each time it shows. */
    @Override
    protected void onResume() {
        super.onResume();
        showProgress();
        // The region id falls back to "0" when none has been saved. getUser() must return a user
        // here, or reading the member id fails before any request.
        mCollectInterface.index("1", DataSet.getInstance().getUser().getMember_id(),
                getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), new CollectInterface.onIndexFinished() {
                    @Override
                    public void index(List<IndexModel> data) {
                        // Cleared before the null check, so a null reply leaves an empty list and
                        // shows the empty view rather than the old shops.
                        mList.clear();
                        if (data != null) {
                            mList.addAll(data);
                        }
                        // Example: a reply with zero shops gives size 0 and makes kst_tv visible,
                        // while a reply with three shops hides it.
                        kst_tv.setVisibility(ListUtils.getSize(mList) == 0 ? View.VISIBLE : View.GONE);
                        mSwipe.getRecyclerView().getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_collect;
    }

    @Override
    protected void initialized() {
        mCollectInterface = new CollectInterface();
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

    private class SwipeAdapter extends RecyclerView.Adapter<MainFgt.SwipeAdapter.ViewHolder> {
        @Override
        public MainFgt.SwipeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the main page's row layout and view holder, so a favourite looks like a shop
            // in the main list.
            return new MainFgt.SwipeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_fgr_main_swipe, parent, false));
        }

        @Override
        public void onBindViewHolder(MainFgt.SwipeAdapter.ViewHolder holder, int position) {
            final IndexModel model = mList.get(position);
            View v = holder.itemView;
            ImageLoader.loadUrl2Image(glide, model.getCover(), (ImageView) v.findViewById(R.id.img), R.drawable.a_1);
            ((TextView) v.findViewById(R.id.name_tv)).setText(model.getName());
            ((TextView) v.findViewById(R.id.num_tv)).setText(model.getStar());
            ((TextView) v.findViewById(R.id.dan_tv)).setText("销量" + model.getSale_num() + "单");
            ((TextView) v.findViewById(R.id.post_cost_tv)).setText("￥" + model.getDis_fee());
            ((TextView) v.findViewById(R.id.distance_tv)).setText(model.getDistance() + "Km");
            ((TextView) v.findViewById(R.id.time_tv)).setText(model.getDis_time() + "分钟");
            // The open flag and the delivery-range flag are handed to the main adapter's helper,
            // which sets the row's state display.
            MainFgt.SwipeAdapter.showState(holder, model.getIs_open(), model.getIs_distance());
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The shop page receives the shop id and the same is_distance flag this row
                    // was displayed with.
                    bundle.putString("dismch_id", model.getDismch_id());
                    bundle.putString("is_distance", model.getIs_distance());
                    startActivity(NewTabActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
