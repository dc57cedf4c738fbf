/*
 * Shows one shop, named by the intent extra "dismch_id", and lets the user manage that shop's
 * cart, coupons and collect state. Each resume calls updataCart, which loads the shop detail and
 * fills the header, discount tiers, coupon list and cart panel. On the first answer it also opens
 * tab 1. Every cart, coupon and collect request reloads through updataCart when it succeeds, so
 * the screen is always redrawn from the server answer rather than patched locally. Three tab texts
 * swap kept fragments into frame_layout. showPopWindow opens a spec popup (cart_rl2) for adding
 * goods. The scroll listener pins a second title bar and lets tabs 1 and 2 scroll once the header
 * has scrolled away.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.cart.IndexModel;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.model.cart.ToDeleteModel;
import com.milatec.ricenicecomsumer.model.cart.ToEditModel;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.myinterface.CartInterface;
import com.milatec.ricenicecomsumer.myinterface.CollectInterface;
import com.milatec.ricenicecomsumer.myinterface.CouponInterface;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.util.WzwScrollView;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusiness.SearchInBusinessAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title1.BusinessDetailTitle1Fgt;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title2.BusinessDetailTitle2Fgt;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.title3.BusinessDetailTitle3Fgt;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.CommitOrderAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商家详情
 */
public class BusinessDetailAty extends BaseAty implements WzwScrollView.ScrollViewListener{

