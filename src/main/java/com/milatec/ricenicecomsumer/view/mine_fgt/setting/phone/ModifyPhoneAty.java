/*
 * Runs a two-step phone number change, choosing the step by the "flag" intent extra: "1" marks the
 * first step, labelled for the current number, and any other value, including a missing extra,
 * marks the second, labelled for the new number. In both steps the code link requests an SMS code
 * for the trimmed number with the "bindNewAccount" type, then greys itself out and starts the
 * AppCountdown tied to it. In the first step the main button checks the code and opens a fresh
 * copy of this activity with flag "2"; in the second it sends the member id, number and code to
 * LoginInterface.editAccount and closes a second later.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting.phone;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.AppCountdown;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.GetSmsVerifyInterface;
import com.milatec.ricenicecomsumer.myinterface.LoginInterface;

public class ModifyPhoneAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.edt1)
    EditText mEdt1;
    @BindView(R.id.edt2)
    EditText mEdt2;
    @BindView(R.id.code_tv)
    TextView mCodeTv;
    @BindView(R.id.fbtn)
    FButton mFbtn;
    @BindView(R.id.name_tv)
    TextView name_tv;

    private LoginInterface mLoginInterface;
    private GetSmsVerifyInterface mGetSmsVerifyInterface;
    /**
     * Created in onCreate and handed mCodeTv; onDestroy calls stop() on it, so it must exist by
     * then.
     */
    private AppCountdown mAppCountdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAppCountdown = new AppCountdown();
        // play(mCodeTv) hands the countdown its view here; the code callbacks later only call
        // start().
        mAppCountdown.play(mCodeTv);

        // Only the exact string "1" counts as the first step; "2", null or anything else gets the
        // new-number label.
        if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
            name_tv.setText("原手机号");
        } else {
            name_tv.setText("新手机号");
        }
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
    protected int getLayoutResId() {
        return R.layout.aty_modify_phone;
    }

    @Override
    protected void initialized() {
        mGetSmsVerifyInterface = new GetSmsVerifyInterface();
        mLoginInterface = new LoginInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.go_back_btn, R.id.fbtn, R.id.code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.fbtn:
                // Same flag test as onCreate, so each instance keeps to the step it was opened
                // for.
                if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
                    mGetSmsVerifyInterface.checkSmsVerify(mEdt1.getText().toString().trim(), mEdt2.getText().toString(), "bindNewAccount",
                            new GetSmsVerifyInterface.onCheckSmsVerifyFinished() {
                                @Override
                                public void checkSmsVerify(String msg) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("flag", "2");
                                    // This instance is not finished here, so the first-step screen
                                    // stays open while the new one runs.
                                    startActivity(ModifyPhoneAty.class, bundle);
                                }
                            });

                } else {
                    // Only this step shows a progress indicator; the code check above does not.
                    showProgress();
                    mLoginInterface.editAccount(DataSet.getInstance().getUser().getMember_id(), mEdt1.getText().toString().trim(),
                            mEdt2.getText().toString(), "bindNewAccount", new LoginInterface.onEditAccountFinished() {
                                @Override
                                public void editAccount(String msg) {
                                    showToast(msg);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // AppManager.killActivity is given this class before
                                            // the screen finishes itself.
                                            AppManager.getInstance().killActivity(ModifyPhoneAty.class);
                                            finish();
                                        }
                                    }, 1000);
                                }
                            });
                }
                break;
            case R.id.code_tv:
                if (TextUtils.equals("1", getIntent().getStringExtra("flag"))) {
                    // Both steps request the code the same way. The number is trimmed here, as
                    // it is for checkSmsVerify and editAccount.
                    mGetSmsVerifyInterface.getSmsVerify("bindNewAccount",mEdt1.getText().toString().trim()
                            , new GetSmsVerifyInterface.onGetSmsVerifyfFinished() {
                                @Override
                                public void getSmsVerify(String msg) {
                                    showToast(msg);
                                    mAppCountdown.start();
                                    // Greying and disabling the link stops another request from
                                    // this view once a code has been sent.
                                    mCodeTv.setTextColor(Color.parseColor("#CCCCCC"));
                                    mCodeTv.setEnabled(false);
                                }
                            });
                } else {
                    // Identical to the first-step branch, so a change to one needs the same change
                    // in the other.
                    mGetSmsVerifyInterface.getSmsVerify("bindNewAccount", mEdt1.getText().toString().trim()
                            , new GetSmsVerifyInterface.onGetSmsVerifyfFinished() {
                                @Override
                                public void getSmsVerify(String msg) {
                                    showToast(msg);
                                    mAppCountdown.start();
                                    mCodeTv.setTextColor(Color.parseColor("#CCCCCC"));
                                    mCodeTv.setEnabled(false);
                                }
                            });
                }
                break;
        }
    }
}
