/*
 * Shows a shop's goods as one flat RecyclerView list, grouped under sticky category headers, with
 * cart buttons on each row. setCategoryList flattens every category's goods into teamList, which
 * drives the row count and row binding. getSortType maps a flat position back to its category
 * index, which serves both as the header id and to pick the header text. Row clicks go to the
 * hosting screen, which must be a BusinessDetailAty (and a BaseAty) because the listeners cast the
 * context to it. Other clicks go to cart create and edit calls, whose callbacks ask that screen to
 * refresh its cart.
 */
package com.milatec.ricenicecomsumer.testAdapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.milatec.frame.image.ImageLoader;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.model.cart.ToEditModel;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.myinterface.CartInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.BusinessDetailAty;
import com.milatec.ricenicecomsumer.view.main_fgt.goods_detail.GoodsDetailAty;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class TeamsAndHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Categories are kept in display order, and teamList holds their goods concatenated in the
     * same order, so the two must stay in step through setCategoryList.
     */
    private List<DetailModel.GoodsBeanX> categoryList;
    private List<DetailModel.GoodsBeanX.GoodsBean> teamList=new ArrayList<>();
    private Context mContext;
    private CartInterface mCartInterface;
    private String dismch_id;

    public TeamsAndHeaderAdapter(Context context, List<DetailModel.GoodsBeanX> categoryList, String dismch_id) {
        mContext = context;
        this.dismch_id=dismch_id;
        mCartInterface = new CartInterface();
        setCategoryList(categoryList);
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Replaces the data. teamList is cleared before refilling so that repeated calls do not pile
     * up rows, then each category's goods are appended in order. For sizes [2, 3], the rows are
     * the two goods of category 0 followed by the three of category 1.
     */
    public void setCategoryList(List<DetailModel.GoodsBeanX> categoryList) {
        this.categoryList = categoryList;
        teamList.clear();
        for (int i = 0; i < categoryList.size(); i++) {
            if(teamList!=null)
                teamList.addAll(categoryList.get(i).getGoods());
        }
        notifyDataSetChanged();
    }

    public List<DetailModel.GoodsBeanX> getCategoryList() {
        return categoryList;
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * Rows of one category share this id, so the sticky-header library shows a single header per
     * category.
     */
    @Override
    public long getHeaderId(int i) {
        return getSortType(i);
    }

    /**
     * Walks the categories, summing their sizes, and counts how many start at or before position,
     * minus one. For sizes [2, 3], position 3 passes the starts 0 and 2, giving 1, while position
     * 1 stops at start 2, giving 0. An empty category adds nothing, so its start equals the next
     * one and it is passed over. With no categories the result is -1.
     */
    public int getSortType(int position) {
        int sort = -1;
        int count=0;
        for (int i = 0; i < categoryList.size(); i++) {
            if(position>=count){
                sort++;
            }else
                break;
            count+=categoryList.get(i).getGoods().size();
        }
        return sort;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header_team_list, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        // The header layout's root view must be a TextView, because it is cast directly.
        TextView textView = (TextView) viewholder.itemView;
        textView.setText(categoryList.get(getSortType(position)).getName());

    }



    private int getRandomColor() {
        SecureRandom rgen = new SecureRandom();
        return Color.HSVToColor(150, new float[]{
                rgen.nextInt(359), 1, 1
        });
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title1_right, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.e("***","改了");
        // Captured for the click listeners below. They are set again on every bind, so a recycled
        // holder always acts on the item now shown.
        final int pos = position;
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Goods with no spec options take the plus button directly. Goods with options show a
        // select label instead, which opens the spec popup.
        if (ListUtils.getSize(teamList.get(position).getSpecify()) == 0) {
            viewHolder.mAddImg.setVisibility(View.VISIBLE);
            viewHolder.sel_tv.setVisibility(View.GONE);
        } else {
            viewHolder.mAddImg.setVisibility(View.GONE);
            viewHolder.sel_tv.setVisibility(View.VISIBLE);
        }

        viewHolder.sel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BusinessDetailAty) mContext).showPopWindow(teamList.get(pos).getSpecify(),teamList.get(pos).getCart_num(),teamList.get(pos).getGoods_id());
            }
        });

        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the goods detail screen with the shop id and this row's goods id as bundle
                // extras.
                Bundle bundle=new Bundle();
                bundle.putString("dismch_id", dismch_id);
                bundle.putString("goods_id", teamList.get(pos).getGoods_id());
                ((BaseAty)mContext).startActivity(GoodsDetailAty.class,bundle);
            }
        });

        viewHolder.mAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without spec options, plus adds one unit straight to the cart for the current
                // member and for the region id saved in the city preferences (default "0"). The
                // callback then has the screen reload its cart. With options, plus opens the same
                // popup as the select label.
                if(ListUtils.getSize(teamList.get(pos).getSpecify())==0)
                    mCartInterface.toCreate(dismch_id, teamList.get(pos).getGoods_id(), DataSet.getInstance().getUser().getMember_id(), "1", "", mContext.getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"), new CartInterface.onToCreateFinished() {
                        @Override
                        public void toCreate(ToCreateModel model) {
                            ((BusinessDetailAty) mContext).updataCart();
                        }
                    });
                else
                    ((BusinessDetailAty)mContext).showPopWindow(teamList.get(pos).getSpecify(),teamList.get(pos).getCart_num(),teamList.get(pos).getGoods_id());
            }
        });

        viewHolder.mLessImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus sends the current cart count less one as the new quantity, so "3" becomes
                // "2", for this row's cart id. The cart count must be a decimal integer string.
                // Goods with spec options only show a toast, since they can be removed only from
                // the cart screen.
                if(ListUtils.getSize(teamList.get(pos).getSpecify())==0)
                    mCartInterface.toEdit(DataSet.getInstance().getUser().getMember_id(), String.valueOf(Integer.parseInt(teamList.get(pos).getCart_num()) -1 ), teamList.get(pos).getCart_id(), mContext.getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"), dismch_id, new CartInterface.onToEditFinished() {
                        @Override
                        public void toEdit(ToEditModel model) {
                            ((BusinessDetailAty)mContext).updataCart();
                        }
                    });
                else{
                    ((BusinessDetailAty)mContext).showToast("多规格商品只能在购物车删除哦");
                }
            }
        });
        // A cart count of exactly "0" hides the minus button and the count, so only items already
        // in the cart can be reduced.
        if (TextUtils.equals("0", teamList.get(position).getCart_num())){
            viewHolder.mLessImg.setVisibility(View.GONE);
            viewHolder.mNumTv.setVisibility(View.GONE);
        } else {
            viewHolder.mLessImg.setVisibility(View.VISIBLE);
            viewHolder.mNumTv.setVisibility(View.VISIBLE);
            viewHolder.mNumTv.setText(teamList.get(position).getCart_num());
        }
        ImageLoader.loadUrl2Image(mContext, teamList.get(position).getCover(), viewHolder.mImg, R.drawable.a_1);
        viewHolder.mNameTv.setText(teamList.get(position).getName());
        viewHolder.mDetailTv.setText(teamList.get(position).getProp());
        viewHolder.mCountTv.setText("销量" + teamList.get(position).getTimes() + "份");
        viewHolder.mPriceTv.setText("￥" + teamList.get(position).getPrice());
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.detail_tv)
        TextView mDetailTv;
        @BindView(R.id.count_tv)
        TextView mCountTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.less_img)
        ImageView mLessImg;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.add_img)
        ImageView mAddImg;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.sel_tv)
        TextView sel_tv;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
