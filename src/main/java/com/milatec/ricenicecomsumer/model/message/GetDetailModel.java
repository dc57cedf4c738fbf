/*
 * Holds one notice's id, reason text, creation time and news flag as Strings; nothing here changes
 * news, so it shows only the value set into it.
 */
package com.milatec.ricenicecomsumer.model.message;

/**
 * One notice (Message/getDetail), marked read by that call.
 */
public class GetDetailModel {
	private String message_id;
	private String reason;
	private String create_time;
	private String news;
	public String getMessage_id() {
		return message_id;
	}
	public void setMessage_id(String message_id) {
		this.message_id = message_id;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getNews() {
		return news;
	}
	public void setNews(String news) {
		this.news = news;
	}
}
