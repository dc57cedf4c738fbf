/*
 * Wraps the server's store endpoints under the "Dismch/" path. Each public method copies its
 * String arguments into a fresh HttpParams, posts them through a new ApiTool, and passes the
 * result to the one-method callback interface declared right after it. The class has no fields, so
 * calls share no state and can be made in any order. Results reach the caller only through the
 * callback, never as a return value. Every callback gets the response's data object except
 * report's, which gets the message text.
 */
package com.milatec.ricenicecomsumer.myinterface;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.dismch.BaseDataModel;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.model.dismch.DismchCateModel;
import com.milatec.ricenicecomsumer.model.dismch.EvaluateListModel;
import com.milatec.ricenicecomsumer.model.dismch.GoodsDetailModel;
import com.milatec.ricenicecomsumer.model.dismch.IndexModel;
import com.milatec.ricenicecomsumer.model.dismch.PartModel;
import com.milatec.ricenicecomsumer.model.dismch.SeachModel;
import com.milatec.ricenicecomsumer.model.dismch.ShareDismchModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DismchInterface {
    /**
     * Sends only the store id; the callback receives the response's data as a ShareDismchModel.
     */
    public void shareDismch(String dismch_id,onShareDismchFinished finished){
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        ApiTool<MilaTecResponse<ShareDismchModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/shareDismch", params, new ApiListener<MilaTecResponse<ShareDismchModel>>() {
            @Override
            public void onComplete(MilaTecResponse<ShareDismchModel> shareDismchModelMilaTecResponse, Call call, Response response) {
                // The Call and raw okhttp Response are dropped here, so callers never see status
                // codes or headers, only the unwrapped data.
                finished.shareDismch(shareDismchModelMilaTecResponse.getData());
            }
        });
    }
    public interface onShareDismchFinished{
        void shareDismch(ShareDismchModel model);
    }
    /**
     * Unlike the other requests in this class, the coordinates are optional here, while the three
     * ids are always put.
     */
    public void detail(String dismch_id,String member_id,String region_id,String lat,String lng,onDetailFinished finished){
        // Paired with the log call inside onComplete, so the log shows whether a request was sent
        // and whether its response came back.
        Log.e("---","接口1");
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        params.put("member_id",member_id);
        params.put("region_id",region_id);
        // TextUtils.isEmpty is true for null and "", so lat = "" leaves lat out of the request
        // while lat = "30.5" adds it. lat and lng are checked separately, so one can be sent
        // without the other.
        if(! TextUtils.isEmpty(lat)){
            params.put("lat",lat);
        }
        if(! TextUtils.isEmpty(lng)){
            params.put("lng",lng);
        }
        ApiTool<MilaTecResponse<DetailModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/detail", params, new ApiListener<MilaTecResponse<DetailModel>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailModel> detailModelMilaTecResponse, Call call, Response response) {
                Log.e("---","接口2");
                finished.detail(detailModelMilaTecResponse.getData());
            }
        });
    }
    public interface onDetailFinished{
        void detail(DetailModel model);
    }
    /**
     * Fetches the evaluation list for one store in one region; the callback receives an
     * EvaluateListModel.
     */
    public void evaluate_list(String dismch_id,String region_id,onEvaluateListFinished finished){
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        params.put("region_id",region_id);

        ApiTool<MilaTecResponse<EvaluateListModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/evaluate_list", params, new ApiListener<MilaTecResponse<EvaluateListModel>>() {
            @Override
            public void onComplete(MilaTecResponse<EvaluateListModel> evaluateListModelMilaTecResponse, Call call, Response response) {
                finished.evaluate_list(evaluateListModelMilaTecResponse.getData());
            }
        });
    }
    public interface onEvaluateListFinished{
        void evaluate_list(EvaluateListModel model);
    }
    /**
     * Same two keys as evaluate_list but a different endpoint; the callback receives a
     * BaseDataModel.
     */
    public void baseData(String dismch_id,String region_id,onBaseDataFinished finished){
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        params.put("region_id",region_id);

        ApiTool<MilaTecResponse<BaseDataModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/baseData", params, new ApiListener<MilaTecResponse<BaseDataModel>>() {
            @Override
            public void onComplete(MilaTecResponse<BaseDataModel> baseDataModelMilaTecResponse, Call call, Response response) {
                finished.baseData(baseDataModelMilaTecResponse.getData());
            }
        });
    }
    public interface onBaseDataFinished{
        void baseData(BaseDataModel model);
    }

    /**
     * All four ids are put without checks, so a null or empty argument is passed to HttpParams as
     * given.
     */
    public void goods_detail(String dismch_id,String region_id,String member_id,String goods_id,onGoodsDetailFinished finished){
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        params.put("region_id",region_id);
        params.put("member_id",member_id);
        params.put("goods_id",goods_id);
        ApiTool<MilaTecResponse<GoodsDetailModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/goods_detail", params, new ApiListener<MilaTecResponse<GoodsDetailModel>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsDetailModel> goodsDetailModelMilaTecResponse, Call call, Response response) {
                finished.goods_detail(goodsDetailModelMilaTecResponse.getData());
            }
        });
    }
    public interface onGoodsDetailFinished{
        void goods_detail(GoodsDetailModel model);
    }
    /**
     * The response is typed MilaTecResponse<String>, but only its message is read; the data field
     * is ignored.
     */
    public void report(String dismch_id,String member_id,String desc,String pic,onReportFinished finished){
        HttpParams params = new HttpParams();
        params.put("dismch_id",dismch_id);
        params.put("member_id",member_id);
        params.put("desc",desc);
        params.put("pic",pic);
        ApiTool<MilaTecResponse<String>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/report", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // The callback's parameter is named model but holds the server's message text.
                finished.report(stringMilaTecResponse.getMessage());
            }
        });
    }
    public interface onReportFinished{
        void report(String model);
    }
    /**
     * Pages through goods whose name is searched within one store; "p" is sent under that key
     * unchanged, and the callback receives a List of SeachModel.
     */
    public void seach(String member_id,String dismch_id,String region_id,String goods_name,String p,onSeachFinished finished){
        HttpParams params = new HttpParams();
        params.put("member_id",member_id);
        params.put("dismch_id",dismch_id);
        params.put("region_id",region_id);
        params.put("goods_name",goods_name);
        params.put("p",p);
        ApiTool<MilaTecResponse<List<SeachModel>>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/seach", params, new ApiListener<MilaTecResponse<List<SeachModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<SeachModel>> seachModelMilaTecResponse, Call call, Response response) {
                finished.seach(seachModelMilaTecResponse.getData());
            }
        });
    }
    public interface onSeachFinished{
        void seach(List<SeachModel> model);
    }
    /**
     * All eight filters are put unconditionally, unlike detail, so empty lat or lng values still
     * appear as keys here. The result is a List of IndexModel.
     */
    public void index(String region_id,String lat,String lng,String p,String dismch_name,String part_id,String sort_by,String sort_rule,onIndexFinished finished){
        HttpParams params = new HttpParams();
        params.put("region_id",region_id);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("p",p);
        params.put("dismch_name",dismch_name);
        params.put("part_id",part_id);
        params.put("sort_by",sort_by);
        params.put("sort_rule",sort_rule);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                finished.index(listMilaTecResponse.getData());
            }
        });
    }
    public interface onIndexFinished{
        void index(List<IndexModel> model);
    }
    /**
     * Takes the same arguments as index minus dismch_name. The result is a single PartModel, not a
     * list.
     */
    public void part(String region_id,String lat,String lng,String p,String part_id,String sort_by,String sort_rule,onPartFinished finished){
        HttpParams params = new HttpParams();
        params.put("region_id",region_id);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("p",p);
        params.put("part_id",part_id);
        params.put("sort_by",sort_by);
        params.put("sort_rule",sort_rule);
        ApiTool<MilaTecResponse<PartModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/part", params, new ApiListener<MilaTecResponse<PartModel>>() {
            @Override
            public void onComplete(MilaTecResponse<PartModel> partModelMilaTecResponse, Call call, Response response) {
                finished.part(partModelMilaTecResponse.getData());
            }
        });
    }
    public interface onPartFinished{
        void part(PartModel model);
    }
    /**
     * Same shape as part, with cate_id sent in place of part_id; the result is a DismchCateModel.
     */
    public void dismchCate(String region_id,String lat,String lng,String p,String cate_id,String sort_by,String sort_rule,onDismchCateFinished finished){
        HttpParams params = new HttpParams();
        params.put("region_id",region_id);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("p",p);
        params.put("cate_id",cate_id);
        params.put("sort_by",sort_by);
        params.put("sort_rule",sort_rule);
        ApiTool<MilaTecResponse<DismchCateModel>> apiTool=new ApiTool<>();
        apiTool.postApi("Dismch/dismchCate", params, new ApiListener<MilaTecResponse<DismchCateModel>>() {
            @Override
            public void onComplete(MilaTecResponse<DismchCateModel> dismchCateModelMilaTecResponse, Call call, Response response) {
                finished.dismchCate(dismchCateModelMilaTecResponse.getData());
            }
        });
    }

    public interface onDismchCateFinished{
        void dismchCate(DismchCateModel model);
    }
}
