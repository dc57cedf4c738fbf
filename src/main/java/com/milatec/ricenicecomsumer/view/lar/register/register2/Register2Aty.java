/*
 * Runs the second registration step: it takes the account passed in by Register1Aty and the texts
 * of the two password fields, and sends them to LoginInterface.register. When the callback fires,
 * it shows the message, hands Register1Aty.class to AppManager.killActivity, and closes itself
 * after one second. The back button simply finishes this screen.
 */
package com.milatec.ricenicecomsumer.view.lar.register.register2;

import android.os.Bundle;
import android.os.Handler;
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
import com.milatec.ricenicecomsumer.view.lar.register.register1.Register1Aty;

/**
 * Description	:注册(2)
 */
public class Register2Aty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.logo_img)
    ImageView mLogoImg;
    @BindView(R.id.psd1_edt)
    EditText mPsd1Edt;
    @BindView(R.id.psd2_edt)
    EditText mPsd2Edt;
    @BindView(R.id.fbtn)
    FButton mFbtn;
    /**
     * Created in initialized and used only by the submit click.
     */
    private LoginInterface mLoginInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
    }
    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_register2;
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

    @OnClick({R.id.go_back_btn, R.id.fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.fbtn:
                showProgress();
                // getStringExtra returns null when the "account" extra is absent, as when this
                // screen is opened without passing through Register1Aty. Both password texts are
                // sent as entered, leaving any matching check to register.
                mLoginInterface.register(getIntent().getStringExtra("account"), mPsd1Edt.getText().toString(), mPsd2Edt.getText().toString(), new LoginInterface.onRegisterFinished() {
                    @Override
                    public void register(String msg) {
                        showToast(msg);
                        // Register1Aty is targeted first, while this screen stays up for the 1000
                        // ms delay below before finishing itself.
                        AppManager.getInstance().killActivity(Register1Aty.class);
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
