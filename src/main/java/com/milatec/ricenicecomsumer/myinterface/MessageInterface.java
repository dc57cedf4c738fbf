/*
 * Posts to two endpoints under "Message/". index sends member_id and receives a list of
 * IndexModel, and getDetail sends member_id plus message_id and receives one GetDetailModel. Each
 * call builds its own HttpParams and ApiTool, so no state is shared. The response's getData() goes
 * straight to the single-method callback.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.message.GetDetailModel;
import com.milatec.ricenicecomsumer.model.message.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MessageInterface {
    public void index(String member_id,onIndexFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Message/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>(){
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                finished.index(listMilaTecResponse.getData());
            }
        });

    }

    /**
     * Both ids are put into the form as given. The callback receives the GetDetailModel payload
     * without any check.
     */
    public void getDetail(String member_id,String message_id,onGetDetailFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        params.put("message_id",message_id);
        ApiTool<MilaTecResponse<GetDetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Message/getDetail", params, new ApiListener<MilaTecResponse<GetDetailModel>>(){
            @Override
            public void onComplete(MilaTecResponse<GetDetailModel> getDetailModelMilaTecResponse, Call call, Response response) {
                finished.getDetail(getDetailModelMilaTecResponse.getData());
            }
        });
    }

    /**
     * IndexModel here is the one from the message model package. Other files in this package
     * import different classes with the same name.
     */
    public interface onIndexFinished {
        void index(List<IndexModel> data);
    }

    public interface onGetDetailFinished {
        void getDetail(GetDetailModel data);
    }
}
