// Plain stand-in for the maker's sign-in/sharing library: the sign-in callback the app implements.
package com.milatec.share.listener;

import com.milatec.share.login.PlatformUser;

public interface OnAuthListener {
    void onStart(String target);

    void onSuccess(String target, int action, PlatformUser platformUser);

    void onError(String target, int action, Throwable t);

    void onCancel(String target, int action);
}
