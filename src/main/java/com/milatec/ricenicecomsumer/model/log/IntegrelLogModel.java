/*
 * Holds a points total and a list of log rows, each with its own integral amount, reason and
 * creation time. The outer integral and the row amounts are separate Strings, and nothing here
 * sums the rows or checks them against the total.
 */
package com.milatec.ricenicecomsumer.model.log;

import java.util.List;

/**
 * My points (Log/integralLog): the total and one page of the history, newest first.
 */
public class IntegrelLogModel {
	private String integral;
	private List<ListBean> list;
	public String getIntegral() {
		return integral;
	}
	public void setIntegral(String integral) {
		this.integral = integral;
	}
	public List<ListBean> getList() {
		return list;
	}
	public void setList(List<ListBean> list) {
		this.list = list;
	}
	public static class ListBean {
		private String integral;
		private String reason;
		private String create_time;
		public String getIntegral() {
			return integral;
		}
		public void setIntegral(String integral) {
			this.integral = integral;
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
	}
}
