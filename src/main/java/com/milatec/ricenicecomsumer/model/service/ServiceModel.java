/*
 * Holds the service phone number and working hours as two strings, both null until set; no format
 * is checked, so callers get whatever text was stored.
 */
package com.milatec.ricenicecomsumer.model.service;

/**
 * Customer-service information (Service/service).
 */
public class ServiceModel {
	private String service_tel;
	private String work_time;
	public String getService_tel() {
		return service_tel;
	}
	public void setService_tel(String service_tel) {
		this.service_tel = service_tel;
	}
	public String getWork_time() {
		return work_time;
	}
	public void setWork_time(String work_time) {
		this.work_time = work_time;
	}
}
