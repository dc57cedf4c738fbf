/*
 * Posts the home index request with region, coordinates and page number, then sends the parsed
 * response to the caller's callback. Page 1 is parsed as a full IndexModel and handed to index().
 * Every other page is parsed as a list of DismchBean and handed to indexNextPage(). A failure on
 * either branch goes to nullView(), so the caller's empty state covers both first-page and
 * later-page errors.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.index.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MainFgtInterfaceImpI implements MainFgtInterface {
    @Override
    public void index(String region_id, String lat, String lng,int page, final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        params.put("region_id", region_id);
        params.put("lat", lat);
        params.put("lng", lng);
        // The page number goes under the key p, and every page uses the same Index/index endpoint;
        // only the expected response type differs.
        params.put("p", page);
        // The first page returns the full index model, later pages only the merchant list
        if (page == 1){
            new ApiTool<>().postApi("Index/index", params, new ApiListener<MilaTecResponse<IndexModel>>() {
                @Override
                public void onComplete(MilaTecResponse<IndexModel> data, Call call, Response response) {
                    finished.index(data.getData());
                }

                @Override
                public void onError(String error, Call call, Response response) {
                    finished.nullView();
                }
            });
        }else {
            new ApiTool<>().postApi("Index/index", params, new ApiListener<MilaTecResponse<List<IndexModel.DismchBean>>>() {
                @Override
                public void onComplete(MilaTecResponse<List<IndexModel.DismchBean>> listMilaTecResponse, Call call, Response response) {
                    finished.indexNextPage(listMilaTecResponse.getData());
                }

                @Override
                public void onError(String error, Call call, Response response) {
                    finished.nullView();
                }
            });
        }
    }
}
