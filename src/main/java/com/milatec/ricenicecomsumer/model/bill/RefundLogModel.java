package com.milatec.ricenicecomsumer.model.bill;

/**
 * One entry of Bill/refundLog: a step of the order's refund (request, withdrawal, decision).
 */
public class RefundLogModel {
    private String reason;
    private String price;
    private String create_time;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
