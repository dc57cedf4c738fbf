// Plain stand-in for the maker's sign-in/sharing library (not a rebuild of the QQ/WeChat services):
// a share panel that lists the platforms in a plain dialog. Picking one reports onStart, then
// onSuccess(platform name) on the main thread; closing the dialog without a pick reports onCancel("").
package com.milatec.share.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;

public class OneKeyShare {

    private final Activity activity;
    private ShareMedia[] platforms = ShareMedia.values();
    private String url;
    private String title;
    private String text;
    private OnShareListener listener;
    private boolean showText = true;
    private boolean showCancel = true;

    public OneKeyShare(Activity activity) {
        this.activity = activity;
    }

    public OneKeyShare setPlatformList(ShareMedia... platforms) {
        this.platforms = platforms == null || platforms.length == 0 ? ShareMedia.values() : platforms;
        return this;
    }

    public OneKeyShare setUrl(String url, String title, String text, String imageUrl) {
        this.url = url;
        this.title = title;
        this.text = text;
        return this;
    }

    public OneKeyShare setListener(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Whether the panel shows the share title. */
    public OneKeyShare showText(boolean show) {
        this.showText = show;
        return this;
    }

    /** Whether the panel has a cancel button. */
    public OneKeyShare showCancel(boolean show) {
        this.showCancel = show;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String[] labels = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            labels[i] = platforms[i].getLabel();
        }
        final boolean[] picked = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(showText && title != null ? title : "分享到")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picked[0] = true;
                        share(platforms[which].name());
                    }
                });
        if (showCancel) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!picked[0] && listener != null) {
                    listener.onCancel("");
                }
            }
        });
        dialog.show();
    }

    private void share(final String platform) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(platform);
            }
        });
    }
}
