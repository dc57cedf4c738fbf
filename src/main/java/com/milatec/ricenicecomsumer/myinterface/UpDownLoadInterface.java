/*
 * Uploads one local file under the form field review_pic to "UpDownLoad/upload" and passes the
 * response's String data to a callback. There is no shared state.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UpDownLoadInterface {
    public void upload(String review_pic,onUploadFinished finished){
        HttpParams params = new HttpParams();
        // review_pic is treated as a local file path and wrapped in a File. Nothing here checks
        // that the file exists before it is put into the form.
        params.put("review_pic",new File(review_pic));
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("UpDownLoad/upload", params, new ApiListener<MilaTecResponse<String>>(){
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // This String-typed call passes getData(), the payload, to its callback. The other
                // String-typed calls in this package pass getMessage().
                finished.upload(stringMilaTecResponse.getData());
            }
        });
    }

    public interface onUploadFinished {
        void upload(String data);
    }

}
