/*
 * Lists the current member's messages and opens one in MessageAty when its row is tapped. onCreate
 * gives the recycler view a vertical linear layout and a SwipeAdapter. Each onResume then shows a
 * progress indicator and asks MessageInterface for the member's messages, handing the result to
 * the adapter, which swaps its whole list and redraws. Because the request sits in onResume, the
 * list is fetched again every time the screen returns to the foreground, including after coming
 * back from MessageAty.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.message.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.MessageInterface;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MyMessageAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    /**
     * Created in onCreate, which Android runs before the first onResume, so the index callback
     * always has an adapter to fill.
     */
    private SwipeAdapter mSwipeAdapter;
    private MessageInterface mMessageInterface;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_message;
    }

    @Override
    protected void initialized() {
        mMessageInterface = new MessageInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();

        mSwipeAdapter = new SwipeAdapter();
        mSwipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSwipe.setAdapter(mSwipeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        showProgress();
        // Each reply replaces the adapter's list outright rather than appending to it.
        mMessageInterface.index(DataSet.getInstance().getUser().getMember_id(), new MessageInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> indexModels) {
                mSwipeAdapter.replace(indexModels);
            }
        });
    }

    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adapter over IndexModel entries. Its list starts empty, so no rows are shown before the
     * first reply arrives.
     */
    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {
        private List<IndexModel> mIndexModels = new ArrayList<>();

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MyMessageAty.this).inflate(R.layout.listitem_aty_message, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // The listener is attached on every bind because holders are reused for other rows. It
            // reads the entry at the bound position when clicked and passes that entry's id as the
            // "message_id" extra that MessageAty reads.
            holder.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("message_id", mIndexModels.get(position).getMessage_id());
                    startActivity(MessageAty.class, bundle);
                }
            });

            holder.mTimeTv.setText(mIndexModels.get(position).getCreate_time());
            holder.mContentTv.setText(mIndexModels.get(position).getReason());
            // A news value of exactly "1" hides the red dot; any other value, including null,
            // shows it. For example, "0" leaves the dot visible. INVISIBLE still keeps the dot's
            // space, so rows with and without it line up.
            if (TextUtils.equals("1", mIndexModels.get(position).getNews())) {
                holder.mPointRedImg.setVisibility(View.INVISIBLE);
            } else {
                holder.mPointRedImg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(mIndexModels);
        }

        /**
         * Stores the caller's list reference as is and redraws every row, since no finer change
         * notification is given.
         */
        public void replace(List<IndexModel> indexModels) {
            this.mIndexModels = indexModels;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.point_red_img)
            ImageView mPointRedImg;
            @BindView(R.id.content_tv)
            TextView mContentTv;
            @BindView(R.id.time_tv)
            TextView mTimeTv;
            @BindView(R.id.ll)
            LinearLayout mLl;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields below from the row view, then applies the autolayout
                // library's sizing to the inflated row.
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }
}
