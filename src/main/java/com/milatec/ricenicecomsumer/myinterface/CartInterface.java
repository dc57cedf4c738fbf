/*
 * Client calls for the shopping cart: listing, adding, deleting, editing and counting items. Every
 * method builds an HttpParams form from its String arguments and posts it to a Cart path through a
 * new ApiTool typed to the expected model. It then forwards getData from the response to the
 * callback interface declared just after it. member_id, dismch_id and region_id are sent by every
 * call, so the caller needs them before touching the cart. Nothing is cached here, and each call
 * is a separate request.
 */
package com.milatec.ricenicecomsumer.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicecomsumer.model.cart.IndexModel;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.model.cart.ToDeleteModel;
import com.milatec.ricenicecomsumer.model.cart.ToEditModel;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  购物车相关接口
 */
public class CartInterface {

    /**
     * 1购物车列表
     */
    public void index(String member_id, String dismch_id, String region_id, final onIndexFinished finished) {
        // The listing is parsed as a single IndexModel rather than a list, unlike the list calls
        // in the collect and coupon classes.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("dismch_id", dismch_id);
        params.put("region_id", region_id);
        ApiTool<MilaTecResponse<IndexModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Cart/index", params, new ApiListener<MilaTecResponse<IndexModel>>() {
            @Override
            public void onComplete(MilaTecResponse<IndexModel> indexModelMilaTecResponse, Call call, Response response) {
                // On success the caller sees only the IndexModel, and the other response fields
                // are discarded. Only onComplete is overridden, so this is the one way a result
                // comes back.
                finished.index(indexModelMilaTecResponse.getData());
            }
        });
    }

    public interface onIndexFinished {
        void index(IndexModel data);
    }

    /**
     *  2加入购物车
     */
    public void toCreate(String dismch_id, String goods_id, String member_id, String number, String specify_id, String region_id, final onToCreateFinished finished) {
        // The quantity travels as the String number, so formatting it is up to the caller, for
        // example passing "2" to add two. specify_id is sent as given.
        HttpParams params = new HttpParams();
        params.put("dismch_id", dismch_id);
        params.put("goods_id", goods_id);
        params.put("member_id", member_id);
        params.put("number", number);
        params.put("specify_id", specify_id);
        params.put("region_id", region_id);
        ApiTool<MilaTecResponse<ToCreateModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Cart/toCreate", params, new ApiListener<MilaTecResponse<ToCreateModel>>() {
            @Override
            public void onComplete(MilaTecResponse<ToCreateModel> toCreateModelMilaTecResponse, Call call, Response response) {
                // The parsed ToCreateModel is forwarded without checks. The caller should reload
                // or recount the cart itself if it needs fresh totals.
                finished.toCreate(toCreateModelMilaTecResponse.getData());
            }
        });
    }

    public interface onToCreateFinished {
        void toCreate(ToCreateModel data);
    }

    /**
     *  3删除购物车
     */
    public void toDelete(String member_id, String cart_id, String region_id, String dismch_id, final onToDeleteFinished finished) {
        // cart_id picks the entry to remove. The other three ids are the same ones index sends.
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("cart_id", cart_id);
        params.put("region_id", region_id);
        params.put("dismch_id", dismch_id);
        ApiTool<MilaTecResponse<ToDeleteModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Cart/toDelete", params, new ApiListener<MilaTecResponse<ToDeleteModel>>() {
            @Override
            public void onComplete(MilaTecResponse<ToDeleteModel> toDeleteModelMilaTecResponse, Call call, Response response) {
                // As with the other cart calls, only the data part of the response reaches
                // onToDeleteFinished.
                finished.toDelete(toDeleteModelMilaTecResponse.getData());
            }
        });
    }

    public interface onToDeleteFinished {
        void toDelete(ToDeleteModel data);
    }

    /**
     *  4编辑购物车
     */
    public void toEdit(String member_id, String number, String cart_id, String region_id,  String dismch_id, final onToEditFinished finished) {
        // number and cart_id are forwarded without checks.
        HttpParams params = new HttpParams();
        // The same five fields as toDelete are sent, plus number for the new quantity.
        params.put("member_id", member_id);
        params.put("number", number);
        params.put("cart_id", cart_id);
        params.put("region_id", region_id);
        params.put("dismch_id", dismch_id);
        ApiTool<MilaTecResponse<ToEditModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Cart/toEdit", params, new ApiListener<MilaTecResponse<ToEditModel>>() {
            @Override
            public void onComplete(MilaTecResponse<ToEditModel> toEditModelMilaTecResponse, Call call, Response response) {
                // The caller receives only the parsed ToEditModel. There is no onError override,
                // so a failed edit makes no call on onToEditFinished from this code.
                finished.toEdit(toEditModelMilaTecResponse.getData());
            }
        });
    }

    public interface onToEditFinished {
        void toEdit(ToEditModel data);
    }

    /**
     * 获取购物车数量
     */
    public void cartNum(String member_id, String dismch_id, String region_id, final onCartNumFinished finished) {
        HttpParams params = new HttpParams();
        params.put("member_id", member_id);
        params.put("dismch_id", dismch_id);
        params.put("region_id", region_id);
        // The count is declared as a String response, so a caller that wants a number must parse
        // it, for example "3" into 3.
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Cart/cartNum", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.cartNum(stringMilaTecResponse.getData());
            }
        });
    }

    /**
     * The caller gets the count exactly as the response model holds it.
     */
    public interface onCartNumFinished {
        void cartNum(String data);
    }
}
