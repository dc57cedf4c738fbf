/*
 * First step of password recovery. The screen takes a phone number and a second entry, and
 * requests an SMS for that number. Once both fields pass the server check, it opens ForgetPsd2Aty
 * with the phone number. One AppCountdown is created in onCreate and attached to the get-code
 * view; it is started only after an SMS request returns and is stopped in onDestroy. The SMS
 * helper is created in initialized() and shared by both click paths. Each path shows progress
 * before calling the helper, reacts only through its callback, and uses the scene tag
 * "retPassword".
 */
package com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd1;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.AppCountdown;
import com.milatec.ricenicecomsumer.myinterface.GetSmsVerifyInterface;
import com.milatec.ricenicecomsumer.view.lar.forgetpsd.forgetpsd2.ForgetPsd2Aty;

public class ForgetPsd1Aty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;

    @BindView(R.id.phone_tv)
    EditText  mPhoneTv;
    @BindView(R.id.password_tv)
    EditText  mPasswordTv;
    @BindView(R.id.get_code_tv)
    TextView  mGetCodeTv;
    @BindView(R.id.fbtn)
    FButton   mFbtn;

    private AppCountdown         mAppCountdown;
    private GetSmsVerifyInterface mGetSmsVerifyInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // mGetCodeTv is passed right after super.onCreate, so the view must already be bound by
        // then; otherwise play receives null.
        mAppCountdown = new AppCountdown();
        mAppCountdown.play(mGetCodeTv);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_forget_psd1;
    }

    @Override
    protected void initialized() {
        mGetSmsVerifyInterface = new GetSmsVerifyInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown attached in onCreate, so it assumes onCreate got far enough to set
        // mAppCountdown.
        mAppCountdown.stop();
    }

    @OnClick({R.id.go_back_btn, R.id.get_code_tv, R.id.fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.get_code_tv:
                showProgress();
                // The phone text is sent as typed, even when it is an empty string; nothing is
                // validated before the request.
                mGetSmsVerifyInterface.getSmsVerify("retPassword", mPhoneTv.getText().toString(), new GetSmsVerifyInterface.onGetSmsVerifyfFinished() {
                    @Override
                    public void getSmsVerify(String message) {
                        showToast(message);
                        // The countdown starts, and the view is greyed and disabled, only inside
                        // the callback. A request that never calls back leaves the button usable
                        // for another try.
                        mAppCountdown.start();
                        mGetCodeTv.setTextColor(Color.parseColor("#CCCCCC"));
                        mGetCodeTv.setEnabled(false);

                    }
                });

                break;
            case R.id.fbtn:
                showProgress();
                // The phone text and the second field's text are sent as typed, together with the
                // same "retPassword" tag used for the SMS request.
                mGetSmsVerifyInterface.checkSmsVerify(mPhoneTv.getText().toString(), mPasswordTv.getText().toString(), "retPassword", new GetSmsVerifyInterface.onCheckSmsVerifyFinished() {
                    @Override
                    public void checkSmsVerify(String result) {
                        Bundle bundle = new Bundle();
                        // The phone field is read again when the check finishes, so the "account"
                        // passed on is whatever the field holds at that moment, not at click time.
                        bundle.putString("account", mPhoneTv.getText().toString());
                        startActivity(ForgetPsd2Aty.class, bundle);
                    }
                });
                break;
        }
    }
}
