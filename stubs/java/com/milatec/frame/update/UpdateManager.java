// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// asks the server (Service/version) for the newest app version and compares it with the installed
// versionCode; a newer one is offered for download in a dialog, otherwise a manual check says so.
package com.milatec.frame.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateManager {

    public static final String PATH = "Service/version";

    /** The "data" of Service/version. */
    public static class VersionInfo {
        private String version_code;
        private String version_name;
        private String url;

        public String getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getUrl() {
            return url;
        }
    }

    private UpdateManager() {
    }

    /** manual = the user asked; then an up-to-date app and a failed check are reported too. */
    public static void checkUpdate(final boolean manual) {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        final PackageInfo installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("version_code", installed.versionCode);
        params.put("version_name", installed.versionName);
        new ApiTool<MilaTecResponse<VersionInfo>>().postApi(PATH, params, new ApiListener<MilaTecResponse<VersionInfo>>() {
            @Override
            public void onComplete(MilaTecResponse<VersionInfo> response, Call call, Response r) {
                VersionInfo info = response.getData();
                int latest = -1;
                try {
                    latest = info == null ? -1 : Integer.parseInt(info.getVersion_code().trim());
                } catch (RuntimeException ignored) {
                    // not a number: treated as not newer
                }
                if (latest > installed.versionCode) {
                    offer(info);
                } else if (manual) {
                    toast("已是最新版本");
                }
            }

            @Override
            public void onError(String message, Call call, Response r) {
                if (manual) {
                    toast(message);
                }
            }
        });
    }

    private static void offer(final VersionInfo info) {
        final Activity activity = AppManager.getInstance().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String name = info.getVersion_name() == null ? info.getVersion_code() : info.getVersion_name();
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("新版本 " + name + " 可以下载，是否现在更新？")
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (info.getUrl() == null || info.getUrl().isEmpty()) {
                            toast("下载地址无效");
                            return;
                        }
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
                        } catch (ActivityNotFoundException e) {
                            toast("无法打开下载地址");
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static void toast(String message) {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity != null && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
