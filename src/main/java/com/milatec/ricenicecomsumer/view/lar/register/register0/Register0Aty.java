/*
 * Binds a phone number and password to a member found through a third-party login; LoginAty opens
 * it with "openid" and "member_id" extras. The code button starts an AppCountdown on mGetCodeTv
 * and requests an SMS code for the "bindNewAccount" scene. The save button sends the member id,
 * trimmed phone and password to LoginInterface.editAccount, then returns RESULT_OK with flag "1"
 * and closes. The countdown is stopped in onDestroy.
 */
package com.milatec.ricenicecomsumer.view.lar.register.register0;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.AppCountdown;
import com.milatec.ricenicecomsumer.myinterface.GetSmsVerifyInterface;
import com.milatec.ricenicecomsumer.myinterface.LoginInterface;

/**
 * 注册
 */
public class Register0Aty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.logo_img)
    ImageView mLogoImg;
    @BindView(R.id.phone_tv)
    EditText mPhoneTv;
    @BindView(R.id.password_tv)
    EditText mPasswordTv;
    @BindView(R.id.get_code_tv)
    TextView mGetCodeTv;
    @BindView(R.id.fbtn)
    FButton mFbtn;

    private LoginInterface mLoginInterface;
    /*获取验证码*/
    private GetSmsVerifyInterface mGetSmsVerifyInterface;
    private AppCountdown mAppCountdown;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_register0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();

        // The countdown is attached to the code button once here and only started on click; it
        // must exist before onDestroy, which stops it without a check.
        mAppCountdown = new AppCountdown();
        mAppCountdown.play(mGetCodeTv);

        mGoBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /*** 获取验证码 ***/
        mGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled and greyed before the request goes out, so repeated taps
                // cannot ask for several codes while the first is pending.
                mAppCountdown.start();
                mGetCodeTv.setEnabled(false);
                mGetCodeTv.setTextColor(Color.parseColor("#CCCCCC"));
                // The phone is trimmed before sending, but an empty field is still sent, since
                // nothing here checks it.
                mGetSmsVerifyInterface.getSmsVerify("bindNewAccount", mPhoneTv.getText().toString().trim(), new GetSmsVerifyInterface.onGetSmsVerifyfFinished() {
                    @Override
                    public void getSmsVerify(String message) {
                        showToast(message);
                    }
                });
            }
        });
        /*** 保存 ***/
        mFbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // member_id comes from the extras LoginAty set; if the screen was started without
                // it, getStringExtra yields null and that null is sent. The password, unlike the
                // phone, is not trimmed.
                mLoginInterface.editAccount(getIntent().getStringExtra("member_id"), mPhoneTv.getText().toString().trim(), mPasswordTv.getText().toString(), "bindNewAccount", new LoginInterface.onEditAccountFinished() {
                    @Override
                    public void editAccount(String result) {
                        // The callback's string is ignored; only this success path sets a result,
                        // so the caller receives flag "1" with RESULT_OK, and a screen closed by
                        // Back returns no such flag.
                        Intent intent=new Intent();
                        intent.putExtra("flag","1");
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAppCountdown.stop();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initialized() {
        mLoginInterface = new LoginInterface();
        mGetSmsVerifyInterface = new GetSmsVerifyInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }
}
