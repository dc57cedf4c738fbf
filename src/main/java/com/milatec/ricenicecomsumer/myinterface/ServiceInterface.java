/*
 * Posts to six endpoints under "Service/". Four take no arguments (index, about, service,
 * serviceTel), getDetail sends help_id, and feedback sends three fields. Every call builds its own
 * HttpParams and ApiTool. The listener's onComplete passes either getData() or, for the
 * String-typed feedback call, getMessage() to the matching nested callback. No fields exist, so
 * calls share no state and may run in any order.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.service.AboutModel;
import com.milatec.ricenicecomsumer.model.service.GetDetailModel;
import com.milatec.ricenicecomsumer.model.service.IndexModel;
import com.milatec.ricenicecomsumer.model.service.ServiceModel;
import com.milatec.ricenicecomsumer.model.service.ServiceTelModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ServiceInterface {
    /**
     * Posts an empty HttpParams, and the callback receives the list of IndexModel from the service
     * package.
     */
    public void index(onIndexFinished finished){
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>(){
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                finished.index(listMilaTecResponse.getData());
            }
        });

    }

    /**
     * help_id is the only field, and the detail arrives as GetDetailModel from the service
     * package. It is a different class from the message package's GetDetailModel.
     */
    public void getDetail(String help_id, onGetDetailFinished finished){
        HttpParams params = new HttpParams();
        params.put("help_id",help_id);
        ApiTool<MilaTecResponse<GetDetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/getDetail", params, new ApiListener<MilaTecResponse<GetDetailModel>>(){
            @Override
            public void onComplete(MilaTecResponse<GetDetailModel> getDetailModelMilaTecResponse, Call call, Response response) {
                finished.getDetail(getDetailModelMilaTecResponse.getData());
            }
        });
    }

    /**
     * content, member_id and contact are all put as given, so blank values are posted too. Only
     * the response message is reported back.
     */
    public void feedback(String content,String member_id,String contact,onFeedbackFinished finished){
        HttpParams params = new HttpParams();
        params.put("content",content);
        params.put("member_id",member_id);
        params.put("contact",contact);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/feedback", params, new ApiListener<MilaTecResponse<String>>(){
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.feedback(stringMilaTecResponse.getMessage());
            }
        });
    }

    /**
     * No fields are sent, and the AboutModel payload is delivered as received.
     */
    public void about(onAboutFinished finished){
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<AboutModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/about", params, new ApiListener<MilaTecResponse<AboutModel>>(){

            @Override
            public void onComplete(MilaTecResponse<AboutModel> aboutModelMilaTecResponse, Call call, Response response) {
                finished.about(aboutModelMilaTecResponse.getData());
            }
        });

    }

    /**
     * No fields are sent, and the ServiceModel payload goes straight to the callback.
     */
    public void service(onServiceFinished finished){
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<ServiceModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/service", params, new ApiListener<MilaTecResponse<ServiceModel>>(){
            @Override
            public void onComplete(MilaTecResponse<ServiceModel> serviceModelMilaTecResponse, Call call, Response response) {
                finished.service(serviceModelMilaTecResponse.getData());
            }
        });

    }

    /**
     * Another call with no fields. The ServiceTelModel payload is passed on without any check.
     */
    public void serviceTel(onServiceTelFinished finished){
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<ServiceTelModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/serviceTel", params, new ApiListener<MilaTecResponse<ServiceTelModel>>(){
            @Override
            public void onComplete(MilaTecResponse<ServiceTelModel> serviceTelModelMilaTecResponse, Call call, Response response) {
                finished.serviceTel(serviceTelModelMilaTecResponse.getData());
            }
        });
    }



    /**
     * Each callback takes exactly the payload type its request method's ApiTool was typed with.
     */
    public interface onIndexFinished {
        void index(List<IndexModel> data);
    }
    public interface onGetDetailFinished {
        void getDetail(GetDetailModel data);
    }
    public interface onFeedbackFinished {
        void feedback(String message);
    }
    public interface onAboutFinished {
        void about(AboutModel data);
    }
    public interface onServiceFinished {
        void service(ServiceModel data);
    }
    public interface onServiceTelFinished {
        void serviceTel(ServiceTelModel data);
    }
}
