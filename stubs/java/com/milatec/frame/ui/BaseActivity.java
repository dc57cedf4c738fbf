// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the base activity of every screen (its helpers live in FrameActivity). onCreate inflates the layout,
// binds ButterKnife, sets mActionBar and glide, registers with AppManager, then runs
// initialized() -> presenter attach -> onCreateActivity() -> requestData().
package com.milatec.frame.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.WindowManager;

import com.milatec.frame.tool.AppManager;

import butterknife.ButterKnife;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends FrameActivity {

    protected ActionBar mActionBar;
    protected Context glide = this;

    private P presenter;

    protected abstract int getLayoutResId();

    protected abstract void onCreateActivity(@Nullable Bundle savedInstanceState);

    protected abstract void initialized();

    protected abstract P getPresenter();

    protected abstract void requestData();

    /** Screens whose header image runs under the status bar return true. */
    protected boolean translucentStatusBar() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (translucentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        mActionBar = getSupportActionBar();
        glide = this;
        AppManager.getInstance().addActivity(this);
        initialized();
        presenter = getPresenter();
        if (presenter != null && this instanceof BaseView) {
            presenter.attachView((V) this); // screens implement their own V
        }
        onCreateActivity(savedInstanceState);
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
