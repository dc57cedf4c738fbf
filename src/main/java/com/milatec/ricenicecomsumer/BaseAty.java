package com.milatec.ricenicecomsumer;

import android.os.Bundle;

import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.ui.BaseView;

/**
 * The app's screens: the frame's activity with the app's Application at hand.
 */
public abstract class BaseAty<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
    protected MyApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        application = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
    }
}
