package com.milatec.ricenicecomsumer.config;

/**
 * The member who is logged in, as Login/Login and Login/other answer it. An empty User stands for
 * nobody logged in. account is "0" for a WeChat/QQ member with no phone bound yet.
 */
public class User {
    private String member_id;
    private String account;
    private String nickname;
    private String cover;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
