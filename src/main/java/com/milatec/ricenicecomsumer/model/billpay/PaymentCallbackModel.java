/*
 * Wraps a single freight_time string, null until setFreight_time runs, with one getter and setter.
 */
package com.milatec.ricenicecomsumer.model.billpay;

public class PaymentCallbackModel {
	private String freight_time;
	
	public String getFreight_time() {
		return freight_time;
	}
	
	public void setFreight_time(String freight_time) {
		this.freight_time = freight_time;
	}
	
}
