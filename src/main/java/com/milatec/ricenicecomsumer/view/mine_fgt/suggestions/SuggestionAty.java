/*
 * Screen where the signed-in user sends feedback text and a contact number. Clicks on the back and
 * commit views arrive in onViewClicked. Commit checks that both inputs are non-blank, shows
 * progress, and passes the text, the member id from DataSet and the phone text to
 * mServiceInterface.feedback. Its callback shows the returned message and closes the screen one
 * second later. mServiceInterface is created only in initialized, so a commit click relies on that
 * having run first.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.suggestions;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.milatec.ricenicecomsumer.myinterface.ServiceInterface;

public class SuggestionAty extends BaseAty {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.suggestion_tv)
    EditText mSuggestionTv;
    @BindView(R.id.phone_tv)
    EditText mPhoneTv;
    @BindView(R.id.commit_fbtn)
    FButton mCommitFbtn;


    private ServiceInterface mServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup runs first. The action bar is then hidden and the status bar changed; the
        // layout has its own go_back_btn, which finishes the screen.
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_suggestion;
    }

    @Override
    protected void initialized() {
        mServiceInterface = new ServiceInterface();

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used here; the screen calls ServiceInterface directly.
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
                // The blank checks use trimmed text, so input of only spaces shows a toast and
                // nothing is sent. For example, "   " trims to "" and stops here.
                if (TextUtils.isEmpty(mSuggestionTv.getText().toString().trim())) {
                    showToast("请填写评论内容");
                    return;
                }
                if (TextUtils.isEmpty(mPhoneTv.getText().toString().trim())) {
                    showToast("请填写您的联系方式");
                    return;
                }
                showProgress();
                // The untrimmed text is sent, so leading or trailing spaces that passed the check
                // go out as typed. The member id is read from the user held in DataSet, so this
                // call needs DataSet to hold a user.
                mServiceInterface.feedback(mSuggestionTv.getText().toString(), DataSet.getInstance().getUser().getMember_id(), mPhoneTv.getText().toString(), new ServiceInterface.onFeedbackFinished() {
                    @Override
                    public void feedback(String message) {
                        showToast(message);
                        // new Handler() binds to the looper of the thread running this callback.
                        // The 1000 ms delay keeps the toast visible before finish closes the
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
