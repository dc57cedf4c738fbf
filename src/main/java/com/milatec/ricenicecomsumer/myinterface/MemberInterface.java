/*
 * Wraps six member-related POST endpoints under "Member/". Each method builds an HttpParams form
 * from its arguments, creates a fresh ApiTool typed to the expected MilaTecResponse payload, and
 * posts it. The listener's onComplete hands the result to the matching nested callback. baseData
 * and myEvaluate pass getData(), while the String-typed calls pass getMessage(). No field or other
 * state is shared, so each request stands alone and calls may be made in any order.
 */
package com.milatec.ricenicecomsumer.myinterface;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.member.BaseDataModel;
import com.milatec.ricenicecomsumer.model.member.MyEvaluateModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MemberInterface {
    /**
     * Sends member_id as the only form field and delivers the response's BaseDataModel payload
     * unchanged, with no check on it.
     */
    public void baseData(String member_id,onBaseDataFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<BaseDataModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Member/baseData", params, new ApiListener<MilaTecResponse<BaseDataModel>>(){
            @Override
            public void onComplete(MilaTecResponse<BaseDataModel> baseDataModelMilaTecResponse, Call call, Response response) {
                // finished is called only inside onComplete, so a null finished is not caught here
                // but throws a NullPointerException when the listener fires.
                finished.baseData(baseDataModelMilaTecResponse.getData());
            }
        });

    }

    /**
     * member_id is always sent, while nickname and cover are optional, so one method serves a name
     * change, a cover change, or both.
     */
    public void editName(String member_id,String nickname,String cover,onEditNameFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);

        // TextUtils.isEmpty is true for both null and "", so an empty field is left out of the
        // form. For example, editName(id, "", "a.jpg", f) posts only member_id and cover.
        if (!TextUtils.isEmpty(nickname)){
            params.put("nickname",nickname);
        }

        if (!TextUtils.isEmpty(cover)){
            params.put("cover",cover);
        }
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Member/editName", params, new ApiListener<MilaTecResponse<String>>(){
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // Reports the server's message text, not a data payload, so the caller gets no
                // edited member object back.
                finished.editName(stringMilaTecResponse.getMessage());
            }
        });

    }

    /**
     * Unlike editName, all five fields are put unconditionally, so blank values are posted as they
     * are.
     */
    public void appliAgency(String company,String name,String tel,String city,String member_id,onAppliAgencyFinished finished){
        HttpParams params = new HttpParams();
        params.put("company",company);
        params.put("name",name);
        params.put("tel",tel);
        params.put("city",city);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Member/appliAgency", params, new ApiListener<MilaTecResponse<String>>(){
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.appliAgency(stringMilaTecResponse.getMessage());
            }
        });
    }

    /**
     * Posts content, tel and member_id without any checks and reports back only the response
     * message.
     */
    public void  appliShop(String content,String tel,String member_id,onAppliShopFinished finished){
        HttpParams params = new HttpParams();
        params.put("content",content);
        params.put("tel",tel);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Member/appliShop", params, new ApiListener<MilaTecResponse<String>>(){
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.appliShop(stringMilaTecResponse.getMessage());
            }
        });

    }

    /**
     * Delivers getData() as a List of MyEvaluateModel. The list is passed on as received, with no
     * copying or filtering.
     */
    public void myEvaluate(String member_id,onMyEvaluateFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<List<MyEvaluateModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Member/myEvaluate", params, new ApiListener<MilaTecResponse<List<MyEvaluateModel>>>(){

            @Override
            public void onComplete(MilaTecResponse<List<MyEvaluateModel>> listMilaTecResponse, Call call, Response response) {
                finished.myEvaluate(listMilaTecResponse.getData());
            }
        });

    }

    /**
     * Keyed only by e_id, so no member_id goes with this request.
     */
    public void delEvaluate(String e_id,onDelEvaluateFinished finished){
        HttpParams params = new HttpParams();
        params.put("e_id",e_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Member/delEvaluate", params, new ApiListener<MilaTecResponse<String>>(){
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.delEvaluate(stringMilaTecResponse.getMessage());
            }
        });
    }


    /**
     * Each callback interface has a single abstract method, so callers on Java 8 or later may pass
     * a lambda instead of an anonymous class.
     */
    public interface onBaseDataFinished {
        void baseData(BaseDataModel data);
    }
    public interface onEditNameFinished{
        void editName(String message);
    }
    public interface onAppliAgencyFinished{
        void appliAgency(String message);
    }
    public interface onAppliShopFinished{
        void appliShop(String message);
    }
    public interface onMyEvaluateFinished{
        void myEvaluate(List<MyEvaluateModel> data);
    }
    public interface onDelEvaluateFinished{
        void delEvaluate(String message);
    }

}
