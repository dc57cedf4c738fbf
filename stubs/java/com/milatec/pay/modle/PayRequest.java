// Plain billing stand-in (com.milatec.pay): the pay request the server returns from
// BillPay/aliPayment and BillPay/wechatPayment (JSON keys = field names). pay_type "1" Alipay,
// "2" WeChat; order_string is the Alipay order string; prepay_id/nonce_str/timestamp/sign are
// the WeChat prepay parameters.
package com.milatec.pay.modle;

public class PayRequest {

    private String bill_sn;
    private String pay_type;
    private String amount;
    private String subject;
    private String order_string;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public PayRequest() {
    }

    public String getBill_sn() {
        return bill_sn;
    }

    public void setBill_sn(String bill_sn) {
        this.bill_sn = bill_sn;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getOrder_string() {
        return order_string;
    }

    public void setOrder_string(String order_string) {
        this.order_string = order_string;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "PayRequest{bill_sn=" + bill_sn + ", pay_type=" + pay_type + ", amount=" + amount
                + ", subject=" + subject + ", order_string=" + order_string + ", prepay_id=" + prepay_id
                + ", nonce_str=" + nonce_str + ", timestamp=" + timestamp + ", sign=" + sign + "}";
    }
}
