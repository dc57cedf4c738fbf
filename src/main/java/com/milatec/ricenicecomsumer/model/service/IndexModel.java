/*
 * Holds one help question's id and name as strings; help_id has the same name and type that
 * GetDetailModel keeps for an article.
 */
package com.milatec.ricenicecomsumer.model.service;

/**
 * One help question of Service/index.
 */
public class IndexModel {
	private String help_id;
	private String name;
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
}
