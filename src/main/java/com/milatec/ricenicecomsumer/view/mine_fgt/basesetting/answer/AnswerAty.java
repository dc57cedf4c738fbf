/*
 * Shows the answer to one help question. The id arrives as the "help_id" intent extra and
 * ServiceInterface.getDetail fetches it. The callback fills the title, a plain-text copy of the
 * content, and a WebView that renders the same content as HTML. initialized() creates
 * mServiceInterface, which onCreate uses right after super.onCreate.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.basesetting.answer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.service.GetDetailModel;
import com.milatec.ricenicecomsumer.myinterface.ServiceInterface;

/**
 * Interpretation 帮助界面内的问题的解答界面
 */
public class AnswerAty extends BaseAty {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.webview)
    WebView mWebView;
    private ServiceInterface mServiceInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        // The progress indicator is shown before the request starts, and this class never hides it
        // itself.
        showProgress();
        // getStringExtra yields null when the extra is missing, and that null is passed on to
        // getDetail unchanged.
        mServiceInterface.getDetail(getIntent().getStringExtra("help_id"), new ServiceInterface.onGetDetailFinished() {
            @Override
            public void getDetail(GetDetailModel model) {
                mTitleTv.setText(model.getName());
                // The same content string goes to both this TextView, where any HTML tags show as
                // raw text, and the WebView below.
                mContentTv.setText(model.getContent());
                // Set before loading so the page is read as UTF-8.
                mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
                // Loaded as HTML, not as a data URL, so "#" and "%" in the content stay text.
                mWebView.loadDataWithBaseURL(null, model.getContent(), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_answer;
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
