/*
 * Posts to two search endpoints that both return a list of ContentModel. index sends no fields,
 * and dismchSearch sends dismch_id. Each call creates its own HttpParams and ApiTool and hands
 * getData() to its callback.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.search.ContentModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SearchInterface {
    /**
     * The HttpParams stays empty, so the request carries no form fields. Its result depends only
     * on the endpoint.
     */
    public void index(onIndexFinished finished){
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<List<ContentModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Search/index", params, new ApiListener<MilaTecResponse<List<ContentModel>>>(){
            @Override
            public void onComplete(MilaTecResponse<List<ContentModel>> listMilaTecResponse, Call call, Response response) {
                finished.index(listMilaTecResponse.getData());
            }
        });

    }

    /**
     * Same response shape as index, but filtered through the dismch_id field.
     */
    public void dismchSearch(String dismch_id,onDismchSearchFinished finished){
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        ApiTool<MilaTecResponse<List<ContentModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Search/dismchSearch", params, new ApiListener<MilaTecResponse<List<ContentModel>>>(){

            @Override
            public void onComplete(MilaTecResponse<List<ContentModel>> listMilaTecResponse, Call call, Response response) {
                finished.dismchSearch(listMilaTecResponse.getData());
            }
        });

    }

    /**
     * The two callback interfaces have identical parameter types but stay separate types. A lambda
     * written for one cannot be passed where the other is expected.
     */
    public interface onIndexFinished {
        void index(List<ContentModel> data);
    }
    public interface onDismchSearchFinished{
        void dismchSearch(List<ContentModel> data);
    }

}
