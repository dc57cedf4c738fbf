// Plain stand-in for the maker's sign-in/sharing library (not a rebuild of the QQ/WeChat services):
// the platforms the app names. Listeners receive name() as the platform string.
package com.milatec.share.platform;

public enum ShareMedia {
    QQ("QQ"),
    QZone("QQ空间"),
    Wechat("微信"),
    WechatMoments("微信朋友圈");

    private final String label;

    ShareMedia(String label) {
        this.label = label;
    }

    /** The name shown in the share chooser. */
    public String getLabel() {
        return label;
    }
}
