package com.milatec.ricenicecomsumer.view.dalong.elmbusiness;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.milatec.frame.tool.AppManager;

/**
 * Base of the shop page: an AppCompatActivity kept in AppManager (so a finished payment can close
 * it), which lets the subclass style the status bar.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setStatusBar();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Called once from onCreate; subclasses override it to colour the status bar.
     */
    protected void setStatusBar() {
    }
}
