/*
 * Builds the shop's ordering page from two lists that share state. mCategories feeds
 * CategoryAdapter's column, and GoodsAdapter holds the flat goods that the host NewTabActivity
 * pushes in through getGoodsAdapter().replaceGoods. The host may deliver goods before onCreateView
 * runs, so showCategories returns early until the host's detail and the adapters exist; both
 * onCreateView and replaceGoods call it. Each cart action calls CartInterface and, on success,
 * calls host().doReplaceData with the row, so the host reloads and sends back fresh goods.
 */
package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.model.cart.ToDeleteModel;
import com.milatec.ricenicecomsumer.model.cart.ToEditModel;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.myinterface.CartInterface;
import com.milatec.ricenicecomsumer.testAdapter.CategoryAdapter;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.lar.login.LoginAty;
import com.milatec.ricenicecomsumer.view.main_fgt.goods_detail.GoodsDetailAty;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Page "点菜" of the shop: categories on the left, the goods under sticky category headers on the
 * right. Goods without specs are added and taken out here; goods with specs open the host's spec
 * popup. Every change goes to the server and the host reloads the page.
 */
public class GoodsFragment extends Fragment implements CategoryAdapter.OnItemClickListener {
    /** Exists from construction: the host may hand it goods before this page has a view. */
    private GoodsAdapter mGoodsAdapter = new GoodsAdapter();
    /**
     * A single cart client serves the add, delete and edit calls of every row.
     */
    private CartInterface mCartInterface = new CartInterface();
    /**
     * Shared by reference with CategoryAdapter, so filling or flagging this list and then
     * notifying that adapter is how the left column changes.
     */
    private List<DetailModel.GoodsBeanX> mCategories = new ArrayList<>();
    /**
     * Null until onCreateView; showCategories checks it before use.
     */
    private CategoryAdapter mCategoryAdapter;
    /**
     * Null until onCreateView; replaceGoods checks it before scrolling.
     */
    private RecyclerView mGoodsRv;

