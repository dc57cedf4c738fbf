/*
 * Runs once per process before any screen: library setup, then the base URL from the manifest's
 * meta-data, then the saved member. The member is kept as Gson JSON under key "user" in the "user"
 * preferences. onCreate reads it into DataSet, and setUserInfo writes DataSet's copy back.
 */
package com.milatec.ricenicecomsumer;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.zero.android.common.util.FileManager;

import com.google.gson.Gson;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.web.ApiTool;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.config.User;

import org.xutils.x;

/**
 * Starts the libraries, points the frame at the server named in the manifest and keeps the
 * logged-in member across restarts.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        LoginStatus.init(this);
        FileManager.init(this);
        try {
            // Without GET_META_DATA the returned metaData is not filled in.
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            ApiTool.setBaseUrl(info.metaData.getString("server_url"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String user = getSharedPreferences("user", MODE_PRIVATE).getString("user", null);
        if (user != null) {
            DataSet.getInstance().setUser(new Gson().fromJson(user, User.class));
        }
    }

    public void setUserInfo(User user) {
        // Storing DataSet's User rather than the argument turns null into an empty User. That is
        // saved as "{}" and read back as nobody logged in.
        DataSet.getInstance().setUser(user);
        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
        editor.putString("user", new Gson().toJson(DataSet.getInstance().getUser())).apply();
    }
}
