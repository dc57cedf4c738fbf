/*
 * Fetches a member's integral log from "Log/integralLog" and hands the parsed IntegrelLogModel to
 * a callback. The class keeps no state between calls.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.log.IntegrelLogModel;

import okhttp3.Call;
import okhttp3.Response;

public class LogInterface {
    /**
     * member_id and p are put as given, with no empty check. The callback receives getData(), not
     * the message.
     */
    public void integralLog(String member_id, String p, onIntegralLogFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        params.put("p",p);
        ApiTool<MilaTecResponse<IntegrelLogModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Log/integralLog", params, new ApiListener<MilaTecResponse<IntegrelLogModel>>() {
            @Override
            public void onComplete(MilaTecResponse<IntegrelLogModel> integrelLogModelMilaTecResponse, Call call, Response response) {
                finished.integralLog(integrelLogModelMilaTecResponse.getData());
            }
        });
    }
    public interface onIntegralLogFinished{
        void integralLog(IntegrelLogModel model);
    }
}