    /**
     * The host's way in: goods go to replaceGoods through this adapter, which exists even before
     * the view does.
     */
    public GoodsAdapter getGoodsAdapter() {
        return mGoodsAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_goods, container, false);
        RecyclerView categoryRv = (RecyclerView) view.findViewById(R.id.category_rv);
        categoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list object, so categories added later by showCategories
        // appear without creating a new adapter.
        mCategoryAdapter = new CategoryAdapter(getActivity(), mCategories);
        mCategoryAdapter.setOnItemClickListener(this);
        categoryRv.setAdapter(mCategoryAdapter);
        mGoodsRv = (RecyclerView) view.findViewById(R.id.goods_rv);
        mGoodsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGoodsRv.setAdapter(mGoodsAdapter);
        // The decoration asks the goods adapter for header ids and views, so consecutive rows of
        // one category show under one sticky header.
        mGoodsRv.addItemDecoration(new StickyRecyclerHeadersDecoration(mGoodsAdapter));
        // This fills the categories if the host's detail arrived before the view was built;
        // otherwise a later replaceGoods does it.
        mGoodsAdapter.showCategories();
        return view;
    }

    /**
     * Scrolls the goods to the first one of the chosen category.
     */
    @Override
    public void onItemClick(int position) {
        // Only the tapped row is flagged and all the others are cleared, so exactly one category
        // is highlighted.
        for (int i = 0; i < mCategories.size(); i++) {
            mCategories.get(i).setSeleted(i == position);
        }
        mCategoryAdapter.notifyDataSetChanged();
        // This searches for the first goods whose id equals the tapped index. For example, with
        // ids 0,0,1,1,2, a tap on category 1 puts row 2 at the top with offset 0. If no goods has
        // that id, the list stays where it is.
        for (int i = 0; i < mGoodsAdapter.mGoods.size(); i++) {
            if (mGoodsAdapter.mGoods.get(i).getId() == position) {
                ((LinearLayoutManager) mGoodsRv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * The cast is unchecked, so this page only works inside NewTabActivity.
     */
    private NewTabActivity host() {
        return (NewTabActivity) getActivity();
    }

    /**
     * Read from the host's intent on every call, so it is always the shop the host was opened for.
     */
    private String dismchId() {
        return getActivity().getIntent().getStringExtra("dismch_id");
    }

    /**
     * The region saved in the city preferences, or "0" if none was stored.
     */
    private String regionId() {
        return getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0");
    }

    /**
     * The flat goods list; each goods' id is the index of its category.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder>
            implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty so getItemCount works before the first replaceGoods.
         */
        private List<DetailModel.GoodsBeanX.GoodsBean> mGoods = new ArrayList<>();

        /**
         * p is 9999 after a full reload, or the row to keep in view after a cart change.
         */
        public void replaceGoods(List<DetailModel.GoodsBeanX.GoodsBean> goods, int p) {
            // The caller's list itself is kept, so later changes to it show only after the adapter
            // is notified.
            mGoods = goods;
            showCategories();
            notifyDataSetChanged();
            // For example, after a change on row 12 of 30 goods, row 12 is scrolled into view.
            // With p equal to 9999 or past the end, the list keeps its place. Before onCreateView
            // there is no view to scroll.
            if (mGoodsRv != null && p != 9999 && p < goods.size()) {
                mGoodsRv.scrollToPosition(p);
            }
        }

        /** The category names come from the host's detail. */
        void showCategories() {
            // Any of these may be missing: the fragment is detached, the host's detail is not
            // loaded, or the view is not built. A later call then retries.
            if (getActivity() == null || host().getDetailModel() == null || mCategoryAdapter == null) {
                return;
            }
            // The list is filled only once; later calls keep the existing categories and their
            // selection and just redraw.
            if (mCategories.isEmpty()) {
                mCategories.addAll(host().getDetailModel().getGoods());
                // The first category starts selected, so the column shows a highlight before any
                // tap.
                if (!mCategories.isEmpty()) mCategories.get(0).setSeleted(true);
            }
            mCategoryAdapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mGoods.size();
        }

        @Override
        public long getHeaderId(int position) {
            // Rows with the same id share a header, which names the category at that index.
            return mGoods.get(position).getId();
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_team_list, parent, false)) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mCategories.size() > mGoods.get(position).getId()
                    ? mCategories.get(mGoods.get(position).getId()).getName() : "");
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title1_right, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final DetailModel.GoodsBeanX.GoodsBean goods = mGoods.get(position);
            // A goods with any spec shows the select button instead of the plus, because its
            // choice goes through the host's popup.
            final boolean hasSpecs = ListUtils.getSize(goods.getSpecify()) != 0;
            holder.mAddImg.setVisibility(hasSpecs ? View.GONE : View.VISIBLE);
            holder.mSelTv.setVisibility(hasSpecs ? View.VISIBLE : View.GONE);
            // An empty count and "0" both mean not in the cart, which hides the minus and the
            // count; "2" shows both, with 2.
            boolean notInCart = TextUtils.isEmpty(goods.getCart_num()) || TextUtils.equals("0", goods.getCart_num());
            holder.mLessImg.setVisibility(notInCart ? View.GONE : View.VISIBLE);
            holder.mNumTv.setVisibility(notInCart ? View.GONE : View.VISIBLE);
            holder.mNumTv.setText(goods.getCart_num());
            ImageLoader.loadUrl2Image(getActivity(), goods.getCover(), holder.mImg, R.drawable.a_1);
            holder.mNameTv.setText(goods.getName());
            holder.mDetailTv.setText(goods.getProp());
            holder.mCountTv.setText("销量" + goods.getTimes() + "份");
            holder.mPriceTv.setText("￥" + goods.getPrice());
            holder.mSelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host receives the row, the specs, the current count and the goods id,
                    // and decides there what to add.
                    host().showPopWindow(position, goods.getSpecify(), goods.getCart_num(), goods.getGoods_id());
                }
            });
            holder.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the goods detail, passing the shop id and the open and distance flags
                    // from the host's detail.
                    Intent intent = new Intent(getActivity(), GoodsDetailAty.class);
                    intent.putExtra("dismch_id", dismchId());
                    intent.putExtra("goods_id", goods.getGoods_id());
                    intent.putExtra("is_open", host().getDetailModel().getDismch().getIs_open());
                    intent.putExtra("is_distance", host().getDetailModel().getDismch().getIs_distance());
                    startActivity(intent);
                }
            });
            holder.mAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding needs a logged-in member; otherwise the login screen opens and
                    // nothing is sent.
                    if (!LoginStatus.isLogin()) {
                        startActivity(new Intent(getActivity(), LoginAty.class));
                        return;
                    }
                    // The plus icon's window position is read at tap time and later handed to the
                    // host as the start point of the dot animation.
                    final int[] start = new int[2];
                    holder.mAddImg.getLocationInWindow(start);
                    // Sends one piece ("1") with an empty spec string; only goods without specs
                    // show this button.
                    mCartInterface.toCreate(dismchId(), goods.getGoods_id(), DataSet.getInstance().getUser().getMember_id(),
                            "1", "", regionId(), new CartInterface.onToCreateFinished() {
                                @Override
                                public void toCreate(ToCreateModel model) {
                                    ImageView ball = new ImageView(getActivity());
                                    ball.setImageResource(R.drawable.spot_clicked);
                                    host().setAnim(ball, start);
                                    // Each action passes its own code to the host's reload: 6
                                    // here, 7 after a delete, 8 after an edit.
                                    host().doReplaceData(position, 6);
                                }
                            });
                }
            });
            holder.mLessImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods with specs are never reduced from this page; only a toast is shown.
                    if (hasSpecs) {
                        Toast.makeText(getActivity(), "多规格商品只能在购物车删除哦", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals("1", goods.getCart_num())) {
                        mCartInterface.toDelete(DataSet.getInstance().getUser().getMember_id(), goods.getCart_id(), regionId(),
                                dismchId(), new CartInterface.onToDeleteFinished() {
                                    @Override
                                    public void toDelete(ToDeleteModel model) {
                                        host().doReplaceData(position, 7);
                                    }
                                });
                    } else {
                        // Otherwise the count drops by one, so "3" becomes "2". The count must be
                        // numeric here, because parseInt throws on any other text.
                        mCartInterface.toEdit(DataSet.getInstance().getUser().getMember_id(),
                                String.valueOf(Integer.parseInt(goods.getCart_num()) - 1), goods.getCart_id(), regionId(),
                                dismchId(), new CartInterface.onToEditFinished() {
                                    @Override
                                    public void toEdit(ToEditModel model) {
                                        host().doReplaceData(position, 8);
                                    }
                                });
                    }
                }
            });
        }

        /**
         * Each view is looked up once per holder, in field initialisers that run after super(view)
         * has set itemView.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mImg = (ImageView) itemView.findViewById(R.id.img);
            TextView mNameTv = (TextView) itemView.findViewById(R.id.name_tv);
            TextView mDetailTv = (TextView) itemView.findViewById(R.id.detail_tv);
            TextView mCountTv = (TextView) itemView.findViewById(R.id.count_tv);
            TextView mPriceTv = (TextView) itemView.findViewById(R.id.price_tv);
            ImageView mLessImg = (ImageView) itemView.findViewById(R.id.less_img);
            TextView mNumTv = (TextView) itemView.findViewById(R.id.num_tv);
            ImageView mAddImg = (ImageView) itemView.findViewById(R.id.add_img);
            View mLl = itemView.findViewById(R.id.ll);
            TextView mSelTv = (TextView) itemView.findViewById(R.id.sel_tv);

            ViewHolder(View view) {
                super(view);
            }
        }
    }
}
