/*
 * Second step of password recovery. It takes the "account" extra put in by ForgetPsd1Aty and the
 * two new-password entries, and hands them to LoginInterface.retrieve. When retrieve reports back,
 * ForgetPsd1Aty is closed through AppManager and this screen finishes, so both steps leave the
 * screen stack. The LoginInterface instance is created in initialized() and used only by the
 * submit click.
 */
package com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.myinterface.LoginInterface;
import com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd1.ForgetPsd1Aty;

public class ForgetPsd2Aty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;

    @BindView(R.id.psd1_edt)
    EditText   mPsd1Edt;
    @BindView(R.id.psd2_edt)
    EditText   mPsd2Edt;
    @BindView(R.id.fbtn)
    FButton    mFbtn;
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
        return R.layout.aty_forget_psd2;
    }

    @Override
    protected void initialized() {
        mLoginInterface=new LoginInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.go_back_btn, R.id.fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.fbtn:
                showProgress();
                // getStringExtra returns null when the extra is missing, and that null is passed
                // on; both password fields are sent as typed, with no comparison made here.
                mLoginInterface.retrieve(getIntent().getStringExtra("account"), mPsd1Edt.getText().toString(), mPsd2Edt.getText().toString(), new LoginInterface.onRetrieveFinished() {
                    @Override
                    public void retrieve(String message) {
                        // The earlier step is closed first so that finish() ends the whole flow;
                        // the message argument of the callback is not used.
                        AppManager.getInstance().killActivity(ForgetPsd1Aty.class);
                        finish();
                    }
                });
                break;
        }
    }
}
