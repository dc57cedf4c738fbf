// Plain stand-in for the maker's sign-in/sharing library (not a rebuild of the QQ/WeChat services):
// keeps the app ids/keys the app registers. A platform can sign in only once its app id is set.
package com.milatec.share.platform;

public class PlatformConfig {

    private static String qzoneAppId;
    private static String qzoneAppKey;
    private static String wechatAppId;
    private static String wechatSecret;

    private PlatformConfig() {
    }

    public static void setQZone(String appId, String appKey) {
        qzoneAppId = appId;
        qzoneAppKey = appKey;
    }

    public static void setWechat(String appId, String appSecret) {
        wechatAppId = appId;
        wechatSecret = appSecret;
    }

    public static String getQZoneAppId() {
        return qzoneAppId;
    }

    public static String getQZoneAppKey() {
        return qzoneAppKey;
    }

    public static String getWechatAppId() {
        return wechatAppId;
    }

    public static String getWechatSecret() {
        return wechatSecret;
    }

    /** QQ and QZone use the QQ app id, Wechat and WechatMoments the WeChat one. */
    public static boolean isConfigured(ShareMedia media) {
        String id = (media == ShareMedia.QQ || media == ShareMedia.QZone) ? qzoneAppId : wechatAppId;
        return id != null && !id.trim().isEmpty();
    }
}
