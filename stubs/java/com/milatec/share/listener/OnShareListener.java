// Plain stand-in for the maker's sign-in/sharing library: the share callback the app implements.
package com.milatec.share.listener;

public interface OnShareListener {
    void onStart(String shareMedia);

    void onSuccess(String shareMedia);

    void onError(String shareMedia, Throwable throwable);

    void onCancel(String shareMedia);
}
