/*
 * Shows one message in detail. Once the activity is created, it asks MessageInterface for the
 * entry that matches the current member and the "message_id" extra of the launching intent, then
 * fills the content and time views from the reply. The back button only finishes the activity. The
 * BaseAty hooks are answered with the aty_message layout, no presenter and no extra request.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.message.GetDetailModel;
import com.milatec.ricenicecomsumer.myinterface.MessageInterface;

public class MessageAty extends BaseAty {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    /**
     * Set in initialized(). onCreate uses it right after super.onCreate, so it must be assigned by
     * then or the detail request fails with a null reference.
     */
    private MessageInterface mMessageInterface;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_message;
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
        // The id is the one MyMessageAty puts under "message_id". The callback writes reason into
        // the content view and create_time into the time view.
        mMessageInterface.getDetail(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("message_id"), new MessageInterface.onGetDetailFinished() {
            @Override
            public void getDetail(GetDetailModel getDetailModel) {
                mContentTv.setText(getDetailModel.getReason());
                mTimeTv.setText(getDetailModel.getCreate_time());
            }
        });
    }

    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }
}
