/*
 * Describes one review the member wrote: its id, the shop's id, name and cover, the bill serial,
 * star, text and creation time, each a String with plain accessors.
 */
package com.milatec.ricenicecomsumer.model.member;

/**
 * One of my reviews (Member/myEvaluate, newest first); e_id is what Member/delEvaluate takes.
 */
public class MyEvaluateModel {
	/**
	 * e_id identifies this review row as text, so two ids are compared with equals unless the
	 * caller parses them.
	 */
	private String e_id;
	private String dismch_id;
	private String dismch_name;
	private String cover;
	private String bill_sn;
	/**
	 * star is text too, so a value such as "4" must be parsed before it is summed or averaged.
	 */
	private String star;
	private String content;
	private String create_time;
	public String getE_id() {
		return e_id;
	}
	public void setE_id(String e_id) {
		this.e_id = e_id;
	}
	public String getDismch_id() {
		return dismch_id;
	}
	public void setDismch_id(String dismch_id) {
		this.dismch_id = dismch_id;
	}
	public String getDismch_name() {
		return dismch_name;
	}
	public void setDismch_name(String dismch_name) {
		this.dismch_name = dismch_name;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public String getBill_sn() {
		return bill_sn;
	}
	public void setBill_sn(String bill_sn) {
		this.bill_sn = bill_sn;
	}
	public String getStar() {
		return star;
	}
	public void setStar(String star) {
		this.star = star;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
}
