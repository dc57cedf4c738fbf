/*
 * Shows a fixed invitation sentence and shares it. The share button builds a OneKeyShare from the
 * sentence's current text, attaches a listener that toasts on success or failure, and shows the
 * share UI. One click handler serves both buttons and tells them apart by view id.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.invite;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.share.listener.OnShareListener;
import com.milatec.share.share.OneKeyShare;

/**
 * 邀请好友: shares an invitation text through the sharing library.
 */
public class InviteAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.invite_tv)
    TextView mInviteTv;
    @BindView(R.id.share_fbtn)
    FButton mShareFbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // The shared text is read back from this view at click time, so changing this sentence
        // changes what is sent.
        mInviteTv.setText("我在用米乐外卖点餐，附近好店送餐上门，还有优惠券和红包，快来一起用吧！");
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_invite;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
    }

    @OnClick({R.id.go_back_btn, R.id.share_fbtn})
    public void onViewClicked(View view) {
        // Ids other than the two bound buttons match no case and do nothing.
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.share_fbtn:
                // Passes null as the first and last arguments, the title "邀请好友", and the on-screen
                // sentence as the text.
                new OneKeyShare(this).setUrl(null, "邀请好友", mInviteTv.getText().toString(), null)
                        .setListener(new OnShareListener() {
                            // Start and cancel do nothing; only success and error show a message
                            // to the user.
                            @Override
                            public void onStart(String shareMedia) {
                            }

                            @Override
                            public void onSuccess(String shareMedia) {
                                showToast("邀请已发送");
                            }

                            @Override
                            public void onError(String shareMedia, Throwable throwable) {
                                showToast("分享失败");
                            }

                            @Override
                            public void onCancel(String shareMedia) {
                            }
                        }).show();
                break;
        }
    }
}