    @BindView(R.id.cir_header_img)
    CircularImageView cirHeaderImg;
    @BindView(R.id.go_back_btn)
    ImageView goBackBtn;
    @BindView(R.id.go_back_btn_w)
    ImageView go_back_btn_w;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_share_w)
    ImageView btn_share_w;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.name_tv1)
    TextView nameTv1;
    @BindView(R.id.name_tv2)
    TextView nameTv2;
    @BindView(R.id.name_tv3)
    TextView nameTv3;
    @BindView(R.id.coupon_llv)
    LinearListView coupon_llv;
    @BindView(R.id.cart_num_tv)
    TextView cart_num_tv;
    @BindView(R.id.cart_img)
    ImageView cart_img;
    @BindView(R.id.cart_price_tv)
    TextView cart_price_tv;
    @BindView(R.id.cart_ps_price_tv)
    TextView cart_ps_price_tv;
    @BindView(R.id.cart_ll_unclick)
    LinearLayout cart_ll_unclick;
    @BindView(R.id.cart_rl)
    RelativeLayout cart_rl;
    @BindView(R.id.wzw_scrollview)
    WzwScrollView wzw_scrollview;
    @BindView(R.id.title1_tv)
    TextView mTitle1Tv;
    @BindView(R.id.title1_line_view)
    View mTitle1LineView;
    @BindView(R.id.title2_tv)
    TextView mTitle2Tv;
    @BindView(R.id.title2_line_view)
    View mTitle2LineView;
    @BindView(R.id.title3_tv)
    TextView mTitle3Tv;
    @BindView(R.id.title3_line_view)
    View mTitle3LineView;
    @BindView(R.id.title_w)
    TextView title_w;
    @BindView(R.id.title_rl_w)
    RelativeLayout title_rl_w;
    @BindView(R.id.measure_scroll_ll)
    LinearLayout measure_scroll_ll;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;


    /**
     * Built once in initialized() and reused on every tab switch, so a fragment's fields survive
     * switching away and back.
     */
    private BusinessDetailTitle1Fgt mTitle1Fgt;
    private BusinessDetailTitle2Fgt mTitle2Fgt;
    private BusinessDetailTitle3Fgt mTitle3Fgt;
    /**
     * Height of measure_scroll_ll, read on the first global layout; onScrollChanged derives its
     * pin threshold from it.
     */
    private int mHeight;
    private LlvAdapter mLlvAdapter;
    /**
     * "1" means collected. It is set from each detail answer and flipped locally after a collect
     * or uncollect request succeeds.
     */
    private String is_collect;
    @BindView(R.id.llv)
    LinearListView llv;
    @BindView(R.id.add_cart_tv)
    TextView add_cart_tv;
    @BindView(R.id.cart_rl2)
    RelativeLayout cart_rl2;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagFlowLayout;

    @BindView(R.id.close_img)
    ImageView mCloseImg;
    /**
     * Unit price of the selected spec, multiplied by mPopNum for the popup total.
     */
    private double mPopPrice;
    /**
     * Count shown in the popup; the add-to-cart request itself passes a literal "1".
     */
    private int mPopNum = 1;
    /**
     * False while no spec tag is selected; the plus, minus and add buttons then only show a toast.
     */
    private boolean mSpecSel = true;
    /**
     * gs_id of the selected spec, sent as the spec id to toCreate; "" after the selection changes
     * to none.
     */
    private String mS_id_str;
    private TagAdapter<Map<String, String>> adapter;
    private CartInterface mCartInterface;
    private CartLlvAdapter mCartLlvAdapter;
    private DismchInterface mDismchInterface;
    /**
     * Latest detail answer. It stays null until the first one arrives, and updataCart uses that
     * null to recognise the first load.
     */
    private DetailModel mDetailModel;
    private CollectInterface mCollectInterface;
    @BindView(R.id.less_img)
    ImageView mLessImg;
    @BindView(R.id.add_img)
    ImageView mAddImg;
    @BindView(R.id.clear_tv)
    TextView clear_tv;
    /**
     * Comma-joined cart ids built when the cart is cleared.
     */
    private String mCartIds;
    @BindView(R.id.jian_icon_tv)
    TextView mJianIconTv;
    /**
     * Current tab, 1 to 3. updataCart pushes fresh data only to tab 1, and only while this is 1.
     */
    private int nowFragment = 1;
    private CouponInterface mCouponInterface;

    public WzwScrollView getWzw_scrollview() {
        return wzw_scrollview;
    }

    /**
     * Attaches both list adapters and wires the header and search clicks, then starts waiting for
     * the first layout. Both search buttons forward all intent extras, so the search screen gets
     * the same dismch_id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        mLlvAdapter = new LlvAdapter();
        coupon_llv.setAdapter(mLlvAdapter);
        mCartLlvAdapter = new CartLlvAdapter();
        llv.setAdapter(mCartLlvAdapter);
        cirHeaderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("dismch_id",getIntent().getStringExtra("dismch_id"));
                startActivity(BusinessWordDetailAty.class,bundle);
            }
        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchInBusinessAty.class,getIntent().getExtras());
            }
        });
        btn_search_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchInBusinessAty.class,getIntent().getExtras());
            }
        });
        initListeners();
    }
    @BindView(R.id.btn_search_w)
    ImageView btn_search_w;
    @BindView(R.id.btn_search)
    ImageView btn_search;
    /**
     * Reloading on every resume brings back cart changes made on other screens; the first reload
     * also opens tab 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updataCart();
    }

    /**
     * Null until the first detail answer has arrived.
     */
    public DetailModel getDetailModel(){
        return mDetailModel;
    }

    /**
     * specify must hold at least one spec and cartNum must be an integer string, otherwise
     * initPopWindow throws. Each call rewires all popup listeners for the new goods.
     */
    public void showPopWindow(List<DetailModel.GoodsBeanX.GoodsBean.SpecifyBean> specify, String cartNum, String goods_id){
        initPopWindow(specify, cartNum,goods_id);
        cart_rl2.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Resets the popup to the first spec and the given count, then installs the click and select
     * handlers. They read and write the mPop*, mSpecSel and mS_id_str fields, which are shared
     * across calls.
     */
    private void initPopWindow(final List<DetailModel.GoodsBeanX.GoodsBean.SpecifyBean> specify, String cartNum, final String goods_id) {
        add_cart_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mSpecSel){
                    showToast("请选择规格");
                    return;
                }
                // Adds one unit of the goods with the selected spec id, using region_id from the
                // "city" preferences (default "0"), then reloads the whole screen.
                mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"), goods_id, DataSet.getInstance().getUser().getMember_id(), "1", mS_id_str, getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), new CartInterface.onToCreateFinished() {
                    @Override
                    public void toCreate(ToCreateModel model) {
                        updataCart();
                    }
                });
            }
        });
        // Swallows clicks so they don't reach the layer underneath
        cart_ll_unclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // "#.00" always prints two decimals but no leading zero, e.g. 12.5 gives "12.50" and 0.5
        // gives ".50".
        final DecimalFormat mFormat = new DecimalFormat("#.00");
        // Integer.parseInt throws NumberFormatException if cartNum is not a whole number.
        mPopNum = Integer.parseInt(cartNum);
        // The first spec's price is the start price, matching the tag preselected further down.
        mPopPrice = Double.parseDouble(specify.get(0).getPrice());
        mNumTv.setText(mPopNum + "");

        mAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mSpecSel){
                    showToast("请选择规格");
                    return;
                }
                // Example: unit price 12.5 with count 1 becomes count 2 and shows "￥25.00".
                mPopNum++;
                mNumTv.setText(mPopNum + "");
                mPriceTv.setText("￥" + mFormat.format(mPopPrice * mPopNum));
            }
        });
        mLessImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mSpecSel){
                    showToast("请选择规格");
                    return;
                }
                // The count never goes below zero.
                if (mPopNum == 0) {
                    showToast("不能再少了~");
                    return;
                }
                mPopNum--;
                mNumTv.setText(mPopNum + "");
                // At count 0 the unit price is shown instead of zero, e.g. "￥12.50" for 12.5.
                mPriceTv.setText("￥" + (mPopNum == 0 ? mFormat.format(mPopPrice) : mFormat.format(mPopPrice * mPopNum)));
            }
        });
        // Each spec becomes a map for the tag adapter; getView reads only "name", and the
        // selection handler goes back to specify by position.
        List<Map<String, String>> mapList = new ArrayList<>();
        for (int i = 0; i < ListUtils.getSize(specify); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("gs_id", specify.get(i).getGs_id());
            map.put("name", specify.get(i).getName());
            map.put("price", specify.get(i).getPrice());
            mapList.add(map);
        }
        // At most one spec tag can be selected at a time.
        tagFlowLayout.setMaxSelectCount(1);
        adapter = new TagAdapter<Map<String, String>>(mapList) {
            @Override
            public View getView(FlowLayout parent, int position, Map<String, String> map) {
                TextView text = (TextView) LayoutInflater.from(BusinessDetailAty.this).inflate(R.layout.listitem_tagflow2, tagFlowLayout,
                        false);
                text.setText(map.get("name"));
                return text;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        // Preselects the first tag. The lines after it set the price, spec id and mSpecSel to
        // match, since the select listener is attached only afterwards.
        adapter.setSelectedList(0);
        // The raw price string is shown here, unformatted, unlike the totals in the plus and minus
        // handlers.
        mPriceTv.setText("￥" + specify.get(0).getPrice());
        mS_id_str = specify.get(0).getGs_id();
        mSpecSel = true;
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        // Any change in selection resets the count to 0 and clears the spec id before the new
        // state is read.
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                mPopNum = 0;
                mNumTv.setText(mPopNum + "");
                mS_id_str = "";
                // An empty Set prints as "[]", so this branch means no tag is selected; the price
                // then reads "￥0" and the buttons are blocked.
                if(TextUtils.equals("[]",selectPosSet.toString())){
                    Log.e("***","1111");
                    mPriceTv.setText("￥" + "0");
                    mSpecSel = false;
                }else {
                    mSpecSel = true;
                    Log.e("***","2222");
                    // With at most one tag selectable the loop runs once, and that spec's id and
                    // price become current.
                    Iterator<Integer> iterator = selectPosSet.iterator();
                    while (iterator.hasNext()) {
                        int i = iterator.next();
                        mS_id_str = specify.get(i).getGs_id();
                        mPriceTv.setText("￥" + specify.get(i).getPrice());
                        mPopPrice = Double.parseDouble(specify.get(i).getPrice());
                    }
                }

            }
        });
        cart_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cart_rl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads the shop detail: header, coupons and cart, then the goods counts of title 1. The
     * first answer shows title 1, whose goods are read from getDetailModel().
     */
    public void updataCart() {
        // Requests the detail with the shop id, the member id, and region_id, latitude and
        // longitude from the "city" preferences, each defaulting to "0".
        mDismchInterface.detail(getIntent().getStringExtra("dismch_id"), DataSet.getInstance().getUser().getMember_id(),
                getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), new DismchInterface.onDetailFinished() {
                    @Override
                    public void detail(DetailModel model) {
                        ImageLoader.loadUrl2CircleImage(BusinessDetailAty.this, model.getDismch().getCover(), cirHeaderImg, R.drawable.icon_zwsj);
                        nameTv1.setText(model.getDismch().getName());
                        title_w.setText(model.getDismch().getName());
                        nameTv2.setText(model.getDismch().getAnnouncement());
                        nameTv3.setText("平均配送 · 约" + model.getDismch().getDis_time() + "分钟");
                        // The discount tiers with a comma between them, e.g. 满20减5,满40减12.
                        String s = "";
                        for (int i = 0; i < ListUtils.getSize(model.getDismch().getPrefer()); i++) {
                            s = s + (i == 0 ? "" : ",") + "满" + model.getDismch().getPrefer().get(i).getEach_pay() + "减" + model.getDismch().getPrefer().get(i).getOff();
                        }
                        mJianIconTv.setText(s);
                        // No tiers leave s empty, so the discount label is hidden.
                        mJianIconTv.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                        is_collect = model.getDismch().getIs_collect();
                        // The collect icon's top drawable shows the selected style only when
                        // is_collect is "1".
                        collectTv.setCompoundDrawablesWithIntrinsicBounds(0, TextUtils.equals("1", is_collect) ? R.drawable.btn_collect_s : R.drawable.btn_collect, 0, 0);
                        mLlvAdapter.replace(model.getCoupon());
                        mCartLlvAdapter.replace(model.getCart());
                        // An empty or "0" count hides the badge.
                        cart_num_tv.setText(model.getCart().getNum());
                        cart_num_tv.setVisibility(TextUtils.isEmpty(model.getCart().getNum()) | TextUtils.equals("0", model.getCart().getNum()) ? View.GONE : View.VISIBLE);
                        cart_price_tv.setText("￥" + model.getCart().getCount());
                        cart_ps_price_tv.setText("另需配送费￥" + model.getCart().getFreight() + "元");
                        // This is read before mDetailModel is overwritten. The first answer opens
                        // tab 1 through onViewClicked; later answers refresh tab 1 only while it
                        // is showing, and tabs 2 and 3 get nothing here.
                        boolean first = mDetailModel == null;
                        mDetailModel = model;
                        if (first) {
                            onViewClicked(mTitle1Tv);
                        } else if (nowFragment == 1) {
                            mTitle1Fgt.notifyData(model);
                        }
                    }
                });
    }

    /**
     * The scroll listener is attached only after measure_scroll_ll has been laid out, so
     * onScrollChanged never runs while mHeight is still 0. The layout listener removes itself
     * after its first run.
     */
    private void initListeners() {
        ViewTreeObserver vto = measure_scroll_ll.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                title_w.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mHeight = measure_scroll_ll.getHeight();
                wzw_scrollview.setScrollViewListener(BusinessDetailAty.this);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_business_detail;
    }

    /**
     * Creates the request helpers and the three tab fragments. onResume, updataCart and the tab
     * switches use them without null checks.
     */
    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
        mCartInterface = new CartInterface();
        mCollectInterface = new CollectInterface();
        mCouponInterface = new CouponInterface();
        mTitle1Fgt = new BusinessDetailTitle1Fgt();
        mTitle2Fgt = new BusinessDetailTitle2Fgt();
        mTitle3Fgt = new BusinessDetailTitle3Fgt();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }


    /**
     * The threshold is mHeight minus 88 scaled to the screen by AutoUtils. Example: with mHeight
     * 600 and a scaled 88 of 88, the threshold is 512. At y 0 the bar is hidden and tabs 1 and 2
     * cannot scroll; at y 1 to 511 the bar is still hidden; at 512 or more the bar shows, the view
     * snaps to 512 and both tabs may scroll.
     */
    @Override
    public void onScrollChanged(WzwScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            title_rl_w.setVisibility(View.GONE);
            // Only the title1 and title2 fragments get scrolling toggled.
            if (mTitle2Fgt != null) {
                mTitle2Fgt.setCanScroll(false);
            }
            if (mTitle1Fgt != null) {
                mTitle1Fgt.setCanScroll(false);
            }
        } else if (y > 0 & y < mHeight - AutoUtils.getPercentHeightSize(88)) {
            title_rl_w.setVisibility(View.GONE);
        } else {
            title_rl_w.setVisibility(View.VISIBLE);
            // Snapping to the threshold keeps the header scrolled exactly to where the pinned bar
            // takes over.
            wzw_scrollview.smoothScrollTo(0, mHeight - AutoUtils.getPercentHeightSize(88));
            if (mTitle2Fgt != null) {
                mTitle2Fgt.setCanScroll(true);
            }
            if (mTitle1Fgt != null) {
                mTitle1Fgt.setCanScroll(true);
            }
        }
    }

    /**
     * Handles every bound click, and updataCart also calls it directly with mTitle1Tv. Bound ids
     * with no case, such as llv and cart_rl2, do nothing.
     */
    @OnClick({R.id.collect_tv, R.id.pay_btn, R.id.go_back_btn_w, R.id.go_back_btn, R.id.cart_img, R.id.title1_tv, R.id.title2_tv, R.id.title3_tv,
            R.id.cart_rl, R.id.clear_tv, R.id.llv, R.id.cart_rl2, R.id.close_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.collect_tv:
                // is_collect and the icon change only in the success callbacks, so the state
                // follows the server answer.
                if (TextUtils.equals("1", is_collect)) {
                    showProgress();
                    mCollectInterface.toDelete(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"), "1", new CollectInterface.onToDeleteFinished() {
                        @Override
                        public void toDelete(String data) {
                            is_collect = "0";
                            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_collect, 0, 0);
                            removeProgress();
                        }
                    });

                } else {
                    showProgress();
                    mCollectInterface.toCreate(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"), getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), "1", new CollectInterface.onToCreateFinished() {
                        @Override
                        public void toCreate(String data) {
                            is_collect = "1";
                            collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_collect_s, 0, 0);
                            removeProgress();
                        }
                    });
                }
                break;
            case R.id.cart_img:
                cart_rl.setVisibility(View.VISIBLE);
                break;
            case R.id.close_img:
                cart_rl2.setVisibility(View.GONE);
                break;
            case R.id.cart_rl:
                cart_rl.setVisibility(View.GONE);
                break;
            // Clearing an empty cart sends no request.
            case R.id.clear_tv:
                if(mCartLlvAdapter.getCount() ==0){
                    return;
                }
                //清空购物车
                mCartIds = "";
                // The ids to delete come from a fresh cart index request, not from the adapter's
                // rows.
                mCartInterface.index(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"),
                            getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), new CartInterface.onIndexFinished() {
                        @Override
                        public void index(IndexModel model) {
                            // The ids are joined with commas and none trails the last, e.g. ids 3,
                            // 7 and 9 give "3,7,9".
                            for (int i = 0; i < ListUtils.getSize(model.getList()); i++) {
                                if (i == ListUtils.getSize(model.getList())-1) {
                                    mCartIds = mCartIds + model.getList().get(i).getCart_id();
                                } else {
                                    mCartIds =  mCartIds + model.getList().get(i).getCart_id() + ",";
                                }
                            }
                            //调用删除接口
                            mCartInterface.toDelete(DataSet.getInstance().getUser().getMember_id(), mCartIds, getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), getIntent().getStringExtra("dismch_id"), new CartInterface.onToDeleteFinished() {
                                @Override
                                public void toDelete(ToDeleteModel model) {
                                    cart_rl.setVisibility(View.GONE);
                                    updataCart();
                                }
                            });
                        }
                    });
                break;
            // The three tab cases differ only in the tab number, the visible underline and the
            // fragment.
            case R.id.title1_tv:
                nowFragment = 1;
                mTitle1LineView.setVisibility(View.VISIBLE);
                mTitle2LineView.setVisibility(View.GONE);
                mTitle3LineView.setVisibility(View.GONE);
                //开启事务，fragment的控制是由事务来实现的
                FragmentManager fragmentManager1 = getSupportFragmentManager();
                FragmentTransaction transaction1 = fragmentManager1.beginTransaction();
                // replace removes whatever fragment frame_layout holds and adds the kept instance.
                transaction1.replace(R.id.frame_layout, mTitle1Fgt);
                //必须有下面提交代码，不然没有效果
                transaction1.commit();
                break;
            case R.id.title2_tv:
                nowFragment = 2;
                mTitle1LineView.setVisibility(View.GONE);
                mTitle2LineView.setVisibility(View.VISIBLE);
                mTitle3LineView.setVisibility(View.GONE);
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                transaction2.replace(R.id.frame_layout, mTitle2Fgt);
                transaction2.commit();
                break;
            case R.id.title3_tv:
                nowFragment = 3;
                mTitle1LineView.setVisibility(View.GONE);
                mTitle2LineView.setVisibility(View.GONE);
                mTitle3LineView.setVisibility(View.VISIBLE);
                FragmentManager fragmentManager3 = getSupportFragmentManager();
                FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                transaction3.replace(R.id.frame_layout, mTitle3Fgt);
                transaction3.commit();
                break;
            case R.id.go_back_btn_w:
                finish();
                break;

            // The order screen gets only the shop id and loads the cart itself.
            case R.id.pay_btn:
                Bundle bundle = new Bundle();
                bundle.putString("dismch_id",getIntent().getStringExtra("dismch_id"));
                startActivity(CommitOrderAty.class,bundle);
                break;
        }
    }

    /**
     * Shows the shop's coupons. Rows show a grey style when is_get is "1" and a red, tappable
     * style otherwise.
     */
    public class LlvAdapter extends BaseAdapter {

        /**
         * replace swaps in the caller's list itself rather than copying it.
         */
        List<DetailModel.CouponBean> mCoupon = new ArrayList<>();

        @Override
        public int getCount() {
            return ListUtils.getSize(mCoupon);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(BusinessDetailAty.this).inflate(R.layout.listitem_coupon_llv_businessdetail, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only one of the two layouts is visible per row, and both are set on every bind
            // because rows are recycled.
            if (TextUtils.equals("1", mCoupon.get(position).getIs_get())) {
                holder.couponRedRl.setVisibility(View.GONE);
                holder.couponGreyRl.setVisibility(View.VISIBLE);
                holder.priceGreyTv.setText(mCoupon.get(position).getPrice_sub());
                holder.reduceGreyTv.setText("满" + mCoupon.get(position).getPrice() + "可用");
            } else {
                holder.couponRedRl.setVisibility(View.VISIBLE);
                holder.couponGreyRl.setVisibility(View.GONE);
                holder.priceRedTv.setText(mCoupon.get(position).getPrice_sub());
                holder.reduceRedTv.setText("满" + mCoupon.get(position).getPrice() + "可用");
            }
            // The listener is reset on each bind so a recycled row claims the coupon at its
            // current position. A successful claim reloads the screen, which redraws the row grey.
            holder.couponRedRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    mCouponInterface.getCou(DataSet.getInstance().getUser().getMember_id(), mCoupon.get(position).getCou_id(), new CouponInterface.onGetCouFinished() {
                        @Override
                        public void getCou(String data) {
                            updataCart();
                        }
                    });
                }
            });


            return convertView;
        }

        public void replace(List<DetailModel.CouponBean> coupon) {
            this.mCoupon = coupon;
            notifyDataSetChanged();
        }

        /**
         * Binds the row's views and scales them with AutoUtils.auto.
         */
        public class ViewHolder {
            @BindView(R.id.price_red_tv)
            TextView priceRedTv;
            @BindView(R.id.reduce_red_tv)
            TextView reduceRedTv;
            @BindView(R.id.coupon_red_rl)
            RelativeLayout couponRedRl;
            @BindView(R.id.price_grey_tv)
            TextView priceGreyTv;
            @BindView(R.id.reduce_grey_tv)
            TextView reduceGreyTv;
            @BindView(R.id.coupon_grey_rl)
            RelativeLayout couponGreyRl;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }

        }
    }

    /**
     * Shows the cart rows of the current shop. Each plus or minus tap sends a request and reloads
     * the whole screen, and the adapter keeps no counts of its own.
     */
    public class CartLlvAdapter extends BaseAdapter {


        private List<DetailModel.CartBean.ListBean> mListBeans = new ArrayList<>();

        @Override
        public int getCount() {
            return ListUtils.getSize(mListBeans);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(BusinessDetailAty.this).inflate(R.layout.listitiem_cart_business_detail, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mNameTv.setText(mListBeans.get(position).getName());
            holder.mPriceTv.setText("￥" + mListBeans.get(position).getPrice());
            holder.mNumTv.setText(mListBeans.get(position).getNumber());
            // Plus adds one more unit of the same goods and spec through toCreate.
            holder.mAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"), mListBeans.get(position).getGoods_id(), DataSet.getInstance().getUser().getMember_id(), "1", mListBeans.get(position).getSpecify_id(), getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), new CartInterface.onToCreateFinished() {
                        @Override
                        public void toCreate(ToCreateModel model) {
                            updataCart();
                        }
                    });
                }
            });
            holder.mLessImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At quantity "1" minus deletes the cart row. Otherwise it sets the quantity
                    // one lower, e.g. "3" becomes "2"; parseInt throws if the number is not an
                    // integer string.
                    if(TextUtils.equals("1",mListBeans.get(position).getNumber())){
                        mCartInterface.toDelete(DataSet.getInstance().getUser().getMember_id(), mListBeans.get(position).getCart_id(), getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), getIntent().getStringExtra("dismch_id"), new CartInterface.onToDeleteFinished() {
                            @Override
                            public void toDelete(ToDeleteModel model) {
                                updataCart();
                            }
                        });
                    }else {
                        mCartInterface.toEdit(DataSet.getInstance().getUser().getMember_id(), String.valueOf(Integer.parseInt(mListBeans.get(position).getNumber()) -1), mListBeans.get(position).getCart_id(), getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), getIntent().getStringExtra("dismch_id"), new CartInterface.onToEditFinished() {
                            @Override
                            public void toEdit(ToEditModel model) {
                                updataCart();
                            }
                        });
                    }
                }
            });
            return convertView;
        }

        /**
         * Uses the list inside the cart answer directly, without copying it.
         */
        public void replace(DetailModel.CartBean cart) {
            this.mListBeans = cart.getList();
            notifyDataSetChanged();
        }

        /**
         * Binds the row's views and scales them with AutoUtils.auto; the names match the view ids
         * of the row layout.
         */
        public class ViewHolder {
            @BindView(R.id.name_tv)
            TextView mNameTv;
            @BindView(R.id.price_tv)
            TextView mPriceTv;
            @BindView(R.id.less_img)
            ImageView mLessImg;
            @BindView(R.id.num_tv)
            TextView mNumTv;
            @BindView(R.id.add_img)
            ImageView mAddImg;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }
}
