/*
 * Shows one shop's page, identified by the dismch_id extra, with a header, coupon strip,
 * goods/reviews/shop tabs and a bottom cart bar. onCreate binds views through initView, then one
 * detail request fills the header, checkout button, favourite state, tabs, coupons and cart, and
 * starts the first doReplaceData. Later cart and coupon changes go through CartInterface or
 * CouponInterface calls whose callbacks end in doReplaceData, which re-fetches the detail and
 * pushes goods, coupons and cart totals back into the views. isFirst holds back onResume's refresh
 * until that first reply, and EventBus delivers MessageEvent badge updates between onStart and
 * onStop.
 */
package com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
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
import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.cart.IndexModel;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.model.cart.ToDeleteModel;
import com.milatec.ricenicecomsumer.model.cart.ToEditModel;
import com.milatec.ricenicecomsumer.model.dismch.DetailModel;
import com.milatec.ricenicecomsumer.model.dismch.ShareDismchModel;
import com.milatec.ricenicecomsumer.myinterface.CartInterface;
import com.milatec.ricenicecomsumer.myinterface.CollectInterface;
import com.milatec.ricenicecomsumer.myinterface.CouponInterface;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.myinterface.IndexInterface;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.BaseActivity;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.adapter.TabFragmentAdapter;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.event.MessageEvent;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.fragment.EvaluateFragment;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.fragment.BusinessFragment;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.fragment.GoodsFragment;
import com.milatec.ricenicecomsumer.view.lar.login.LoginAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.BusinessWordDetailAty;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.searchinbusiness.SearchInBusinessAty;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.CommitOrderAty;
import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;
import com.milatec.share.platform.MilaTecShareApi;
import com.milatec.share.share.OneKeyShare;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商户详情
 */
public class NewTabActivity extends BaseActivity {

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView go_back_btn;  //返回 按钮
    /**
     * Spec-picker layer: shown by showPopWindow, hidden by close_img, by finish and by every
     * doReplaceData.
     */
    private RelativeLayout cart_rl2;
    private ImageView btn_share;    //分享 按钮
    private RelativeLayout shopCartMain;
    private RelativeLayout cart_rl;    //购物车弹层
    private LinearListView coupon_llv;  //优惠券
    private LinearListView llv;  //购物车商品列表
    private TextView clear_tv;  //清空购物车
    private ImageView cart_img;  //购物车图标

    private Button goTOCheckOut;    //画面底部的结算按钮
    /**
     * Besides showing the count, its visibility is what the checkout click tests to decide whether
     * the cart holds anything; initBottomCart and onMessageEvent both set it.
     */
    private TextView shopCartNum;   //购物车小红点中展示的件数
    private TextView collect_tv;    //收藏
    private ImageView btn_search;   //搜索按钮
    private TextView gwc_tv;    //购物车为空

    private CircularImageView cirHeaderImg;
    private TextView nameTv1;
    private TextView nameTv2;
    private TextView nameTv3;
    private TagFlowLayout tagFlowLayout;
    private TagAdapter<Map<String, String>> adapter2;
    private TextView mPriceTv;
    private TextView mJianIconTv;
    private LlvAdapter mLlvAdapter;
    /**
     * Null until the first detail callback in onCreate stores it; doReplaceData never reassigns
     * it, so it keeps the shop state from the first load.
     */
    private DetailModel mDetailModel;
    private CartLlvAdapter mCartLlvAdapter;

    private AppBarLayout appBarLayout;
    private ViewPager viewPager;
    private MyTabLayout slidingTabLayout;
    /**
     * setViewPager appends the three fragments and their titles at matching indexes, and both
     * lists go to TabFragmentAdapter together.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TabFragmentAdapter adapter;
    private GoodsFragment mGoodsFragment;
    private EvaluateFragment mEvaluateFragment;
    private BusinessFragment mBusinessFragment;
    private TextView totalPrice;    //总价
    private TextView noShop;    //未选购商品
    private TextView add_cart_tv;    //加入购物车
    private ImageView close_img;    //关闭 图标
    private DismchInterface mDismchInterface = new DismchInterface();
    private CouponInterface mCouponInterface = new CouponInterface();
    private CartInterface mCartInterface = new CartInterface();
    private CollectInterface mCollectInterface = new CollectInterface();
    /**
     * "1" means favourited and "0" not; it stays empty until the first detail arrives, and the
     * favourite click treats anything other than "1" as not favourited.
     */
    private String is_collect = "";
    private FrameLayout pb;
    private DecimalFormat df = new DecimalFormat("#.00");
    private TextView cart_price_tv;
    private TextView cart_ps_price_tv;
    private IndexInterface mIndexInterface = new IndexInterface();
    /**
     * True until onCreate's detail callback finishes. onResume skips its refresh while this is
     * true, so the first refresh is the one started from that callback.
     */
    private boolean isFirst = true;
    /**
     * These four are filled only by the shareDismch callback in onCreate; until it answers, the
     * share button passes null for all of them.
     */
    private String mShareName;
    private String mShareCover;
    private String mShareAnnouncement;
    private String mShareUrl;

