/*
 * Requests and checks SMS verification codes through the "SmsVerify/" endpoints. Both methods send
 * account and unique_code, and checkSmsVerify adds the verify value. Each reports only the
 * server's message text to its callback.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class GetSmsVerifyInterface {
    public void getSmsVerify(String unique_code, final String account, final onGetSmsVerifyfFinished finished){
        HttpParams params = new HttpParams();
        params.put("unique_code",unique_code);
        params.put("account",account);

        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("SmsVerify/getSmsVerify", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.getSmsVerify(stringMilaTecResponse.getMessage());
            }
        });
    }
    /**
     * The argument order here (account, verify, unique_code) differs from getSmsVerify's
     * (unique_code, account). All are Strings, so swapped positions compile without error.
     */
    public void checkSmsVerify(String account, String verify, String unique_code, final onCheckSmsVerifyFinished finished){
        HttpParams params = new HttpParams();
        params.put("account",account);
        params.put("verify",verify);
        params.put("unique_code",unique_code);

        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("SmsVerify/checkSmsVerify", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.checkSmsVerify(stringMilaTecResponse.getMessage());
            }
        });
    }


    /**
     * Receives the message text, not data, for the code request.
     */
    public interface onGetSmsVerifyfFinished{
        void getSmsVerify(String model);
    }
    public interface onCheckSmsVerifyFinished{
        void checkSmsVerify(String model);
    }
}
