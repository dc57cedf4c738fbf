/*
 * Posts a member id to "Index/shareDoen" and passes the server's message text to a one-method
 * callback. The class has no state.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class IndexInterface {
    public void shareDoen(String member_id,onShareDoenFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Index/shareDoen", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // Only the message is passed on; any data in the response is discarded.
                finished.shareDoen(stringMilaTecResponse.getMessage());
            }
        });
    }
    public interface onShareDoenFinished{
        void shareDoen(String model);
    }
}
