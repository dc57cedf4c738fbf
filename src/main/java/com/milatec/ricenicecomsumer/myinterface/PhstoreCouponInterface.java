/*
 * Posts to three endpoints under "PhstoreCoupon/", each using its own HttpParams and ApiTool with
 * no shared state. index returns one IndexModel object, myCoupon returns a list of MyCouponModel,
 * and getCou returns only the server's message text. Each result goes to a nested single-method
 * callback from the listener's onComplete.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.phstorecoupon.IndexModel;
import com.milatec.ricenicecomsumer.model.phstorecoupon.MyCouponModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PhstoreCouponInterface {
    /**
     * region_id, member_id and cate_id are all posted unconditionally. The result is a single
     * IndexModel from the phstorecoupon package, not a list.
     */
    public void index(String region_id,String member_id,String cate_id,onIndexFinished finished){
        HttpParams params = new HttpParams();
        params.put("region_id",region_id);
        params.put("member_id",member_id);
        params.put("cate_id",cate_id);
        ApiTool<MilaTecResponse<IndexModel>> apiTool = new ApiTool<>();
        apiTool.postApi("PhstoreCoupon/index", params, new ApiListener<MilaTecResponse<IndexModel>>(){
            @Override
            public void onComplete(MilaTecResponse<IndexModel> indexModelMilaTecResponse, Call call, Response response) {
                finished.index(indexModelMilaTecResponse.getData());
            }
        });

    }

    /**
     * type is forwarded as a string exactly as given, with no validation here. The coupon list
     * arrives through getData().
     */
    public void myCoupon(String member_id,String type,onMyCouponFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        params.put("type",type);
        ApiTool<MilaTecResponse<List<MyCouponModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("PhstoreCoupon/myCoupon", params, new ApiListener<MilaTecResponse<List<MyCouponModel>>>(){
            @Override
            public void onComplete(MilaTecResponse<List<MyCouponModel>> listMilaTecResponse, Call call, Response response) {
                finished.myCoupon(listMilaTecResponse.getData());
            }
        });

    }

    /**
     * Passes getMessage() rather than data, so the caller only gets the server's text for this
     * coupon_id request.
     */
    public void getCou(String member_id,String coupon_id,onGetCouFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        params.put("coupon_id",coupon_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("PhstoreCoupon/getCou", params, new ApiListener<MilaTecResponse<String>>(){

            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.getCou(stringMilaTecResponse.getMessage());
            }
        });
    }


    /**
     * These callback types share names with the ones in other interface classes and are told apart
     * only by their outer class.
     */
    public interface onIndexFinished {
        void index(IndexModel data);
    }
    public interface onMyCouponFinished {
        void myCoupon(List<MyCouponModel> data);
    }
    public interface onGetCouFinished {
        void getCou(String message);
    }
}
