/*
 * Client calls for favourites: listing, adding, removing and the coumch list. Each method posts
 * its String arguments as form fields to a Collect path through a new ApiTool and reports back
 * through the matching callback interface. The two list calls forward the parsed list from
 * getData. toCreate and toDelete forward getMessage instead, so their callbacks receive the
 * response's message text, not a data payload. type is sent in every request, and region_id in all
 * of them except toDelete.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.collect.CoumchModel;
import com.milatec.ricenicecomsumer.model.collect.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  收藏相关接口
 */
public class CollectInterface {

    /**
     * 1收藏列表
     */
    public void index(String type, String member_id,  String region_id, final onIndexFinished finished) {
        // type goes through unchanged and is the same field that toCreate, toDelete and coumch
        // send.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("member_id", member_id);
        params.put("region_id", region_id);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Collect/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                // The list from getData is passed on without checking it here.
                finished.index(listMilaTecResponse.getData());
            }
        });
    }

    public interface onIndexFinished {
        void index(List<IndexModel> data);
    }


    /**
     *  2加入收藏
     */
    public void toCreate(String member_id, String dismch_id, String region_id, String type, final onToCreateFinished finished) {
        // Unlike toDelete, adding a favourite also sends region_id.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("dismch_id", dismch_id);
        params.put("region_id", region_id);
        params.put("type", type);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Collect/toCreate", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // getMessage, not getData, is forwarded, so toCreate receives the message text
                // even though its parameter is named data.
                finished.toCreate(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onToCreateFinished {
        void toCreate(String data);
    }


    /**
     *  3删除收藏
     */
    public void toDelete(String member_id, String dismch_id, String type, final onToDeleteFinished finished) {
        // Removing sends no region_id. The entry is picked by member_id, dismch_id and type alone.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("dismch_id", dismch_id);
        params.put("type", type);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Collect/toDelete", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // As in toCreate, the message text is what reaches the caller.
                finished.toDelete(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onToDeleteFinished {
        void toDelete(String data);
    }


    /**
     *  4获取收藏标准
     */
    public void coumch(String member_id, String region_id, String type, final onCoumchFinished finished) {
        // This uses the same fields as index: member_id, region_id and type, but no dismch_id.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("region_id", region_id);
        params.put("type", type);
        ApiTool<MilaTecResponse<List<CoumchModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Collect/coumch", params, new ApiListener<MilaTecResponse<List<CoumchModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<CoumchModel>> listMilaTecResponse, Call call, Response response) {
                // The parsed CoumchModel list is forwarded as it is. Only onComplete is
                // overridden, so a failed request brings no callback from this code.
                finished.coumch(listMilaTecResponse.getData());
            }
        });
    }

    public interface onCoumchFinished {
        void coumch(List<CoumchModel> data);
    }
}
