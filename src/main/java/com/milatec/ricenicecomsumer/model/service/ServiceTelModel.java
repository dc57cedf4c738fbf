/*
 * Holds just the service phone number as an unchecked string, the one field ServiceModel also
 * carries.
 */
package com.milatec.ricenicecomsumer.model.service;

/**
 * The customer-service number (Service/serviceTel).
 */
public class ServiceTelModel {
	private String service_tel;
	public String getService_tel() {
		return service_tel;
	}
	public void setService_tel(String service_tel) {
		this.service_tel = service_tel;
	}
}
