// Plain stand-in for the maker's sign-in/sharing library (not a rebuild of the QQ/WeChat services):
// keeps the app ids the app registers. A platform can sign in only once its app id is set.
package com.milatec.share.platform;

public class PlatformConfig {

    private static String qzoneAppId;
    private static String wechatAppId;

    private PlatformConfig() {
    }

    public static void setQZone(String appId, String appKey) {
        qzoneAppId = appId;
    }

    public static void setWechat(String appId, String appSecret) {
        wechatAppId = appId;
    }

    /** QQ and QZone use the QQ app id, Wechat and WechatMoments the WeChat one. */
    public static boolean isConfigured(ShareMedia media) {
        String id = (media == ShareMedia.QQ || media == ShareMedia.QZone) ? qzoneAppId : wechatAppId;
        return id != null && !id.trim().isEmpty();
    }
}
