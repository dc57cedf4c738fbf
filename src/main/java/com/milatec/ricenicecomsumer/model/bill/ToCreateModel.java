/*
 * Carries three strings, bill_sn, price_after and balance, each with one getter and setter; all
 * start null, and nothing here relates balance to price_after.
 */
package com.milatec.ricenicecomsumer.model.bill;

public class ToCreateModel {
	private String bill_sn;
    private String price_after;
    private String balance;
    
    public String getBill_sn() {
		return bill_sn;
	}
    public void setBill_sn(String bill_sn) {
		this.bill_sn = bill_sn;
	}
    public String getPrice_after() {
		return price_after;
	}
    public void setPrice_after(String price_after) {
		this.price_after = price_after;
	}
    public String getBalance() {
		return balance;
	}
    public void setBalance(String balance) {
		this.balance = balance;
	}
}
