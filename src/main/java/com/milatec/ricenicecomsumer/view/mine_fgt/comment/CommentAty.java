/*
 * Shows the user's own reviews and lets each one be deleted after confirmation. load() asks
 * MemberInterface for the member's reviews, and its callback replaces mList and notifies mAdapter;
 * the adapter reads mList by position. A confirmed delete calls delEvaluate with the review's id,
 * shows the returned message and then calls load() again. The list is therefore refreshed from the
 * server rather than edited locally. mMemberInterface comes from initialized() and must exist
 * before onCreate's first load().
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.comment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.milatec.ricenicecomsumer.model.member.MyEvaluateModel;
import com.milatec.ricenicecomsumer.myinterface.MemberInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价: my reviews (Member/myEvaluate); a row's delete asks first, then Member/delEvaluate and a reload.
 */
public class CommentAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    private MemberInterface mMemberInterface;
    /**
     * Reassigned by every load(), so the adapter reads this field each time rather than keeping
     * its own reference to a list.
     */
    private List<MyEvaluateModel> mList = new ArrayList<>();
    /**
     * Kept as a field so load(), which also runs long after onCreate, can notify it.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(CommentAty.this).inflate(R.layout.listitem_comment, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final MyEvaluateModel model = mList.get(position);
                View v = holder.itemView;
                ImageLoader.loadUrl2CircleImage(glide, model.getCover(), (ImageView) v.findViewById(R.id.cir_img), R.drawable.icon_zwsj);
                ((TextView) v.findViewById(R.id.name_tv)).setText(model.getDismch_name());
                ((TextView) v.findViewById(R.id.star_tv)).setText(model.getStar() + "分");
                ((TextView) v.findViewById(R.id.content_tv)).setText(model.getContent());
                ((TextView) v.findViewById(R.id.time_tv)).setText(model.getCreate_time());
                // The listener is reset on each bind with this row's model, so a recycled row
                // deletes the review it currently shows.
                v.findViewById(R.id.delete_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete request is sent only from this dialog's listener, never
                        // straight from the tap.
                        showDialog(null, "确定删除这条评价？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                showProgress();
                                mMemberInterface.delEvaluate(model.getE_id(), new MemberInterface.onDelEvaluateFinished() {
                                    @Override
                                    public void delEvaluate(String message) {
                                        showToast(message);
                                        // Reloading after the reply keeps positions in mList
                                        // matching the server's list instead of removing the row
                                        // locally.
                                        load();
                                    }
                                });
                            }
                        }, null);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return ListUtils.getSize(mList);
            }
        };
        // The adapter is attached before the first load(), so the callback always has an attached
        // adapter to notify.
        mSwipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSwipe.setAdapter(mAdapter);
        showProgress();
        load();
    }

    private void load() {
        // The member id comes from the user held in DataSet, so a missing user fails here before
        // any request is sent.
        mMemberInterface.myEvaluate(DataSet.getInstance().getUser().getMember_id(), new MemberInterface.onMyEvaluateFinished() {
            @Override
            public void myEvaluate(List<MyEvaluateModel> data) {
                mList = data;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_comment;
    }

    @Override
    protected void initialized() {
        mMemberInterface = new MemberInterface();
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
}
