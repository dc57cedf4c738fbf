/*
 * Wraps the address endpoints of a remote service as asynchronous calls. Each public method packs
 * its arguments into a new HttpParams under fixed keys, posts them through a new ApiTool to an
 * "Address/..." path, and hands one part of the typed reply to a single-method listener that the
 * caller supplies. No fields are kept, so calls share no state and this class imposes no order
 * between them. Calls that fetch something forward the reply's data, while toDefault, toDelete,
 * toCreate and toEdit forward only its message text.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.address.GetDetailModel;
import com.milatec.ricenicecomsumer.model.address.GetRegionListModel;
import com.milatec.ricenicecomsumer.model.address.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddressInterface {
    //获取地区列表
    public interface onGetRegionListFinished {
        /**
         * Receives the decoded region list exactly as the reply's data holds it; whether that can
         * be null or empty depends on the service, since getData() is passed on without a check.
         */
        public void getRegionList(List<GetRegionListModel> list);
    }

    /**
     * type and region_id go out under keys of the same names. The listener must be non-null,
     * because it is called from onComplete without any check.
     */
    public void getRegionList(String type, String region_id, final onGetRegionListFinished finished) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("region_id", region_id);
        ApiTool<MilaTecResponse<List<GetRegionListModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/getRegionList", params, new ApiListener<MilaTecResponse<List<GetRegionListModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<GetRegionListModel>> response, Call call, Response httpResponse) {
                // Only the data part is forwarded; the message, the okhttp Call and the raw
                // Response are all dropped here.
                finished.getRegionList(response.getData());
            }
        });
    }

    //城市对应的id
    public interface onRegionNameFinished {
        /**
         * The string handed to this listener comes from the reply's data, not its message, unlike
         * the other String-typed calls in this class. Its parameter is named region_id, the same
         * key that getRegionList, toCreate and toEdit send.
         */
        public void regionName(String region_id);
    }

    /**
     * Sends the single key name and waits for one String back through the listener.
     */
    public void regionName(String name, final onRegionNameFinished finished) {
        HttpParams params = new HttpParams();
        params.put("name", name);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/regionName", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.regionName(response.getData());
            }
        });
    }

    //地址列表
    public interface onIndexFinished {
        public void index(List<IndexModel> datas);
    }

    /**
     * Posts member_id alone; the listener gets the List<IndexModel> from the reply's data
     * unchanged.
     */
    public void index(String member_id, final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> response, Call call, Response httpResponse) {
                finished.index(response.getData());
            }
        });
    }

    //设为默认
    public interface onToDefaultFinished {
        public void toDefault(String message);
    }

    /**
     * toDefault, toDelete and getDetail send the same two keys, member_id and address_id, and
     * differ only in the path they post to and in what reaches the listener.
     */
    public void toDefault(String member_id, String address_id, final onToDefaultFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("address_id", address_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/toDefault", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                // The reply is typed as String data, but only getMessage() is forwarded, so the
                // listener sees the service's message text.
                finished.toDefault(response.getMessage());
            }
        });
    }
    //删除地址
    public interface onToDeleteFinished{
        public void toDelete(String message);
    }

    public void toDelete(String member_id, String address_id, final onToDeleteFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("address_id", address_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/toDelete", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                finished.toDelete(response.getMessage());
            }
        });
    }

    //添加地址
    public interface onToCreateFinished{
        public void toCreate(String message);
    }

    /**
     * Sends ten fields, each under a key that matches its parameter name, while toEdit sends the
     * same ten plus address_id, eleven in all. Every value is a String, so lat and lng must
     * already be formatted as text by the caller.
     */
    public void toCreate(String member_id, String region_id, String local, String ress, String tel,
                         String name, String lat, String lng, String def, String type, final onToCreateFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("region_id", region_id);
        params.put("local", local);
        params.put("ress", ress);
        params.put("tel", tel);
        params.put("name", name);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("def", def);
        params.put("type", type);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/toCreate", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                // As with the other calls that change an address, the listener receives the
                // message, not the data.
                finished.toCreate(response.getMessage());
            }
        });
    }
    //获取编辑的地址详细
    public interface onGetDetailFinished{
        public void getDetail(GetDetailModel model);
    }

    /**
     * Fetches one address for the given member_id and address_id; the GetDetailModel from the
     * reply's data reaches the listener as is.
     */
    public void getDetail(String member_id, String address_id, final onGetDetailFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("address_id", address_id);
        ApiTool<MilaTecResponse<GetDetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/getDetail", params, new ApiListener<MilaTecResponse<GetDetailModel>>() {
            @Override
            public void onComplete(MilaTecResponse<GetDetailModel> response, Call call, Response httpResponse) {
                finished.getDetail(response.getData());
            }
        });
    }

    public interface onToEditFinished{
        public void toEdit(String message);
    }
    //编辑地址
    public void toEdit(String member_id, String address_id, String region_id, String local, String ress,
                       String tel, String name, String lat, String lng, String def, String type, final onToEditFinished finished) {
        // Builds the same ten keys as toCreate, with address_id added second, giving eleven keys
        // posted to Address/toEdit.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("address_id", address_id);
        params.put("region_id", region_id);
        params.put("local", local);
        params.put("ress", ress);
        params.put("tel", tel);
        params.put("name", name);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("def", def);
        params.put("type", type);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Address/toEdit", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> response, Call call, Response httpResponse) {
                // Only the message text is forwarded, matching toCreate, so callers of both can
                // treat the two results alike.
                finished.toEdit(response.getMessage());
            }
        });
    }
}