    /**
     * Returns null before the first detail reply has arrived.
     */
    public DetailModel getDetailModel() {
        return mDetailModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tab);
        // Views are bound before either request is sent, because both callbacks write straight
        // into them.
        initView();

        pb.setVisibility(View.VISIBLE);
        // Sent alongside the detail request below and independent of it; its result only feeds the
        // share button.
        mDismchInterface.shareDismch(getIntent().getStringExtra("dismch_id"), new DismchInterface.onShareDismchFinished() {
            @Override
            public void shareDismch(ShareDismchModel shareDismchModel) {
                mShareName = shareDismchModel.getName();
                mShareCover = shareDismchModel.getCover();
                mShareAnnouncement = shareDismchModel.getAnnouncement();
                mShareUrl = shareDismchModel.getUrl();
            }
        });
        // The member id comes from the user in DataSet, and region, latitude and longitude from
        // the "city" preferences, each defaulting to "0"; doReplaceData repeats the same call.
        mDismchInterface.detail(getIntent().getStringExtra("dismch_id"), DataSet.getInstance().getUser().getMember_id(),
                getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), new DismchInterface.onDetailFinished() {
                    @Override
                    public void detail(DetailModel detailModel) {
                        // The cover loads into the round header with icon_zwsj as placeholder;
                        // name, announcement and average delivery minutes fill the three lines.
                        ImageLoader.loadUrl2CircleImage(NewTabActivity.this, detailModel.getDismch().getCover(),
                                cirHeaderImg, R.drawable.icon_zwsj);
                        nameTv1.setText(detailModel.getDismch().getName());
                        nameTv2.setText(detailModel.getDismch().getAnnouncement());
                        nameTv3.setText("平均配送 · 约" + detailModel.getDismch().getDis_time() + "分钟");
                        // Checkout button: an open shop whose short_price is above zero, e.g. "5",
                        // gets a #CCCCCC disabled button reading 还差5元起送; zero or less enables it
                        // as 结算; a closed shop shows 休息中. short_price must parse as a number,
                        // since parseDouble throws otherwise.
                        if (TextUtils.equals("1", detailModel.getDismch().getIs_open())) {
                            if (Double.parseDouble(detailModel.getCart().getShort_price()) > 0) {
                                goTOCheckOut.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                goTOCheckOut.setText("还差" + detailModel.getCart().getShort_price() + "元起送");
                                goTOCheckOut.setEnabled(false);
                            } else {
                                goTOCheckOut.setBackgroundColor(Color.parseColor("#FD2642"));
                                goTOCheckOut.setText("结算");
                                goTOCheckOut.setEnabled(true);
                            }
                        } else {
                            goTOCheckOut.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            goTOCheckOut.setText("休息中");
                            goTOCheckOut.setEnabled(false);
                        }
                        // Checked after the open/closed branch, so an out-of-range shop ends
                        // disabled with 不在配送范围 whatever that branch chose.
                        if (TextUtils.equals("0", detailModel.getDismch().getIs_distance())) {
                            goTOCheckOut.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            goTOCheckOut.setText("不在配送范围");
                            goTOCheckOut.setEnabled(false);
                        }
                        String s = "";
                        // Joins every prefer entry as 满each_pay减off with commas only between
                        // entries: (20, 5) and (40, 12) give 满20减5,满40减12. No entries hides the
                        // label.
                        if (ListUtils.getSize(detailModel.getDismch().getPrefer()) == 0) {
                            mJianIconTv.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < ListUtils.getSize(detailModel.getDismch().getPrefer()); i++) {
                                if (i == ListUtils.getSize(detailModel.getDismch().getPrefer()) - 1) {
                                    s = s + "满" + detailModel.getDismch().getPrefer().get(i).getEach_pay();
                                    s = s + "减" + detailModel.getDismch().getPrefer().get(i).getOff();
                                } else {
                                    s = s + "满" + detailModel.getDismch().getPrefer().get(i).getEach_pay();
                                    s = s + "减" + detailModel.getDismch().getPrefer().get(i).getOff() + ",";
                                }
                            }
                            mJianIconTv.setText(s);
                            mJianIconTv.setVisibility(View.VISIBLE);
                        }
                        // Sets both the is_collect flag that the favourite click reads and the
                        // matching icon.
                        if (TextUtils.equals("1", detailModel.getDismch().getIs_collect())) {
                            is_collect = "1";
                            collect_tv.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.btn_collect_s,0,0);
                        } else {
                            is_collect = "0";
                            collect_tv.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.btn_collect,0,0);
                        }
                        mDetailModel = detailModel;
                        // setViewPager is called only from this callback, and onCreate sends this
                        // request once, so the three fragments are built once per activity.
                        setCollsapsing();
                        setViewPager();
                        // The strip is hidden when there are no coupons, but the adapter still
                        // receives the list.
                        if (ListUtils.getSize(detailModel.getCoupon()) == 0) {
                            coupon_llv.setVisibility(View.GONE);
                        } else {
                            coupon_llv.setVisibility(View.VISIBLE);
                        }
                        mLlvAdapter.replace(detailModel.getCoupon());
                        cart_price_tv.setText("￥" + detailModel.getCart().getCount());
                        cart_ps_price_tv.setText("另需配送费￥" + detailModel.getCart().getFreight() + "元");
                        // This path does not touch the count badge; the doReplaceData call below
                        // sets it through initBottomCart.
                        mCartLlvAdapter.replace(detailModel.getCart());
                        pb.setVisibility(View.GONE);
                        // The first reply also starts a full refresh (p = 9999), which fills the
                        // goods tab and the badge; onResume does the refreshing from then on.
                        if (isFirst) {
                            doReplaceData(9999, 0);
                        }
                        isFirst = false;
                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("---", isFirst + "--->onresume");
        // Every later return to the foreground re-fetches the detail, so cart changes made on
        // other screens show up here.
        if (!isFirst) {
            doReplaceData(9999, 0);
        }
    }

    /**
     * Hides the badge when num is empty or "0", otherwise shows it, e.g. "3"; the cart rows and
     * the price and freight texts are then refreshed from the same CartBean.
     */
    public void initBottomCart(DetailModel.CartBean cartBean) {
        //设置购物车数量
        if (TextUtils.isEmpty(cartBean.getNum()) | TextUtils.equals("0", cartBean.getNum())) {
            shopCartNum.setVisibility(View.GONE);
        } else {
            shopCartNum.setVisibility(View.VISIBLE);
            shopCartNum.setText(cartBean.getNum());
        }
        mCartLlvAdapter.replace(cartBean);
        cart_price_tv.setText("￥" + cartBean.getCount());
        cart_ps_price_tv.setText("另需配送费￥" + cartBean.getFreight() + "元");
    }

    /**
     * p is passed on to the goods adapter. Callers pass 9999 for a full refresh or a list position
     * after a cart change. err is only logged, and each caller passes its own value from 0 to 8.
     */
    public void doReplaceData(final int p, int err) {
        Log.e("***", "err:" + err);
        //重新请求商户详情，刷新结算按钮、商品列表、优惠券和底部购物车；p 传给商品列表
        pb.setVisibility(View.VISIBLE);
        Log.e("---", "doReplaceData");
        mDismchInterface.detail(getIntent().getStringExtra("dismch_id"), DataSet.getInstance().getUser().getMember_id(),
                getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("latitude", "0"),
                getSharedPreferences("city", MODE_PRIVATE).getString("longitude", "0"), new DismchInterface.onDetailFinished() {
                    @Override
                    public void detail(DetailModel detailModel) {
                        // Same checkout-button rules as in onCreate, evaluated again because cart
                        // changes move short_price.
                        if (TextUtils.equals("1", detailModel.getDismch().getIs_open())) {
                            if (Double.parseDouble(detailModel.getCart().getShort_price()) > 0) {
                                goTOCheckOut.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                goTOCheckOut.setText("还差" + detailModel.getCart().getShort_price() + "元起送");
                                goTOCheckOut.setEnabled(false);
                            } else {
                                goTOCheckOut.setBackgroundColor(Color.parseColor("#FD2642"));
                                goTOCheckOut.setText("结算");
                                goTOCheckOut.setEnabled(true);
                            }
                        } else {
                            goTOCheckOut.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            goTOCheckOut.setText("休息中");
                            goTOCheckOut.setEnabled(false);
                        }
                        if (TextUtils.equals("0", detailModel.getDismch().getIs_distance())) {
                            goTOCheckOut.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            goTOCheckOut.setText("不在配送范围");
                            goTOCheckOut.setEnabled(false);
                        }
                        // Flattens the groups into one goods list and tags each item with its
                        // group's index: groups A with 2 items and B with 1 item give items with
                        // ids 0, 0, 1.
                        List<DetailModel.GoodsBeanX> data = detailModel.getGoods();
                        List<DetailModel.GoodsBeanX> list = new ArrayList<>();
                        List<DetailModel.GoodsBeanX.GoodsBean> entities = new ArrayList<>();
                        List<Integer> titlePos = new ArrayList<>();
                        int id = 0;
                        int groupPos = 0;
                        for (DetailModel.GoodsBeanX bean : data) {
                            list.add(bean);
                            boolean isTitle = true;
                            for (DetailModel.GoodsBeanX.GoodsBean entity : bean.getGoods()) {
                                if (isTitle) {
                                    titlePos.add(groupPos);
                                    isTitle = false;
                                }
                                groupPos++;
                                entity.setId(id);
                                entities.add(entity);
                            }
                            id++;
                        }
                        mGoodsFragment.getGoodsAdapter().replaceGoods(entities, p);
                        // The picker closes on every refresh, including the one that follows a
                        // successful add-to-cart from it.
                        cart_rl2.setVisibility(View.GONE);
                        mLlvAdapter.replace(detailModel.getCoupon());
                        Log.e("---", "initBottomCart-->start");
                        // Badge, cart rows and cart prices all come from this reply's cart, so
                        // they show the server's cart after the change.
                        initBottomCart(detailModel.getCart());
                        Log.e("---", "initBottomCart-->end");
                        pb.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Opens the share panel for QQ, QZone, WeChat and Moments with the given link, title, text and
     * cover. Only onSuccess acts, reporting the share through shareDoen and toasting the points it
     * returns.
     */
    public void onShare(String share_name, String share_announcement, String share_cover, String share_url) {
        new OneKeyShare(NewTabActivity.this).setPlatformList(ShareMedia.QQ, ShareMedia.QZone, ShareMedia.Wechat, ShareMedia.WechatMoments)
                .setUrl(share_url, share_name, share_announcement, share_cover)// 设置分享链接
                .setListener(new OnShareListener() {
                    @Override
                    public void onStart(String shareMedia) {

                    }

                    @Override
                    public void onSuccess(String shareMedia) {
                        mIndexInterface.shareDoen(DataSet.getInstance().getUser().getMember_id(), new IndexInterface.onShareDoenFinished() {
                            @Override
                            public void shareDoen(String score) {
                                Toast.makeText(NewTabActivity.this, "您获得了" + score + "积分哦~", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onError(String shareMedia, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(String shareMedia) {

                    }
                })
                .showText(false)
                .showCancel(false) // 是否显示取消按钮
                .show();   // 显示分享界面
    }

    /**
     * Binds every view field and attaches all click listeners; the coupon and cart adapters are
     * created here, so the replace calls in the request callbacks depend on this running first.
     */
    private void initView() {
        goTOCheckOut = (Button) findViewById(R.id.goTOCheckOut);
        goTOCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not logged in opens LoginAty; logged in with the badge visible opens
                // CommitOrderAty for this shop; logged in without the badge shows a toast. The
                // badge is the only cart check made here.
                if (LoginStatus.isLogin()) {
                    if (shopCartNum.getVisibility() == View.VISIBLE) {
                        //去结算
                        Intent intent2 = new Intent(NewTabActivity.this, CommitOrderAty.class);
                        intent2.putExtra("dismch_id", getIntent().getStringExtra("dismch_id"));
                        startActivity(intent2);
                    } else {
                        Toast.makeText(NewTabActivity.this, "您还没有选择商品~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(NewTabActivity.this, LoginAty.class);
                    startActivity(intent);
                }
            }
        });
        coupon_llv = (LinearListView) findViewById(R.id.coupon_llv);
        cart_rl2 = (RelativeLayout) findViewById(R.id.cart_rl2);
        // A click listener makes the picker layer consume taps, so they do not fall through to the
        // page underneath; closing is left to close_img.
        cart_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_search = (ImageView) findViewById(R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //业内搜索
                Intent intent = new Intent(NewTabActivity.this, SearchInBusinessAty.class);
                intent.putExtra("dismch_id", getIntent().getStringExtra("dismch_id"));
                if (mDetailModel != null) {   // the shop's state, once its detail has arrived
                    intent.putExtra("is_open", mDetailModel.getDismch().getIs_open());
                    intent.putExtra("is_distance", mDetailModel.getDismch().getIs_distance());
                }
                startActivity(intent);
            }
        });
        btn_share = (ImageView) findViewById(R.id.btn_share);
        // Reads the share fields at tap time, so they are null if shareDismch has not answered
        // yet.
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                onShare(mShareName, mShareAnnouncement, mShareCover, mShareUrl);
            }
        });
        collect_tv = (TextView) findViewById(R.id.collect_tv);
        collect_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收藏/取消收藏
                if (LoginStatus.isLogin()) {
                    pb.setVisibility(View.VISIBLE);
                    // Toggles by is_collect: "1" deletes the favourite, anything else creates one;
                    // each callback flips the flag and the icon and hides the progress overlay.
                    if (TextUtils.equals("1", is_collect)) {
                        //已收藏 就去取消收藏
                        mCollectInterface.toDelete(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"), "1",
                                new CollectInterface.onToDeleteFinished() {
                                    @Override
                                    public void toDelete(String msg) {
                                        is_collect = "0";
                                        collect_tv.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.btn_collect,0,0);
                                        pb.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        //未收藏 就去添加收藏
                        mCollectInterface.toCreate(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"),
                                getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"), "1",
                                new CollectInterface.onToCreateFinished() {
                                    @Override
                                    public void toCreate(String msg) {
                                        is_collect = "1";
                                        collect_tv.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.btn_collect_s,0,0);
                                        pb.setVisibility(View.GONE);
                                    }
                                });
                    }
                } else {
                    Intent intent = new Intent(NewTabActivity.this, LoginAty.class);
                    startActivity(intent);
                }
            }
        });
        gwc_tv = (TextView) findViewById(R.id.gwc_tv);
        //购物车的总金额
        cart_price_tv = (TextView) findViewById(R.id.totalPrice);
        // cart_price_tv, bound just above, and totalPrice are the same view, so the cart price
        // written by initBottomCart and the total written by onMessageEvent replace each other on
        // one label.
        totalPrice = (TextView) findViewById(R.id.totalPrice);
        //未选购商品
        noShop = (TextView) findViewById(R.id.noShop);
        //另需配送费
        cart_ps_price_tv = (TextView) findViewById(R.id.howMoneyToDelivery);
        //画面顶部的商户头像
        cirHeaderImg = (CircularImageView) findViewById(R.id.cir_header_img);
        cirHeaderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //商户的详情
                Intent intent = new Intent(NewTabActivity.this, BusinessWordDetailAty.class);
                intent.putExtra("dismch_id", getIntent().getStringExtra("dismch_id"));
                startActivity(intent);
            }
        });
        //商户的名字
        nameTv1 = (TextView) findViewById(R.id.name_tv1);
        //商户的公告
        nameTv2 = (TextView) findViewById(R.id.name_tv2);
        //商户的平均配送
        nameTv3 = (TextView) findViewById(R.id.name_tv3);
        //画面中的满减措施
        mJianIconTv = (TextView) findViewById(R.id.jian_icon_tv);
        //画面中的商品规格
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.tagflowlayout);
        //规格中的价格
        mPriceTv = (TextView) findViewById(R.id.price_tv);
        //优惠券的适配器
        mLlvAdapter = new LlvAdapter();
        // Starts empty; replace fills it from the detail replies.
        coupon_llv.setAdapter(mLlvAdapter);
        //APPBARLAYOUT
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        slidingTabLayout = (MyTabLayout) findViewById(R.id.slidinglayout);
        viewPager = (ViewPager) findViewById(R.id.vp);
        // With three pages, a limit of 3 keeps every tab's fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        shopCartMain = (RelativeLayout) findViewById(R.id.shopCartMain);
        shopCartNum = (TextView) findViewById(R.id.shopCartNum);
        close_img = (ImageView) findViewById(R.id.close_img);
        add_cart_tv = (TextView) findViewById(R.id.add_cart_tv);
        cart_rl = (RelativeLayout) findViewById(R.id.cart_rl);
        clear_tv = (TextView) findViewById(R.id.clear_tv);
        llv = (LinearListView) findViewById(R.id.llv);
        cart_img = (ImageView) findViewById(R.id.cart_img);
        pb = (FrameLayout) findViewById(R.id.pb);
        mCartLlvAdapter = new CartLlvAdapter();
        llv.setAdapter(mCartLlvAdapter);
        // Only hides the spec picker; its tags and the add listener stay until the next
        // showPopWindow rebuilds them.
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cart_rl2.setVisibility(View.GONE);
            }
        });
        // The cart icon opens the cart overlay, and a tap anywhere on that overlay closes it
        // again.
        cart_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出购物车
                cart_rl.setVisibility(View.VISIBLE);
            }
        });
        go_back_btn = (ImageView) findViewById(R.id.go_back_btn);
        go_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cart_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击购物车
                cart_rl.setVisibility(View.GONE);
            }
        });
        // mCartIds is rebuilt on each click. Clearing needs the cart ids, so the handler first
        // fetches the cart index and then deletes all of them in one call.
        clear_tv.setOnClickListener(new View.OnClickListener() {
            private String mCartIds;

            @Override
            public void onClick(View view) {
                // Nothing is sent when the cart list shown here is empty.
                if (mCartLlvAdapter.getCount() != 0) {
                    mCartIds = "";
                    mCartInterface.index(DataSet.getInstance().getUser().getMember_id(), getIntent().getStringExtra("dismch_id"),
                            getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                            new CartInterface.onIndexFinished() {
                                @Override
                                public void index(IndexModel model) {
                                    // Joins cart ids with commas only between them: ids 12 and 15
                                    // give "12,15".
                                    for (int i = 0; i < ListUtils.getSize(model.getList()); i++) {
                                        if (i == ListUtils.getSize(model.getList()) - 1) {
                                            mCartIds = mCartIds + model.getList().get(i).getCart_id();
                                        } else {
                                            mCartIds = mCartIds + model.getList().get(i).getCart_id() + ",";
                                        }
                                    }
                                    mCartInterface.toDelete(DataSet.getInstance().getUser().getMember_id(), mCartIds,
                                            getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                                            getIntent().getStringExtra("dismch_id"), new CartInterface.onToDeleteFinished() {
                                                @Override
                                                public void toDelete(ToDeleteModel model) {
                                                    // After the delete the overlay closes and a full
                                                    // refresh (p = 9999) rebuilds cart, badge and goods.
                                                    cart_rl.setVisibility(View.GONE);
                                                    doReplaceData(9999, 1);
                                                }
                                            });
                                }
                            });
                }
            }
        });
    }

    /**
     * Fills the spec picker for one goods item and then shows it; pos comes back later as the p of
     * the refresh after adding.
     */
    public void showPopWindow(final int pos, List<DetailModel.GoodsBeanX.GoodsBean.SpecifyBean> specify, String cartNum, final String goods_id) {
        //加入购物车,点击时弹出 PopWindow====
        initPopWindow(pos, specify, cartNum, goods_id);
        cart_rl2.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // While the spec picker is open, a call to finish, such as from go_back_btn, only closes
        // the picker; the next call leaves the screen.
        if (cart_rl2 != null && cart_rl2.getVisibility() == View.VISIBLE) {
            cart_rl2.setVisibility(View.GONE);
        } else {
            super.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the share API as well.
        MilaTecShareApi.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Spec id that add-to-cart sends; an empty string means no spec is selected.
     */
    private String mSpecify_id;

    private void initPopWindow(final int pos, final List<DetailModel.GoodsBeanX.GoodsBean.SpecifyBean> specify, String cartNum, final String goods_id) {
        // The first spec is selected by default; with no specs the id is empty.
        mSpecify_id = specify.size() >= 1 ? specify.get(0).getGs_id() : "";
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < ListUtils.getSize(specify); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("gs_id", specify.get(i).getGs_id());
            map.put("name", specify.get(i).getName());
            map.put("price", specify.get(i).getPrice());
            list.add(map);
        }
        tagFlowLayout.setMaxSelectCount(1);

        adapter2 = new TagAdapter<Map<String, String>>(list) {
            @Override
            public View getView(FlowLayout parent, int position, Map<String, String> map) {
                TextView tv = (TextView) LayoutInflater.from(NewTabActivity.this)
                        .inflate(R.layout.listitem_tagflow2, tagFlowLayout, false);
                tv.setText(map.get("name"));
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter2);
        // Marks tag 0 as selected to match the default id and price set above.
        adapter2.setSelectedList(new int[]{0});
        // With no specs the price reads ￥00.00.
        mPriceTv.setText("￥" + (specify.size() >= 1 ? specify.get(0).getPrice() : "00.00"));
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty selection set prints as "[]", so this branch runs when the user
                // deselects the current tag: the id is cleared and the price reset, and a later
                // add tap then asks for a spec.
                if (TextUtils.equals("[]", selectPosSet.toString())) {
                    mSpecify_id = "";
                    mPriceTv.setText("￥" + "00.00");
                } else {
                    Iterator<Integer> iterator = selectPosSet.iterator();
                    // The loop keeps the last position it sees; with one selected tag that is the
                    // one tapped, e.g. position 2 gives specify[2]'s id and price.
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        mSpecify_id = specify.get(next).getGs_id();
                        mPriceTv.setText("￥" + specify.get(next).getPrice());
                    }
                }
            }
        });
        // The listener is chosen once from the default selection. When tapped, it reads
        // mSpecify_id at that moment and asks for a spec if none is chosen.
        if (TextUtils.isEmpty(mSpecify_id)) {
            //不能点击添加购物车
            Log.e("***", mSpecify_id + "...if");
            add_cart_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(NewTabActivity.this, "请选择规格", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            //可点击
            Log.e("***", mSpecify_id + "...else");
            add_cart_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked again because the user may deselect the spec after this listener was
                    // set.
                    if (TextUtils.isEmpty(mSpecify_id)) {
                        Toast.makeText(NewTabActivity.this, "请选择规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Adds the chosen spec of goods_id for this shop and member; on success
                    // doReplaceData(pos, 2) refreshes the page and closes the picker.
                    mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"), goods_id,
                            DataSet.getInstance().getUser().getMember_id(), "1", mSpecify_id,
                            getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                            new CartInterface.onToCreateFinished() {
                                @Override
                                public void toCreate(ToCreateModel model) {
                                    doReplaceData(pos, 2);
                                }
                            });
                }
            });
        }
    }

    /**
     * Builds the three tabs in the order 点菜, 评价, 商家 and links the tab strip to the pager; each
     * call appends to mFragments and mTitles.
     */
    private void setViewPager() {
        mGoodsFragment = new GoodsFragment();
        mEvaluateFragment = new EvaluateFragment();
        mBusinessFragment = new BusinessFragment();
        mFragments.add(mGoodsFragment);
        mFragments.add(mEvaluateFragment);
        mFragments.add(mBusinessFragment);
        mTitles.add("点菜");
        mTitles.add("评价");
        mTitles.add("商家");
        adapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(adapter);
        slidingTabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Looks up the collapsing toolbar and sets its status-bar and collapsed-content scrims; called
     * from the first detail reply.
     */
    private void setCollsapsing() {
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing);
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.touming));
        collapsingToolbarLayout.setContentScrim(getResources().getDrawable(R.drawable.a_8));
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // On Lollipop and later the window draws the status bar itself, in transparent; earlier
        // versions get the translucent status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置statusBar的颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            //4.4 全透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Runs on the main thread. num above zero shows the badge with that count and the total price
     * and hides the nothing-chosen text; zero or less does the reverse. The price text is set in
     * both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            if (event.num > 0) {
                shopCartNum.setText(String.valueOf(event.num));
                shopCartNum.setVisibility(View.VISIBLE);
                totalPrice.setVisibility(View.VISIBLE);
                noShop.setVisibility(View.GONE);
            } else {
                shopCartNum.setVisibility(View.GONE);
                totalPrice.setVisibility(View.GONE);
                noShop.setVisibility(View.VISIBLE);
            }
            totalPrice.setText("¥" + String.valueOf(event.price));

            Log.v("NewTabActivity", "添加的数量：" + event.goods.size());
        }
    }

    /**
     * Coupon strip adapter; getItem returns null and getItemId 0, and rows read mCoupon directly
     * by position.
     */
    public class LlvAdapter extends BaseAdapter {
        List<DetailModel.CouponBean> mCoupon = new ArrayList<>();

        @Override
        public int getCount() {
            return ListUtils.getSize(mCoupon);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are reused: a new row is inflated and its holder stored as the tag only when
            // convertView is null.
            if (convertView == null) {
                convertView = LayoutInflater.from(NewTabActivity.this).inflate(R.layout.listitem_coupon_llv_businessdetail, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // is_get "1" shows the grey block for a coupon already taken, anything else the red
            // one; both show price_sub and 满price可用.
            if (TextUtils.equals("1", mCoupon.get(i).getIs_get())) {
                //已领取
                holder.couponRedRl.setVisibility(View.GONE);
                holder.couponGreyRl.setVisibility(View.VISIBLE);
                holder.priceGreyTv.setText(mCoupon.get(i).getPrice_sub());
                holder.reduceGreyTv.setText("满" + mCoupon.get(i).getPrice() + "可用");
            } else {
                holder.couponRedRl.setVisibility(View.VISIBLE);
                holder.couponGreyRl.setVisibility(View.GONE);
                holder.priceRedTv.setText(mCoupon.get(i).getPrice_sub());
                holder.reduceRedTv.setText("满" + mCoupon.get(i).getPrice() + "可用");
            }
            // Only the red block claims a coupon; the grey one gets no listener. A successful
            // claim calls onResume, which re-fetches the detail once isFirst is false, so the
            // reply can show the coupon as taken.
            holder.couponRedRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //领取该优惠券
                    if (LoginStatus.isLogin()) {
                        mCouponInterface.getCou(DataSet.getInstance().getUser().getMember_id(), mCoupon.get(i).getCou_id(),
                                new CouponInterface.onGetCouFinished() {
                                    @Override
                                    public void getCou(String msg) {
                                        onResume();
                                    }
                                });
                    } else {
                        Intent intent = new Intent(NewTabActivity.this, LoginAty.class);
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }

        /**
         * Keeps the given list itself rather than a copy, then redraws the strip.
         */
        public void replace(List<DetailModel.CouponBean> coupon) {
            mCoupon = coupon;
            notifyDataSetChanged();
        }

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
     * Cart overlay adapter; each row's add and less buttons call CartInterface and then refresh
     * the page with that row's position.
     */
    public class CartLlvAdapter extends BaseAdapter {
        private List<DetailModel.CartBean.ListBean> mListBeans = new ArrayList<>();

        @Override
        public int getCount() {
            return ListUtils.getSize(mListBeans);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(NewTabActivity.this).inflate(R.layout.listitiem_cart_business_detail, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //商品名字
            holder.mNameTv.setText(mListBeans.get(position).getName());
            //商品价格
            holder.mPriceTv.setText("￥" + mListBeans.get(position).getPrice());
            //商品数量
            holder.mNumTv.setText(mListBeans.get(position).getNumber());
            // Adds one more of the row's goods with the same specify_id; success refreshes with
            // doReplaceData(position, 3).
            holder.mAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"), mListBeans.get(position).getGoods_id(),
                            DataSet.getInstance().getUser().getMember_id(), "1", mListBeans.get(position).getSpecify_id(),
                            getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                            new CartInterface.onToCreateFinished() {
                                @Override
                                public void toCreate(ToCreateModel model) {
                                    doReplaceData(position, 3);
                                }
                            });
                }
            });
            holder.mLessImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantity "1" deletes the cart row; any other number is edited down by one,
                    // e.g. "3" becomes "2". number must parse as an int, since parseInt throws
                    // otherwise.
                    if (TextUtils.equals("1", mListBeans.get(position).getNumber())) {
                        mCartInterface.toDelete(DataSet.getInstance().getUser().getMember_id(),
                                mListBeans.get(position).getCart_id(), getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                                getIntent().getStringExtra("dismch_id"), new CartInterface.onToDeleteFinished() {
                                    @Override
                                    public void toDelete(ToDeleteModel model) {
                                        doReplaceData(position, 4);
                                    }
                                });
                    } else {
                        mCartInterface.toEdit(DataSet.getInstance().getUser().getMember_id(), String.valueOf(Integer.parseInt(mListBeans.get(position).getNumber()) - 1),
                                mListBeans.get(position).getCart_id(), getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                                getIntent().getStringExtra("dismch_id"),
                                new CartInterface.onToEditFinished() {
                                    @Override
                                    public void toEdit(ToEditModel model) {
                                        doReplaceData(position, 5);
                                    }
                                });
                    }
                }
            });
            return convertView;
        }

        /**
         * Shows the empty-cart text when the cart has no items, then keeps the given list for the
         * rows.
         */
        public void replace(DetailModel.CartBean cart) {
            if (ListUtils.getSize(cart.getList()) == 0) {
                //显示购物车为空
                gwc_tv.setVisibility(View.VISIBLE);
            } else {
                //隐藏购物车为空
                gwc_tv.setVisibility(View.GONE);
            }
            mListBeans = cart.getList();
            notifyDataSetChanged();
        }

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

    /**
     * Flies v from startLocation toward the badge. v must not already have a parent, because
     * addView throws for a view that has one. The first call adds the layer to the window, and
     * later calls reuse it.
     */
    public void setAnim(final View v, int[] startLocation) {
        if (anim_mask_layout == null) {
            anim_mask_layout = createAnimLayout();
        }
        anim_mask_layout.addView(v);  //把动画小球添加到动画层
        // The view is added to the layer first and then given margins equal to startLocation; the
        // layer fills the decor view from its top-left corner, so the view starts at the window
        // position passed in.
        final View view = addViewToAnimLayout(anim_mask_layout, v, startLocation);
        int[] endLocation = new int[2];// 存储动画结束位置的X，Y坐标
        shopCartNum.getLocationInWindow(endLocation); // 购物车数量角标的位置

        // 计算位移
        int endX = 0 - startLocation[0] + 40;// 动画位移的X坐标
        // Traced: start (300, 500) and badge at y 1800 give endX = -260 and endY = 1300, so the X
        // move ends 40 px from the layer's left edge.
        int endY = endLocation[1] - startLocation[1];// 动画位移的y坐标
        // X moves at constant speed while Y accelerates, so the combined path curves down toward
        // the badge.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationY.setFillAfter(true);

        // false lets each child keep its own interpolator; the 400 ms set on the set applies to
        // both children.
        AnimationSet set = new AnimationSet(false);
        // Fill after is off at set level, so the view does not hold its end position;
        // onAnimationEnd hides it anyway.
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(400);// 动画的执行时间
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始，移动的商品对象显示出来
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            // 动画的结束，商品消失
            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    private ViewGroup anim_mask_layout;

    /**
     * 在window的decorview上创建动画层
     *
     * @return 动画层
     */
    private ViewGroup createAnimLayout() {
        // Adds a full-size layer straight to the window's decor view, so animated views are drawn
        // above the whole page.
        ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(0x7FFFFFFE);
        animLayout.setBackgroundResource(android.R.color.transparent);// 透明背景
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * @param view 要运行动画的View
     * @param vg   动画运行的层
     * @return 按起始位置设置好布局参数的View
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {
        // Left and top margins on the wrap-content params place the view at location inside the
        // layer.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so MessageEvent posts made while the activity is stopped
        // do not reach it.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus注销订阅者
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
