/*
 * Wraps the order endpoints of a remote service as asynchronous calls under "Bill/...". Each
 * public method builds a fresh HttpParams from its arguments, posts it with a new ApiTool and
 * forwards one part of the typed reply to the caller's listener. No fields are held, so calls
 * share no state and this class imposes no order between them. Queries such as billInfo, index,
 * getDetail and the log and reason lists forward getData(), while cancel, toRefund, cancelRefund,
 * receipt, dispaly, toEvaluate, urge and complain forward only getMessage().
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.bill.BillInfoModel;
import com.milatec.ricenicecomsumer.model.bill.GetDetailModel;
import com.milatec.ricenicecomsumer.model.bill.IndexModel;
import com.milatec.ricenicecomsumer.model.bill.RefundLogModel;
import com.milatec.ricenicecomsumer.model.bill.RemarkModel;
import com.milatec.ricenicecomsumer.model.bill.UrgeLogModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BillInterface {

    //结算页面
    public interface onBillInfoFinished {
        /**
         * Receives the decoded BillInfoModel from the reply's data; it is passed on without a null
         * check.
         */
        public void billInfo(BillInfoModel billInfoModel);
    }

    /**
     * Six keys are posted: member_id, dismch_id, region_id, coupon_id, pub_coupon_id and
     * is_integral, each under its own parameter name. Every value is a String, so numeric or flag
     * values must be turned into text by the caller before the call.
     */
    public void billInfo(String member_id, String dismch_id, String region_id, String coupon_id, String pub_coupon_id,
                         String is_integral, final onBillInfoFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("dismch_id", dismch_id);
        params.put("region_id", region_id);
        params.put("coupon_id", coupon_id);
        params.put("pub_coupon_id", pub_coupon_id);
        params.put("is_integral", is_integral);
        ApiTool<MilaTecResponse<BillInfoModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/billInfo", params, new ApiListener<MilaTecResponse<BillInfoModel>>() {
            @Override
            public void onComplete(MilaTecResponse<BillInfoModel> response, Call call, Response httpResponse) {
                // The listener must be non-null, because it is dereferenced here when the reply
                // arrives.
                finished.billInfo(response.getData());
            }
        });
    }

    //生成订单
    public interface onToCreateFinished {
        /**
         * The model type is written with its full package name because ToCreateModel is not among
         * this file's imports.
         */
        public void toCreate(com.milatec.ricenicecomsumer.model.bill.ToCreateModel toCreateModel);
    }

    /**
     * Eight keys go out. Compared with billInfo, it adds address_id, information and integral and
     * drops is_integral, so a caller moving from billInfo to this call must supply those three
     * extra values.
     */
    public void toCreate(String member_id, String region_id, String dismch_id, String address_id,
                         String coupon_id, String pub_coupon_id, String information, String integral,
                         final onToCreateFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("region_id", region_id);
        params.put("dismch_id", dismch_id);
        params.put("address_id", address_id);
        params.put("coupon_id", coupon_id);
        params.put("pub_coupon_id", pub_coupon_id);
        params.put("information", information);
        params.put("integral", integral);
        ApiTool<MilaTecResponse<com.milatec.ricenicecomsumer.model.bill.ToCreateModel>>
                apiTool = new ApiTool<>();
        apiTool.postApi("Bill/toCreate", params, new ApiListener<MilaTecResponse<com.milatec.ricenicecomsumer.model.bill.ToCreateModel>>() {
            @Override
            public void onComplete(MilaTecResponse<com.milatec.ricenicecomsumer.model.bill.ToCreateModel> response,
                                   Call call, Response httpResponse) {
                // Forwards data, not message: the listener gets a ToCreateModel object rather than
                // a text status.
                finished.toCreate(response.getData());
            }
        });
    }

    //订单列表
    public interface onIndexFinished {
        public void index(List<IndexModel> indexModels);
    }

    /**
     * Five keys: member_id, status, p, lat and lng. p is sent as given, and nothing here remembers
     * the last value sent, so each call carries exactly what the caller passes.
     */
    public void index(String member_id, String status, String p, String lat, String lng, final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("status", status);
        params.put("p", p);
        params.put("lat", lat);
        params.put("lng", lng);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> response, Call call, Response httpResponse) {
                // The List<IndexModel> from the reply's data reaches the listener unchanged.
                finished.index(response.getData());
            }
        });
    }

    //订单详情
    public interface onGetDetailFinished {
        public void getDetail(GetDetailModel getDetailModel);
    }

    /**
     * Identifies the bill by bill_sn and also sends lat and lng, the same location keys that index
     * posts.
     */
    public void getDetail(String member_id, String bill_sn, String lat, String lng, final onGetDetailFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("bill_sn", bill_sn);
        params.put("lat", lat);
        params.put("lng", lng);
        ApiTool<MilaTecResponse<GetDetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/getDetail", params, new ApiListener<MilaTecResponse<GetDetailModel>>() {
            @Override
            public void onComplete(MilaTecResponse<GetDetailModel> response, Call call, Response httpResponse) {
                // Hands over the GetDetailModel from the data part; the message is not forwarded.
                finished.getDetail(response.getData());
            }
        });
    }

    //取消订单
    public interface onCancelFinished{
        public void cancel(String message);
    }
    /**
     * Seven methods post exactly the two keys bill_sn and member_id: cancel, cancelRefund,
     * receipt, dispaly, urge, urgeLog and refundLog. They differ only in path and in the listener
     * they call.
     */
    public void cancel(String bill_sn,String member_id,final onCancelFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/cancel", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                // Only the message text reaches the listener; the String data that the reply is
                // typed with is ignored.
                finished.cancel(response.getMessage());
            }
        });
    }

    //申请退款
    public interface onToRefundFinished{
        public void toRefund(String message);
    }
    /**
     * Three keys: bill_sn, member_id and reason, with reason sent as the caller gives it.
     */
    public void toRefund(String bill_sn,String member_id,String reason,final onToRefundFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        params.put("reason",reason);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/toRefund", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.toRefund(response.getMessage());
            }
        });
    }
    //取消退款
    public interface onCancelRefundFinished{
        public void cancelRefund(String message);
    }
    /**
     * Same two keys as cancel, posted to Bill/cancelRefund; the result is again the message text.
     */
    public void cancelRefund(String bill_sn,String member_id,final onCancelRefundFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/cancelRefund", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.cancelRefund(response.getMessage());
            }
        });
    }
    //确认送达
    public interface onReceiptFinished{
        public void receipt(String message);
    }
    /**
     * Posts bill_sn and member_id to Bill/receipt and forwards the message text.
     */
    public void receipt(String bill_sn,String member_id,final onReceiptFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/receipt", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.receipt(response.getMessage());
            }
        });
    }
    //删除订单
    public interface onDispalyFinished{
        public void dispaly(String message);
    }
    /**
     * Posts to the path spelled Bill/dispaly. That string must stay as written to reach the same
     * endpoint, independent of the method and listener names.
     */
    public void dispaly(String bill_sn,String member_id,final onDispalyFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/dispaly", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.dispaly(response.getMessage());
            }
        });
    }
    //商家评价
    public interface onToEvaluateFinished{
        public void toEvaluate(String message);
    }
    /**
     * Six keys: bill_sn, member_id, satisfaction, dis_score, experience and review. Scores travel
     * as strings like every other value in this class.
     */
    public void toEvaluate(String bill_sn,String member_id,String satisfaction,String dis_score,String experience,String review,final onToEvaluateFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        params.put("satisfaction",satisfaction);
        params.put("dis_score",dis_score);
        params.put("experience",experience);
        params.put("review",review);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/toEvaluate", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.toEvaluate(response.getMessage());
            }
        });
    }
    //评语
    public interface onRemarkFinished{
        public void remark(List<RemarkModel> datas);
    }
    /**
     * Posts an empty HttpParams because this query takes no arguments; refundReason and
     * complainDesc do the same.
     */
    public void remark(final onRemarkFinished finished){
        HttpParams params=new HttpParams();
        ApiTool<MilaTecResponse<List<RemarkModel>>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/remark", params, new ApiListener<MilaTecResponse<List<RemarkModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<RemarkModel>> response, Call call, Response httpResponse) {
                // The listener gets the List<RemarkModel> from the data part unchanged.
                finished.remark(response.getData());
            }
        });
    }
    //催单
    public interface onUrgeFinished{
        public void urge(String message);
    }
    /**
     * urge returns only a message, so its entries reach the caller only through urgeLog.
     */
    public void urge(String bill_sn,String member_id,final onUrgeFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/urge", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.urge(response.getMessage());
            }
        });
    }
    //催单记录
    public interface onUrgeLogFinished{
        public void urgeLog(List<UrgeLogModel> datas);
    }
    /**
     * Returns the log list through data, unlike urge, which shares the same two keys but yields
     * only text.
     */
    public void urgeLog(String bill_sn,String member_id,final onUrgeLogFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<List<UrgeLogModel>>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/urgeLog", params, new ApiListener<MilaTecResponse<List<UrgeLogModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<UrgeLogModel>> response, Call call, Response httpResponse) {
                finished.urgeLog(response.getData());
            }
        });
    }
    //退款记录
    public interface onRefundLogFinished{
        public void refundLog(List<RefundLogModel> datas);
    }
    /**
     * Same two keys as urgeLog, posted to Bill/refundLog; the List<RefundLogModel> comes from the
     * data part.
     */
    public void refundLog(String bill_sn,String member_id,final onRefundLogFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<List<RefundLogModel>>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/refundLog", params, new ApiListener<MilaTecResponse<List<RefundLogModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<RefundLogModel>> response, Call call, Response httpResponse) {
                finished.refundLog(response.getData());
            }
        });
    }
    //退款原因
    public interface onRefundReasonFinished{
        public void refundReason(List<String> datas);
    }
    /**
     * Takes no arguments and yields the reply's data as a List<String>, passed on without a check.
     */
    public void refundReason(final onRefundReasonFinished finished){
        HttpParams params=new HttpParams();
        ApiTool<MilaTecResponse<List<String>>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/refundReason", params, new ApiListener<MilaTecResponse<List<String>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<String>> response, Call call, Response httpResponse) {
                finished.refundReason(response.getData());
            }
        });
    }
    //申请客服介入
    public interface onComplainFinished{
        public void complain(String message);
    }
    /**
     * Three keys: bill_sn, member_id and desc. complainDesc fetches a List<String> from its own
     * endpoint, separately from this post.
     */
    public void complain(String bill_sn,String member_id,String desc,final onComplainFinished finished){
        HttpParams params=new HttpParams();
        params.put("bill_sn",bill_sn);
        params.put("member_id",member_id);
        params.put("desc",desc);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/complain", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.complain(response.getMessage());
            }
        });
    }
    //申请平台介入原因
    public interface onComplainDescFinished{
        public void complainDesc(List<String> datas);
    }
    /**
     * Sends an empty parameter set, like remark and refundReason, and forwards the List<String>
     * from the data part.
     */
    public void complainDesc(final onComplainDescFinished finished){
        HttpParams params=new HttpParams();
        ApiTool<MilaTecResponse<List<String>>> apiTool=new ApiTool<>();
        apiTool.postApi("Bill/complainDesc", params, new ApiListener<MilaTecResponse<List<String>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<String>> response, Call call, Response httpResponse) {
                finished.complainDesc(response.getData());
            }
        });
    }

}
