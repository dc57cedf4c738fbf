/*
 * Posts to four endpoints under "Phstore/". index returns a paged, sorted list filtered by region
 * and location, cate returns a category list, detail returns one store, and shareDismch returns
 * share data for a store. Every method builds a new HttpParams and ApiTool, so there is no shared
 * state. Each response's getData() goes directly to its callback. All request values are strings,
 * and numbers are formatted by the caller.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.dismch.ShareDismchModel;
import com.milatec.ricenicecomsumer.model.phstore.CateModel;
import com.milatec.ricenicecomsumer.model.phstore.DetailModel;
import com.milatec.ricenicecomsumer.model.phstore.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PhstoreInterface {
    /**
     * All eight arguments are put into the form unconditionally, including the paging pair
     * page_size and p. Because they are strings, callers format coordinates and page numbers
     * themselves. For example, the second page of ten items is page_size "10" and p "2".
     */
    public void index(String region_id,String lat,String lng,String scope,String sort_by,String sort_rule,String page_size,String p,onIndexFinished finished){
        HttpParams params = new HttpParams();
        params.put("region_id",region_id);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("scope",scope);
        params.put("sort_by",sort_by);
        params.put("sort_rule",sort_rule);
        params.put("page_size",page_size);
        params.put("p",p);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        // The response type is a list of IndexModel from the phstore package. It is passed on with
        // no check.
        apiTool.postApi("Phstore/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>(){
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                finished.index(listMilaTecResponse.getData());
            }
        });
    }

    /**
     * Only region_id is sent, and the callback receives the category list as returned.
     */
    public void cate(String region_id,onCateFinished finished){
        HttpParams params = new HttpParams();
        params.put("region_id",region_id);
        ApiTool<MilaTecResponse<List<CateModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Phstore/cate", params, new ApiListener<MilaTecResponse<List<CateModel>>>(){
            @Override
            public void onComplete(MilaTecResponse<List<CateModel>> listMilaTecResponse, Call call, Response response) {
                finished.cate(listMilaTecResponse.getData());
            }
        });

    }

    /**
     * lat and lng are sent along with phstore_id and member_id, the same coordinate fields that
     * index uses.
     */
    public void detail(String phstore_id,String lat,String lng,String member_id,onDetailFinished finished){
        HttpParams params = new HttpParams();
        params.put("phstore_id",phstore_id);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("member_id",member_id);
        ApiTool<MilaTecResponse<DetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Phstore/detail", params, new ApiListener<MilaTecResponse<DetailModel>>(){
            @Override
            public void onComplete(MilaTecResponse<DetailModel> detailModelMilaTecResponse, Call call, Response response) {
                finished.detail(detailModelMilaTecResponse.getData());
            }
        });
    }

    /**
     * The result type ShareDismchModel comes from the dismch model package, even though the
     * request goes to a Phstore endpoint keyed by phstore_id.
     */
    public void shareDismch(String phstore_id,onShareDismchFinished finished){
        HttpParams params = new HttpParams();
        params.put("phstore_id",phstore_id);
        ApiTool<MilaTecResponse<ShareDismchModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Phstore/shareDismch", params, new ApiListener<MilaTecResponse<ShareDismchModel>>(){
            @Override
            public void onComplete(MilaTecResponse<ShareDismchModel> shareDismchModelMilaTecResponse, Call call, Response response) {
                finished.shareDismch(shareDismchModelMilaTecResponse.getData());
            }
        });
    }

    /**
     * One callback per request method, each taking exactly the payload type its method's ApiTool
     * was typed with.
     */
    public interface onIndexFinished {
        void index(List<IndexModel> data);
    }
    public interface onCateFinished {
        void cate(List<CateModel> data);
    }
    public interface onDetailFinished {
        void detail(DetailModel data);
    }

    public interface onShareDismchFinished {
        void shareDismch(ShareDismchModel data);
    }
}
