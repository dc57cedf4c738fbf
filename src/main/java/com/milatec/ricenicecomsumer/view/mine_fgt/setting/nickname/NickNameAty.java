/*
 * Lets the signed-in member change their nickname. The edit field is prefilled from the "nickname"
 * intent extra. Tapping save sends the member id from DataSet and the typed text through
 * MemberInterface.editName, and its callback shows the returned message and closes the screen a
 * second later. The back button closes it without sending anything.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.setting.nickname;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.MemberInterface;

public class NickNameAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(R.id.edt)
    EditText mEdt;

    private MemberInterface mMemberInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // A missing extra yields null, which TextView.setText shows as an empty field.
        mEdt.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_nick_name;
    }

    @Override
    protected void initialized() {
        // onViewClicked uses this without a null check, so it has to be set before the save button
        // can be tapped.
        mMemberInterface = new MemberInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.go_back_btn, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.save_tv:
                showProgress();
                // The name is sent untrimmed, and the third argument is always an empty string.
                mMemberInterface.editName(DataSet.getInstance().getUser().getMember_id(), mEdt.getText().toString(), "", new MemberInterface.onEditNameFinished() {
                    @Override
                    public void editName(String msg) {
                        showToast(msg);
                        // new Handler() attaches to the Looper of the thread running this
                        // callback, so the callback must arrive on a thread that has one, such as
                        // the main thread; the 1000 ms delay leaves the toast on screen before
                        // finish().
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
