/*
 * Collects company, business, phone and city text and sends it, with the signed-in member's id,
 * through MemberInterface.appliAgency. It then shows the reply as a toast and closes the screen.
 * onCreate hides the action bar and switches to a white status bar. initialized creates the
 * MemberInterface that only the submit branch of onViewClicked uses. No presenter is supplied, and
 * onCreateActivity and requestData are empty.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.citycomein;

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

public class CityComeInAty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.company_name_tv)
    EditText mCompanyNameTv;
    @BindView(R.id.business_name_tv)
    EditText mBusinessNameTv;
    @BindView(R.id.phone_tv)
    EditText mPhoneTv;
    @BindView(R.id.city_tv)
    EditText mCityTv;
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
        return R.layout.aty_city_come_in;
    }

    @Override
    protected void initialized() {
        // Must exist before the submit button is tapped, because the commit branch calls it
        // without a null check.
        mMemberInterface = new MemberInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    /**
     * Both the back and submit views reach this one handler through the debouncing listeners set
     * in the view binding, and the view id picks the branch.
     */
    @OnClick({R.id.go_back_btn, R.id.commit_fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.commit_fbtn:
                // Each field is read with getText().toString() at the moment of the tap, so an
                // empty field is sent as an empty string.
                showProgress();
                // The member id is taken from DataSet's current user each time, not cached on this
                // screen.
                mMemberInterface.appliAgency(mCompanyNameTv.getText().toString(), mBusinessNameTv.getText().toString(),
                        mPhoneTv.getText().toString(), mCityTv.getText().toString(), DataSet.getInstance().getUser().getMember_id(),
                        new MemberInterface.onAppliAgencyFinished() {
                            @Override
                            public void appliAgency(String message) {
                                // Whatever message the callback receives is shown, and the screen
                                // closes one second later whatever that message says.
                                showToast(message);
                                // The 1000 ms delay keeps the toast on screen briefly before
                                // finish() runs.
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
