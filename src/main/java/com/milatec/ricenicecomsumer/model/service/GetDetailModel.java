/*
 * Holds one help article's id, name and HTML body as strings, each null until set; the getters
 * return the stored values unchanged, with no checks.
 */
package com.milatec.ricenicecomsumer.model.service;

/**
 * A help article (Service/getDetail); content is HTML.
 */
public class GetDetailModel {
	private String help_id;
	private String name;
	private String content;
	public String getHelp_id() {
		return help_id;
	}
	public void setHelp_id(String help_id) {
		this.help_id = help_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
