/*
 * Holds one urge record as seven strings, each with a plain getter and setter and each null until
 * set. The bill_sn, dismch_id and member_id fields link the record to other data by value only; no
 * lookup or check happens here.
 */
package com.milatec.ricenicecomsumer.model.bill;

public class UrgeLogModel {
	private String urge_id;
    /**
     * creaet_time and update_time are separate unparsed strings; this class neither orders nor
     * compares them.
     */
    private String creaet_time;
    private String update_time;
    private String reply;
    private String bill_sn;
    private String dismch_id;
    private String member_id;
    public String getMember_id() {
		return member_id;
	}
    public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
    public String getDismch_id() {
		return dismch_id;
	}
    public void setDismch_id(String dismch_id) {
		this.dismch_id = dismch_id;
	}
    public String getBill_sn() {
		return bill_sn;
	}
    public void setBill_sn(String bill_sn) {
		this.bill_sn = bill_sn;
	}
    public String getReply() {
		return reply;
	}
    public void setReply(String reply) {
		this.reply = reply;
	}
    public String getCreaet_time() {
		return creaet_time;
	}
    public void setCreaet_time(String creaet_time) {
		this.creaet_time = creaet_time;
	}
    public String getUpdate_time() {
		return update_time;
	}
    public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
    public String getUrge_id() {
		return urge_id;
	}
    public void setUrge_id(String urge_id) {
		this.urge_id = urge_id;
	}

}
