/*
 * Wraps the three payment requests for a bill. Each method puts the bill serial and member id into
 * form parameters and posts them to a BillPay path through a new ApiTool. It then passes the data
 * from the typed response to a one-method callback that the caller supplies. aliPayment and
 * wechatPayment each yield a PayRequest for starting a payment, and paymentCallback is the
 * follow-up query once a payment has been launched. Nothing is stored between calls, so each
 * request stands alone.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.pay.modle.PayRequest;
import com.milatec.ricenicecomsumer.model.billpay.PaymentCallbackModel;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单支付相关接口
 */
public class BillPayInterface {

    /**
     * 支付宝支付
     */
    public void aliPayment(String bill_sn, String member_id, final onAliPaymentFinished finished) {
        // All three methods send only these two form fields, under the key names bill_sn and
        // member_id.
        HttpParams params = new HttpParams();
        params.put("bill_sn", bill_sn);
        params.put("member_id", member_id);
        ApiTool<MilaTecResponse<PayRequest>> apiTool = new ApiTool<>();
        apiTool.postApi("BillPay/aliPayment", params, new ApiListener<MilaTecResponse<PayRequest>>() {
            @Override
            public void onComplete(MilaTecResponse<PayRequest> payRequestMilaTecResponse, Call call, Response response) {
                // Only getData is passed on; the message and the raw Call and Response are
                // dropped. The caller's callback runs only from onComplete.
                finished.aliPayment(payRequestMilaTecResponse.getData());
            }
        });
    }

    /**
     * The caller implements this, and the anonymous listener captures it, which is why the method
     * parameter is declared final.
     */
    public interface onAliPaymentFinished {
        void aliPayment(PayRequest data);
    }

    /**
     * 微信支付
     */
    public void wechatPayment(String bill_sn, String member_id, final onWechatPaymentFinished finished) {
        HttpParams params = new HttpParams();
        params.put("bill_sn", bill_sn);
        params.put("member_id", member_id);
        ApiTool<MilaTecResponse<PayRequest>> apiTool = new ApiTool<>();
        apiTool.postApi("BillPay/wechatPayment", params, new ApiListener<MilaTecResponse<PayRequest>>() {
            @Override
            public void onComplete(MilaTecResponse<PayRequest> payRequestMilaTecResponse, Call call, Response response) {
                finished.wechatPayment(payRequestMilaTecResponse.getData());
            }
        });
    }

    public interface onWechatPaymentFinished {
        void wechatPayment(PayRequest data);
    }

    /**
     * 调起支付之后的回调接口
     */
    public void paymentCallback(String bill_sn, String member_id, final onPaymentCallbackFinished finished) {
        HttpParams params = new HttpParams();
        params.put("bill_sn", bill_sn);
        params.put("member_id", member_id);
        ApiTool<MilaTecResponse<PaymentCallbackModel>> apiTool = new ApiTool<>();
        // Unlike the two payment methods, this one also overrides onError, so a failed request
        // reaches the caller through payError.
        apiTool.postApi("BillPay/paymentCallback", params, new ApiListener<MilaTecResponse<PaymentCallbackModel>>() {
            @Override
            public void onError(String info, Call call, Response response) {
                // The error info string is not handed on, so payError can only signal that the
                // request failed, not why.
                finished.payError();
            }

            @Override
            public void onComplete(MilaTecResponse<PaymentCallbackModel> paymentCallbackModelMilaTecResponse, Call call, Response response) {
                finished.paymentCallback(paymentCallbackModelMilaTecResponse.getData());
            }
        });
    }

    /**
     * Callers must implement both methods: payError for a failed request and paymentCallback for
     * the parsed result.
     */
    public interface onPaymentCallbackFinished {
        void payError();
        void paymentCallback(PaymentCallbackModel data);
    }
}
