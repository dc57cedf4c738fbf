/*
 * Screen for changing the signed-in member's password. On the button tap its three text fields are
 * read and passed to LoginInterface.setPassword after the member id from DataSet, in the order
 * edt1, edt2, edt3, with no checks on the text here. The callback toasts the returned message and
 * finishes the activity one second later, while the back button finishes it at once.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting.password;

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
import com.milatec.ricenicecomsumer.myinterface.LoginInterface;

/**
 * Its views and the two click targets are bound by ModifyPsdAty_ViewBinding, which routes both
 * clicks into onViewClicked.
 */
public class ModifyPsdAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.edt1)
    EditText mEdt1;
    @BindView(R.id.edt2)
    EditText mEdt2;
    @BindView(R.id.edt3)
    EditText mEdt3;
    @BindView(R.id.btn)
    FButton mBtn;

    /**
     * Built in initialized(); the button handler uses it without a null check.
     */
    private LoginInterface mLoginInterface;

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
        return R.layout.aty_modify_psd;
    }

    @Override
    protected void initialized() {
        mLoginInterface = new LoginInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.go_back_btn, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.btn:
                showProgress();
                // Field text is sent untrimmed, and empty fields go as empty strings.
                mLoginInterface.setPassword(DataSet.getInstance().getUser().getMember_id(), mEdt1.getText().toString(),
                        mEdt2.getText().toString(), mEdt3.getText().toString(), new LoginInterface.onSetPasswordFinished() {
                            @Override
                            public void setPassword(String msg) {
                                showToast(msg);
                                // Same one-second delay as the nickname screen: the toast shows
                                // first and finish() runs 1000 ms later on the callback thread's
                                // Looper.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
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
