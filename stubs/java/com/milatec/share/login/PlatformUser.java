// Plain stand-in for the maker's sign-in/sharing library: the account a platform sign-in reports.
package com.milatec.share.login;

public class PlatformUser {

    private final String platform;
    private final String openId;

    public PlatformUser(String platform, String openId) {
        this.platform = platform;
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    @Override
    public String toString() {
        return "PlatformUser{" + platform + ", openId=" + openId + "}";
    }
}
