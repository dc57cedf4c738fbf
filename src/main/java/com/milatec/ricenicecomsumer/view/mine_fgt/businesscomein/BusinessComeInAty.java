/*
 * Merchant sign-up form: the user types an introduction and a phone number. The submit button
 * sends both, together with the logged-in member's id, through MemberInterface.appliShop. The
 * reply message is shown as a toast, and the screen closes one second later. mMemberInterface is
 * created in initialized() and used only from the click handler.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.businesscomein;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.MemberInterface;

/**
 *  商家入驻界面
 */
public class BusinessComeInAty extends BaseAty {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.introduce_tv)
    EditText mIntroduceTv;
    @BindView(R.id.phone_tv)
    EditText mPhoneTv;
    @BindView(R.id.commit_fbtn)
    FButton mCommitFbtn;
    private MemberInterface mMemberInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_business_come_in;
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

    @OnClick({R.id.go_back_btn, R.id.commit_fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.commit_fbtn:
                showProgress();
                // Field text is passed exactly as typed. DataSet must already hold a user, since
                // getMember_id() is read from it directly.
                mMemberInterface.appliShop(mIntroduceTv.getText().toString(), mPhoneTv.getText().toString(), DataSet.getInstance().getUser().getMember_id(), new MemberInterface.onAppliShopFinished() {
                    @Override
                    public void appliShop(String msg) {
                        showToast(msg);
                        // new Handler() binds to the looper of the thread that runs this callback.
                        // The 1000 ms delay keeps the toast visible before finish() closes the
                        // screen.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();

                            }
                        }, 1000);
                    }
                });
                break;
        }
    }
}
