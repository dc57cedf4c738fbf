/*
 * Shows each category's name in a centred TextView built in code, with its colour taken from the
 * selection flag kept on the category object itself. The adapter never changes that flag. The
 * click listener only receives the row index, and the owner must set the flags and refresh the
 * adapter, as GoodsFragment.onItemClick does.
 */
package com.milatec.ricenicecomsumer.testAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milatec.ricenicecomsumer.model.dismch.DetailModel;

import java.util.List;

/**
 * The categories of a shop's goods menu; the selected one is shown white, the others grey.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Context mContext;
    private List<DetailModel.GoodsBeanX> mCategoryList;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CategoryAdapter(Context context, List<DetailModel.GoodsBeanX> categoryList) {
        mContext = context;
        mCategoryList = categoryList;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mListener = l;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        // The height is 120 raw pixels, not dp, so the rows look taller or shorter on screens of
        // different density.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        tv.setGravity(Gravity.CENTER);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(mCategoryList.get(position).getName());
        // The colour is read from the model on every bind, so a change to isSeleted shows only
        // after the adapter is notified.
        tv.setBackgroundColor(mCategoryList.get(position).isSeleted() ? Color.WHITE : Color.parseColor("#F5F5F5"));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener set means taps do nothing; the position is the one captured when
                // this row was bound.
                if (mListener != null) mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
