/*
 * Shows the about text. onCreate sends a Service/about request, and its callback puts the returned
 * name in the title view and the content in the body view. The request object is made in
 * initialized(), and both it and the bound views must exist before onCreate's body runs.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.service.AboutModel;
import com.milatec.ricenicecomsumer.myinterface.ServiceInterface;

/**
 * 关于我们: the text of Service/about.
 */
public class AboutAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    /**
     * Created in initialized() and used once, in onCreate.
     */
    private ServiceInterface mServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        showProgress();
        mServiceInterface.about(new ServiceInterface.onAboutFinished() {
            @Override
            public void about(AboutModel model) {
                // The screen title comes from the response rather than a fixed string, so it stays
                // as the layout sets it until the reply arrives.
                mTitleTv.setText(model.getName());
                mContentTv.setText(model.getContent());
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_about;
    }

    @Override
    protected void initialized() {
        mServiceInterface = new ServiceInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
    }

    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }
}
