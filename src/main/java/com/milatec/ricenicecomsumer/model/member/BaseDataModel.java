/*
 * Holds a member's profile values, nickname, account, account_after, cover and integral, as
 * Strings with plain accessors.
 */
package com.milatec.ricenicecomsumer.model.member;

/**
 * The member's profile (Member/baseData); account_after is the masked phone.
 */
public class BaseDataModel {
	private String nickname;
	private String account;
	/**
	 * account_after is stored beside account, not derived from it, so setting one leaves the other
	 * unchanged.
	 */
	private String account_after;
	private String cover;
	/**
	 * integral is text; parse it before any arithmetic.
	 */
	private String integral;
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getAccount_after() {
		return account_after;
	}
	public void setAccount_after(String account_after) {
		this.account_after = account_after;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public String getIntegral() {
		return integral;
	}
	public void setIntegral(String integral) {
		this.integral = integral;
	}
}
