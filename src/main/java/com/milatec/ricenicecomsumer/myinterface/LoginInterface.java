/*
 * Posts account requests to the "Login/" endpoints: register, login, retrieve, setPassword,
 * editAccount and other. Each call builds its own params and ApiTool, so the class holds no state.
 * login and other pass the response's User data to their callbacks. The remaining four pass only
 * the server's message text, so callers must read that text to learn the outcome.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class LoginInterface {
    /**
     * password and re_password are both sent, and this method does not compare them, so any match
     * check happens outside this code.
     */
    public void register(String account,String password,String re_password,final onRegisterFinished finished){
        HttpParams params = new HttpParams();
        params.put("account",account);
        params.put("password",password);
        params.put("re_password",re_password);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Login/register", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.register(stringMilaTecResponse.getMessage());
            }
        });
    }
    /**
     * The endpoint is "Login/Login" with a capital second segment, unlike the lowercase method
     * names on the other Login calls. It must stay spelled exactly as it is.
     */
    public void login(String account, String password, final onLoginFinished finished){
        HttpParams params = new HttpParams();
        params.put("account",account);
        params.put("password",password);
        ApiTool<MilaTecResponse<User>> apiTool=new ApiTool<>();
        apiTool.postApi("Login/Login", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> userMilaTecResponse, Call call, Response response) {
                finished.login(userMilaTecResponse.getData());
            }
        });
    }
    /**
     * Takes the same three arguments as register but posts to a different endpoint; the result is
     * message text.
     */
    public void retrieve(String account,String password,String re_password,final onRetrieveFinished finished){
        HttpParams params = new HttpParams();
        params.put("account",account);
        params.put("password",password);
        params.put("re_password",re_password);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Login/retrieve", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.retrieve(stringMilaTecResponse.getMessage());
            }
        });
    }
    /**
     * Keyed by dismch_id rather than member_id. It sends the old password along with password and
     * record_pass.
     */
    public void setPassword(String dismch_id,String old_password,String password,String record_pass,final onSetPasswordFinished finished){
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        params.put("old_password",old_password);
        params.put("password",password);
        params.put("record_pass",record_pass);

        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Login/setPassword", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.setPassword(stringMilaTecResponse.getMessage());
            }
        });
    }
    public interface onSetPasswordFinished{
        void setPassword(String model);
    }
    /**
     * Uses the same verify and unique_code keys as checkSmsVerify, together with the member id and
     * the new account.
     */
    public void editAccount(String member_id,String account,String verify,String unique_code,final onEditAccountFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        params.put("account",account);
        params.put("verify",verify);
        params.put("unique_code",unique_code);

        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Login/editAccount", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.editAccount(stringMilaTecResponse.getMessage());
            }
        });
    }
    public interface onEditAccountFinished{
        void editAccount(String model);
    }
    /**
     * Sends only openid but returns a User like login, so both results can be handled by the same
     * code.
     */
    public void other(String openid,final onOtherFinished finished){
        HttpParams params = new HttpParams();
        params.put("openid",openid);
        ApiTool<MilaTecResponse<User>> apiTool=new ApiTool<>();
        apiTool.postApi("Login/other", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> userMilaTecResponse, Call call, Response response) {
                finished.other(userMilaTecResponse.getData());
            }
        });
    }
    public interface onOtherFinished{
        void other(User model);
    }
    /**
     * The callbacks for register, login and retrieve are declared after all the methods that use
     * them.
     */
    public interface onRegisterFinished{
        void register(String model);
    }
    public interface onLoginFinished{
        void login(User model);
    }
    public interface onRetrieveFinished{
        void retrieve(String model);
    }
}
