/*
 * Holds one notice row with the same four String values as the detail model: message_id,
 * create_time, reason and news. The two classes share no type, so a field added to one is not
 * added to the other.
 */
package com.milatec.ricenicecomsumer.model.message;

/**
 * One notice of Message/index; news is "1" once read.
 */
public class IndexModel {
	private String message_id;
	private String create_time;
	private String reason;
	private String news;
	public String getMessage_id() {
		return message_id;
	}
	public void setMessage_id(String message_id) {
		this.message_id = message_id;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getNews() {
		return news;
	}
	public void setNews(String news) {
		this.news = news;
	}
}
