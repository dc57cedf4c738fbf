/*
 * Shows a shop's goods search results in a pull-to-refresh list and lets the user change cart
 * quantities from each row. doInterface sends the current keyword and page. Its callback hands the
 * rows to SwipeAdapter.replace, which clears the list only when page is 1, so onRefresh starts
 * over and onLoadMore appends. Each cart change made from a row or from the spec panel ends in
 * onRefresh, so the counts shown come from a fresh page-1 search. Goods with specs open a panel
 * (cart_rl2) built by initPopWindow, and the chosen spec id waits in mSpecify_id until the add
 * button reads it.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusinessresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.model.cart.ToDeleteModel;
import com.milatec.ricenicecomsumer.model.cart.ToEditModel;
import com.milatec.ricenicecomsumer.model.dismch.SeachModel;
import com.milatec.ricenicecomsumer.myinterface.CartInterface;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.goods_detail.GoodsDetailAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchInBusinessResultAty extends BaseAty implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.location_edt)
    EditText mLocationEdt;
    @BindView(R.id.cart_ll_unclick)
    LinearLayout mCartLlUnclick;
    @BindView(R.id.swipe)
    SwipeToLoadRecyclerView mSwipe;
    @BindView(R.id.cart_rl2)
    RelativeLayout cart_rl2;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.close_img)
    ImageView mCloseImg;
    @BindView(R.id.price_tv2)
    TextView mPriceTv2;
    @BindView(R.id.add_cart_tv2)
    TextView mAddCartTv2;
    @BindView(R.id.add_reduce_ll)
    LinearLayout mAddReduceLl;
    @BindView(R.id.add_img)
    ImageView mAddImg;
    @BindView(R.id.less_img)
    ImageView mLessImg;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    private TagAdapter<Map<String, String>> adapter2;
    /**
     * Page sent to the search. At 1 the next result replaces the rows, and above 1 it is appended.
     */
    private int page = 1;
    private DismchInterface mDismchInterface;
    private CartInterface mCartInterface;
    private SwipeAdapter mSwipeAdapter;
    /**
     * Rows shown by the adapter, grown page by page in replace and read by adapter position in
     * every row listener.
     */
    private List<SeachModel> mSeachModels = new ArrayList<>();
    /**
     * Search keyword. It starts as the goods_name intent extra and is overwritten by the edit box
     * text when the user presses search.
     */
    private String mGoods_name;
    /**
     * Gs_id of the spec picked in the panel, or empty when none is picked. The add button's
     * listener reads it at click time.
     */
    private String mSpecify_id = "";

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_search_in_business_result;
    }

    @Override
    protected void initialized() {
        mDismchInterface=new DismchInterface();
        mCartInterface=new CartInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        // Set here, before onResume runs the first search, so that search uses the keyword passed
        // in.
        mGoods_name = getIntent().getStringExtra("goods_name");
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the panel; mSpecify_id keeps its value until the panel is rebuilt.
                cart_rl2.setVisibility(View.GONE);
            }
        });
        mLocationEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query from page 1, using the current text of
                // the edit box.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                   mGoods_name =mLocationEdt.getText().toString();
                    onRefresh();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        mSwipeAdapter=new SwipeAdapter();
        mSwipe.setAdapter(mSwipeAdapter);
        // Pull-up and pull-down on the list call back into onLoadMore and onRefresh below.
        mSwipe.setOnLoadMoreListener(this);
        mSwipe.setOnRefreshListener(this);
        mGoBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the search from page 1 every time the screen comes to the foreground, including the
        // first start after onCreate.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that replace clears the old rows when the result arrives.
        page = 1;
        doInterface();

    }

    @Override
    public void onLoadMore() {
        // Raised before the request so replace appends. For example, after pages 1 and 2 of ten
        // rows each, the list holds twenty.
        page++;
        doInterface();

    }

    public void showPopWindow(final List<SeachModel.SpecifyBean> specify, final String  goods_id) {
        // The panel is rebuilt on every call, replacing its adapter and listeners, so it reflects
        // the goods whose button was tapped.
        initPopWindow(specify, goods_id);
        cart_rl2.setVisibility(View.VISIBLE);

    }

    private void initPopWindow(final List<SeachModel.SpecifyBean> specify, final String goods_id) {
        // The first spec is preselected, matching setSelectedList(0) below. An empty list leaves
        // the id empty.
        mSpecify_id = specify.size() >= 1 ? specify.get(0).getGs_id() : "";
        List<Map<String, String>> list = new ArrayList<>();
        // One map per spec. The tag views display only its "name" entry.
        for (int i = 0; i < ListUtils.getSize(specify); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("gs_id", specify.get(i).getGs_id());
            map.put("name", specify.get(i).getName());
            map.put("price", specify.get(i).getPrice());
            list.add(map);
        }
        // At most one tag can be selected, so the panel behaves as a single choice.
        tagFlowLayout.setMaxSelectCount(1);
        adapter2 = new TagAdapter<Map<String, String>>(list) {

            @Override
            public View getView(FlowLayout parent, int position, Map<String, String> map) {
                TextView textView = (TextView) LayoutInflater.from(SearchInBusinessResultAty.this).inflate(
                        R.layout.listitem_tagflow2, tagFlowLayout, false);
                textView.setText(map.get("name"));
                return textView;
            }
        };
        tagFlowLayout.setAdapter(adapter2);
        adapter2.setSelectedList(0);
        // The shown price starts at the first spec's, matching the preselected tag.
        mPriceTv2.setText("￥" + specify.get(0).getPrice());
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection prints as "[]". The id is cleared, so the add button shows
                // the pick-a-spec toast, and a placeholder price is shown.
                if (TextUtils.equals("[]", selectPosSet.toString())) {
                    mSpecify_id = "";
                    mPriceTv2.setText("￥00.00");
                } else
                    for (Integer position : selectPosSet) {
                        mSpecify_id = specify.get(position).getGs_id();
                        mPriceTv2.setText("￥" + specify.get(position).getPrice());
                    }
            }
        });
        // The click handler is picked once, from mSpecify_id at build time. The add branch reads
        // mSpecify_id when clicked, so it sends whichever spec is selected at that moment, and asks
        // for one when none is.
        if (TextUtils.isEmpty(mSpecify_id)) {
            mAddCartTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(SearchInBusinessResultAty.this, "请选择规格", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            mAddCartTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(mSpecify_id)) {
                        Toast.makeText(SearchInBusinessResultAty.this, "请选择规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showProgress();
                    // Adds a quantity of "1" for the selected spec. It sends the shop id from the
                    // intent, the member id and the region_id stored in the "city" preferences,
                    // defaulting to "0".
                    mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"), goods_id,
                            DataSet.getInstance().getUser().getMember_id(), "1", mSpecify_id,
                            getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"),
                            new CartInterface.onToCreateFinished() {
                                @Override
                                public void toCreate(ToCreateModel model) {
                                    showToast("添加购物车成功");
                                    // Reloads the list from page 1. The search callback also hides
                                    // the panel.
                                    onRefresh();
                                }
                            });
                }
            });
        }

    }

    public  void doInterface(){
        // Sends member id, shop id, region, keyword and page as a string. Every search goes
        // through here, whether started by refresh, load-more or a cart change.
        mDismchInterface.seach(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id")
                , getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"), mGoods_name
                , String.valueOf(page), new DismchInterface.onSeachFinished() {
                    @Override
                    public void seach(List<SeachModel> model) {
                        mSwipeAdapter.replace(model);
                        // Both indicators are stopped whichever one started the call. The spec
                        // panel is hidden after every search.
                        mSwipe.stopRefreshing();
                        mSwipe.stopLoadMore();
                        cart_rl2.setVisibility(View.GONE);
                    }
                });
    }

    public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so the row gets the list's layout
            // params and RecyclerView adds it itself.
            View view = LayoutInflater.from(SearchInBusinessResultAty.this).inflate(R.layout.listitem_title1_right, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Shows drawable a_1 as the placeholder while the cover loads.
            ImageLoader.loadUrl2Image(glide, mSeachModels.get(position).getCover(), holder.mImg, R.drawable.a_1);
            holder.mNameTv.setText(mSeachModels.get(position).getName());
            holder.mDetailTv.setText(mSeachModels.get(position).getProp());
            holder.mCountTv.setText("销量" + mSeachModels.get(position).getTimes() + "份");
            holder.mPriceTv.setText("￥" + mSeachModels.get(position).getPrice());
            // The cart count is shown as the raw string from the search result.
            holder.mNumTv.setText(mSeachModels.get(position).getCart_num());
            // position is captured here, and the click reads mSeachModels at click time. The
            // detail screen gets the same shop id, is_open and is_distance extras this screen
            // received.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SearchInBusinessResultAty.this, GoodsDetailAty.class);
                    intent.putExtra("dismch_id", getIntent().getStringExtra("dismch_id"));
                    intent.putExtra("goods_id", mSeachModels.get(position).getGoods_id());
                    intent.putExtra("is_open", getIntent().getStringExtra("is_open"));
                    intent.putExtra("is_distance", getIntent().getStringExtra("is_distance"));
                    startActivity(intent);
                }
            });
            // Picks one of four control layouts from two facts: whether the goods has specs and
            // whether its cart count is "0". Each branch sets the visibility of all four controls
            // because rows are recycled and would otherwise keep a previous row's state.
            if (ListUtils.getSize(mSeachModels.get(position).getSpecify()) == 0) {
                // Goods without specs and none in the cart: minus and select are hidden, the count
                // shows "0", and plus adds one.
                if (TextUtils.equals("0", mSeachModels.get(position).getCart_num())) {
                    holder.mLessImg.setVisibility(View.GONE);
                    holder.mNumTv.setVisibility(View.VISIBLE);
                    holder.mAddImg.setVisibility(View.VISIBLE);
                    holder.sel_tv.setVisibility(View.GONE);
                    holder.mAddImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Adds one with an empty spec id, then reloads so the row shows the
                            // server's new count.
                            mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"),
                                    mSeachModels.get(position).getGoods_id(), DataSet.getInstance().getUser().getMember_id(),
                                    "1",
                                    "", getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"),
                                    new CartInterface.onToCreateFinished() {
                                        @Override
                                        public void toCreate(ToCreateModel model) {
                                            onRefresh();
                                        }
                                    });
                        }
                    });
                } else {
                    // Goods without specs already in the cart: minus, count and plus are all
                    // shown.
                    holder.mLessImg.setVisibility(View.VISIBLE);
                    holder.mNumTv.setVisibility(View.VISIBLE);
                    holder.mAddImg.setVisibility(View.VISIBLE);
                    holder.sel_tv.setVisibility(View.GONE);
                    holder.mLessImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A count of "1" removes the cart line by cart_id. Any other count is
                            // edited down by one, so "3" sends "2".
                            if (TextUtils.equals("1", mSeachModels.get(position).getCart_num())) {
                                mCartInterface.toDelete(DataSet.getInstance().getUser().getMember_id(),
                                        mSeachModels.get(position).getCart_id(),
                                        getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"),
                                        getIntent().getStringExtra("dismch_id"), new CartInterface.onToDeleteFinished() {
                                            @Override
                                            public void toDelete(ToDeleteModel model) {
                                                onRefresh();
                                            }
                                        });
                            } else {
                                mCartInterface.toEdit(DataSet.getInstance().getUser().getMember_id(),
                                        String.valueOf(Integer.parseInt(mSeachModels.get(position).getCart_num()) - 1),
                                        mSeachModels.get(position).getCart_id(),
                                        getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"),
                                        getIntent().getStringExtra("dismch_id"),
                                         new CartInterface.onToEditFinished() {
                                    @Override
                                    public void toEdit(ToEditModel model) {
                                        onRefresh();
                                    }
                                });
                            }
                        }
                    });
                    holder.mAddImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"),
                                    mSeachModels.get(position).getGoods_id(),
                                    DataSet.getInstance().getUser().getMember_id(), "1",
                                    "", getSharedPreferences("city", Context.MODE_PRIVATE).getString("region_id", "0"),
                                    new CartInterface.onToCreateFinished() {
                                        @Override
                                        public void toCreate(ToCreateModel model) {
                                            onRefresh();
                                        }
                                    });
                        }
                    });
                }
            } else {
                // Goods with specs and none in the cart: only the select button is shown, and it
                // opens the spec panel.
                if (TextUtils.equals("0", mSeachModels.get(position).getCart_num())) {
                    holder.mLessImg.setVisibility(View.GONE);
                    holder.mNumTv.setVisibility(View.GONE);
                    holder.mAddImg.setVisibility(View.GONE);
                    holder.sel_tv.setVisibility(View.VISIBLE);
                    holder.sel_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPopWindow(mSeachModels.get(position).getSpecify(), mSeachModels.get(position).getGoods_id());
                        }
                    });
                } else {
                    // Goods with specs already in the cart: plus is hidden, so more is added
                    // through the panel. Minus only shows a toast and does not change the cart.
                    holder.mLessImg.setVisibility(View.VISIBLE);
                    holder.mNumTv.setVisibility(View.VISIBLE);
                    holder.mAddImg.setVisibility(View.GONE);
                    holder.sel_tv.setVisibility(View.VISIBLE);
                    holder.sel_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPopWindow(mSeachModels.get(position).getSpecify(), mSeachModels.get(position).getGoods_id());
                        }
                    });
                    holder.mLessImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("多规格商品要在购物车删除哦~");
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(mSeachModels);
        }

        public void replace(List<SeachModel> model) {
            // Page 1 means a new search, so old rows are dropped. An empty page-1 result therefore
            // empties the list, while an empty later page leaves it unchanged.
            if (page == 1) {
                mSeachModels.clear();
            }
            mSeachModels.addAll(model);
            // Redraws every row, which also rebinds each row listener to its current position.
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            ImageView mImg;
            @BindView(R.id.name_tv)
            TextView mNameTv;
            @BindView(R.id.detail_tv)
            TextView mDetailTv;
            @BindView(R.id.count_tv)
            TextView mCountTv;
            @BindView(R.id.price_tv)
            TextView mPriceTv;
            @BindView(R.id.less_img)
            ImageView mLessImg;
            @BindView(R.id.num_tv)
            TextView mNumTv;
            @BindView(R.id.add_img)
            ImageView mAddImg;
            @BindView(R.id.sel_tv)
            TextView sel_tv;
            @BindView(R.id.ll)
            LinearLayout ll;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated ViewHolder_ViewBinding, which
                // throws if the row layout lacks any of the ids.
                ButterKnife.bind(this, itemView);
                // Passes the inflated row to AutoUtils.auto before it is first bound.
                AutoUtils.auto(itemView);
            }
        }
    }
}
