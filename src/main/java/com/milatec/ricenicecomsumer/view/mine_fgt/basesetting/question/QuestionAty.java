/*
 * Shows a list of common questions fetched once through ServiceInterface.index and opens the
 * answer screen for a tapped row. onCreate wires a RecyclerView adapter that reads mList by
 * position, then sends the request. The callback replaces mList and notifies the adapter, which
 * rebinds from the new list. Both mServiceInterface and the bound views are used right after
 * super.onCreate returns, so initialized() and view binding must already have happened by then.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.question;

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

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.service.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.ServiceInterface;
import com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.answer.AnswerAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题: the questions of Service/index; a tap opens AnswerAty with the row's "help_id".
 */
public class QuestionAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    /**
     * Created in initialized(), not at declaration.
     */
    private ServiceInterface mServiceInterface;
    /**
     * Starts empty so the adapter shows no rows until the request answers. The callback swaps in a
     * new list rather than filling this one.
     */
    private List<IndexModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // Rows cannot appear without a layout manager; this one gives a vertical linear list.
        mSwipe.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mSwipe.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder keeps only itemView, and rows look up their text view on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(QuestionAty.this).inflate(R.layout.listitem_question, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final IndexModel model = mList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.name_tv)).setText(model.getName());
                // Each bind sets a fresh listener that captures this row's model, so a recycled
                // row opens the question it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Only the question's id travels in the bundle, under the key help_id. Its
                        // name is not passed.
                        bundle.putString("help_id", model.getHelp_id());
                        startActivity(AnswerAty.class, bundle);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return ListUtils.getSize(mList);
            }
        });
        showProgress();
        mServiceInterface.index(new ServiceInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> data) {
                // The list is swapped whole, so the adapter's later get(position) reads the
                // returned list directly.
                mList = data;
                mSwipe.getRecyclerView().getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_question;
    }

    @Override
    protected void initialized() {
        mServiceInterface = new ServiceInterface();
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
