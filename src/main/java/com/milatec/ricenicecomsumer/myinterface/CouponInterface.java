/*
 * Client calls for coupons: listing them, claiming one, and listing the ones that can be used.
 * Each method posts form fields to a Coupon path through a new ApiTool and passes the result to a
 * one-method callback. index and couponList send the same three fields but parse different models,
 * IndexModel and CouponListModel. getCou forwards the response's message text rather than its
 * data.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.coupon.CouponListModel;
import com.milatec.ricenicecomsumer.model.coupon.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  优惠券相关接口
 */
public class CouponInterface {

    /**
     * 获取优惠券列表
     */
    public void index(String member_id, String dismch_id, String type, final onIndexFinished finished) {
        // The fields are the same as in couponList; only the path and the parsed element type
        // differ.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("dismch_id", dismch_id);
        params.put("type", type);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Coupon/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                // The IndexModel list from getData reaches the caller unchecked.
                finished.index(listMilaTecResponse.getData());
            }
        });
    }

    public interface onIndexFinished {
        void index(List<IndexModel> data);
    }

    /**
     * 获取优惠券
     */
    public void getCou(String member_id, String coupon_id, final onGetCouFinished finished) {
        // Claiming needs only the member and coupon ids, with no dismch_id or type.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("coupon_id", coupon_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Coupon/getCou", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // getMessage is forwarded, so the caller gets the response text, for example to
                // show to the user, not a data payload.
                finished.getCou(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onGetCouFinished {
        void getCou(String data);
    }

    /**
     *  可使用优惠券列表
     */
    public void couponList(String member_id, String dismch_id, String type, final onCouponListFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("dismch_id", dismch_id);
        params.put("type", type);
        ApiTool<MilaTecResponse<List<CouponListModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Coupon/couponList", params, new ApiListener<MilaTecResponse<List<CouponListModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<CouponListModel>> listMilaTecResponse, Call call, Response response) {
                // Only onComplete is overridden, so this callback is the only way a result comes
                // back from this method.
                finished.couponList(listMilaTecResponse.getData());
            }
        });
    }

    public interface onCouponListFinished {
        void couponList(List<CouponListModel> data);
    }
}
