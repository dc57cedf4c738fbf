/*
 * Runs the first registration step: the user enters a phone number, asks for an SMS code, then
 * submits the phone and the second field's text for checking before moving on to Register2Aty.
 * onViewClicked handles the three clickable views. The code-request callback greys out and
 * disables the code button, and the check callback opens the next screen one second later, passing
 * the phone as the "account" extra. mAppCountdown is created and attached to mGetCodeTv in
 * onCreate and stopped in onDestroy. The two interface objects are created in initialized.
 */
package com.milatec.ricenicecomsumer.view.lar.register.register1;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.milatec.ricenicecomsumer.myinterface.LoginInterface;
import com.milatec.ricenicecomsumer.view.lar.register.register2.Register2Aty;

/**
 * Description	:注册(1)
 */
public class Register1Aty extends BaseAty {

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
    private GetSmsVerifyInterface mGetSmsVerifyInterface;
    /**
     * Attached to mGetCodeTv by play in onCreate, started each time the code-request callback
     * fires, and stopped in onDestroy, so it must exist before any click or teardown reaches it.
     */
    private AppCountdown mAppCountdown;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAppCountdown = new AppCountdown();
        mAppCountdown.play(mGetCodeTv);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_register1;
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

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Counterpart of the play call in onCreate; it relies on mAppCountdown having been
        // assigned there.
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
                // Passes the literal "register" as the purpose along with the phone text read at
                // click time, so an empty field is sent as an empty string.
                mGetSmsVerifyInterface.getSmsVerify("register", mPhoneTv.getText().toString(), new GetSmsVerifyInterface.onGetSmsVerifyfFinished() {
                    @Override
                    public void getSmsVerify(String msg) {
                        showToast(msg);
                        mAppCountdown.start();
                        // A disabled view no longer delivers taps to onViewClicked, so no new code
                        // can be requested until something re-enables it; the grey colour shows
                        // that state.
                        mGetCodeTv.setTextColor(Color.parseColor("#CCCCCC"));
                        mGetCodeTv.setEnabled(false);
                    }
                });
                break;
            case R.id.fbtn:
                showProgress();
                // Argument order differs from getSmsVerify: here the phone and mPasswordTv's text
                // come first and "register" comes last.
                mGetSmsVerifyInterface.checkSmsVerify(mPhoneTv.getText().toString(), mPasswordTv.getText().toString(), "register", new GetSmsVerifyInterface.onCheckSmsVerifyFinished() {
                    @Override
                    public void checkSmsVerify(String msg) {
                        showToast(msg);
                        // The phone field is read again when this runnable fires 1000 ms later, so
                        // any edit made during that second is what Register2Aty receives.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                // Register2Aty reads this value with getStringExtra("account"), so
                                // the key must match on both sides.
                                bundle.putString("account", mPhoneTv.getText().toString());
                                startActivity(Register2Aty.class, bundle);
                            }
                        }, 1000);
                    }
                });
                break;
        }
    }

}
