/*
 * Shows one goods item of a seller, lets the user add it to the cart and leads on to order
 * submission. On every resume, doInterface fetches the item and cart state for the dismch_id and
 * goods_id extras and fills the labels and banner. It also sets the pay button from the is_open
 * and is_distance extras plus the cart's minimum-price gap, and wires the add-to-cart button.
 * Items with no specifications are added right away. Others open a picker panel, cart_rl2, built
 * by initPopWindow, and the chosen tag sets mSpecify_id. A successful add calls doInterface again
 * to refresh everything.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.goods_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnItemClickListener;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.cart.ToCreateModel;
import com.milatec.ricenicecomsumer.model.dismch.GoodsDetailModel;
import com.milatec.ricenicecomsumer.myinterface.CartInterface;
import com.milatec.ricenicecomsumer.myinterface.DismchInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.CommitOrderAty;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsDetailAty extends BaseActivity {

    @BindView(R.id.go_back_btn)
    ImageView go_back_btn;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.detail_tv)
    TextView mDetailTv;
    @BindView(R.id.cart_num_tv)
    TextView cart_num_tv;
    @BindView(R.id.cart_price_tv)
    TextView mCartPriceTv;
    @BindView(R.id.cart_ps_price_tv)
    TextView mCartPsPriceTv;
    @BindView(R.id.cart_ll_unclick)
    LinearLayout mCartLlUnclick;
    @BindView(R.id.cart_img)
    ImageView mCartImg;
    @BindView(R.id.pay_btn)
    Button mPayBtn;
    @BindView(R.id.price_old_tv)
    TextView mPriceOldTv;
    @BindView(R.id.add_reduce_ll)
    LinearLayout mAddReduceLl;
    @BindView(R.id.add_cart_tv)
    TextView mAddCartTv;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.less_img)
    ImageView mLessImg;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    @BindView(R.id.add_img)
    ImageView mAddImg;

    /**
     * Formats the amount still missing on the pay button with two decimals; for example, 7.5
     * becomes "7.50".
     */
    private DecimalFormat df = new DecimalFormat("#.00");

    private DismchInterface mDismchInterface;
    @BindView(R.id.cart_rl2)
    RelativeLayout cart_rl2;
    @BindView(R.id.price_tv2)
    TextView mPriceTv2;
    @BindView(R.id.add_cart_tv2)
    TextView mAddCartTv2;
    @BindView(R.id.close_img)
    ImageView mCloseImg;
    /**
     * Rebuilt each time the picker opens, so no selection carries over from an earlier opening.
     */
    private TagAdapter<Map<String, String>> adapter2;
    private CartInterface mCartInterface;
    /**
     * gs_id of the chosen specification; empty means none is chosen. initPopWindow sets it to the
     * first entry and the tag select listener updates it. The picker's add button sends it with
     * the request.
     */
    private String mSpecify_id = "";


    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_goods_detail;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void initialized() {
        // doInterface and the click listeners use both helpers, so they must exist before the
        // first onResume.
        mDismchInterface = new DismchInterface();
        mCartInterface = new CartInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; requests go straight through the two interface helpers.
        return null;
    }

    @Override
    protected void requestData() {

    }

    /**
     * Only go_back_btn and pay_btn have cases; clicks on cart_img and add_cart_tv fall to default.
     * After a detail load, doInterface gives add_cart_tv its own listener, which replaces this
     * binding because a view holds only one click listener.
     */
    @OnClick({R.id.go_back_btn, R.id.cart_img, R.id.pay_btn, R.id.add_cart_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.pay_btn:
                // The cart badge is visible only when the last load reported a non-empty, non-"0"
                // cart num, so its visibility stands for a non-empty cart. dismch_id is passed on
                // so the order screen works on the same seller.
                if (cart_num_tv.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(this, CommitOrderAty.class);
                    intent.putExtra("dismch_id", getIntent().getStringExtra("dismch_id"));
                    startActivity(intent);
                } else
                    showToast("您还没有选择商品~");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views and mActionBar are used right after super.onCreate, so they must be
        // ready by the time it returns.
        mActionBar.hide();

        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cart_rl2.setVisibility(View.GONE);
            }
        });
        // Sets the pay button before the first load arrives: any is_open other than "1" greys it
        // out and disables it. The distance check runs second, so when both apply, its label is
        // the one shown.
        if (!TextUtils.equals("1", getIntent().getStringExtra("is_open"))) {
            mPayBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
            mPayBtn.setText("休息中");
            mPayBtn.setEnabled(false);
        }
        if (TextUtils.equals("0", getIntent().getStringExtra("is_distance"))) {
            mPayBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
            mPayBtn.setText("不在配送范围");
            mPayBtn.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume keeps the badge, totals and pay button current, for example
        // after coming back from the order screen.
        doInterface();
    }

    public void doInterface() {

        showProgress();
        // region_id comes from the "city" preferences, with "0" when it is unset.
        mDismchInterface.goods_detail(getIntent().getStringExtra("dismch_id"),
                getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                DataSet.getInstance().getUser().getMember_id(),
                getIntent().getStringExtra("goods_id"),
                new DismchInterface.onGoodsDetailFinished() {
                    @Override
                    public void goods_detail(final GoodsDetailModel model) {

                        // With is_open "1", the button is enabled only when the cart count reaches
                        // least_price. For example, least_price "20" and count "12.5" give 7.5, so
                        // the label shows "7.50" and the button is disabled. Both strings go
                        // through parseDouble, which throws on empty or non-numeric text.
                        if (TextUtils.equals("1", getIntent().getStringExtra("is_open"))) {
                            if (Double.parseDouble(model.getCart().getLeast_price()) > Double.parseDouble(model.getCart().getCount())) {
                                mPayBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                mPayBtn.setText("还差￥" + df.format(Double.parseDouble(model.getCart().getLeast_price()) - Double.parseDouble(model.getCart().getCount())));
                                mPayBtn.setEnabled(false);
                            } else {
                                mPayBtn.setBackgroundColor(Color.parseColor("#FD2642"));
                                mPayBtn.setText("结算");
                                mPayBtn.setEnabled(true);
                            }
                        } else {
                            mPayBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            mPayBtn.setText("休息中");
                            mPayBtn.setEnabled(false);
                        }
                        // Runs after the open and minimum-price rule, so is_distance "0" overrides
                        // whatever state was chosen above.
                        if (TextUtils.equals("0", getIntent().getStringExtra("is_distance"))) {
                            mPayBtn.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            mPayBtn.setText("不在配送范围");
                            mPayBtn.setEnabled(false);
                        }

                        mNameTv.setText(model.getGoods().getName());
                        mPriceTv.setText("￥" + model.getGoods().getPrice());
                        mCountTv.setText("销量" + model.getGoods().getTimes() + "份");
                        mDetailTv.setText(model.getGoods().getProp());

                        initBanner(model.getGoods().getPreview());

                        // An empty or "0" num hides the badge, and that also blocks the path to
                        // the order screen in onViewClicked.
                        if (TextUtils.isEmpty(model.getCart().getNum()) | TextUtils.equals("0", model.getCart().getNum())) {
                            cart_num_tv.setVisibility(View.GONE);
                        } else {
                            cart_num_tv.setVisibility(View.VISIBLE);
                            cart_num_tv.setText(model.getCart().getNum());
                        }
                        // getCount is shown as the cart's price total, and it is the same value
                        // compared with least_price above.
                        mCartPriceTv.setText("￥" + model.getCart().getCount());
                        mCartPsPriceTv.setText("另需配送费￥" + model.getCart().getFreight() + "元");

                        // When there are no specifications, a click adds quantity "1" with an
                        // empty specification id at once. Otherwise a click opens the picker. The
                        // listener is replaced on each load, so it always captures the latest
                        // model.
                        if (ListUtils.getSize(model.getGoods().getSpecify()) == 0) {
                            mAddCartTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    showProgress();
                                    mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"),
                                            model.getGoods().getGoods_id(),
                                            DataSet.getInstance().getUser().getMember_id(),
                                            "1",
                                            "",
                                            getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),

                                            new CartInterface.onToCreateFinished() {
                                                @Override
                                                public void toCreate(ToCreateModel model) {

                                                    showToast("添加购物车成功");
                                                    // Reloading after a successful add refreshes the
                                                    // badge, totals and pay button, and hides the
                                                    // picker.
                                                    doInterface();
                                                }
                                            });
                                }
                            });
                        } else {
                            mAddCartTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    showPopWindow(model.getGoods().getSpecify(), model.getGoods().getGoods_id());
                                }
                            });
                        }
                    }
                });
        // This runs as soon as the request starts, not in its callback. So the picker is hidden
        // whenever a load begins, including the reload after adding from the picker.
        cart_rl2.setVisibility(View.GONE);
    }

    /**
     * Called only from the branch where the specification list is non-empty, which the get(0)
     * calls in initPopWindow depend on.
     */
    public void showPopWindow(final List<GoodsDetailModel.GoodsBean.SpecifyBean> specify, final String goods_id) {
        initPopWindow(specify, goods_id);
        cart_rl2.setVisibility(View.VISIBLE);
    }

    private void initPopWindow(final List<GoodsDetailModel.GoodsBean.SpecifyBean> specify, final String goods_id) {

        // Defaults to the first specification, matching the preselected tag and the price set a
        // few steps below.
        mSpecify_id = specify.size() >= 1 ? specify.get(0).getGs_id() : "";
        List<Map<String, String>> list = new ArrayList<>();
        // Copies each specification into a map keyed gs_id, name and price, because the tag
        // adapter takes maps. Only name is shown on a tag.
        for (int i = 0; i < ListUtils.getSize(specify); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("gs_id", specify.get(i).getGs_id());
            map.put("name", specify.get(i).getName());
            map.put("price", specify.get(i).getPrice());
            list.add(map);
        }
        // With at most one tag selectable, the select listener always gets a set of zero or one
        // position.
        tagFlowLayout.setMaxSelectCount(1);
        adapter2 = new TagAdapter<Map<String, String>>(list) {

            @Override
            public View getView(FlowLayout parent, int position, Map<String, String> map) {
                TextView tv = (TextView) LayoutInflater.from(GoodsDetailAty.this).inflate(R.layout.listitem_tagflow2,
                        tagFlowLayout,
                        false);
                tv.setText(map.get("name"));
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter2);
        // Preselects position 0, so the picker opens with the first specification active.
        adapter2.setSelectedList(new int[]{0});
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
                // An empty set prints as "[]", which is how a deselection is detected; the id is
                // cleared and a zero price is shown. Otherwise the one-tag limit means the loop
                // runs once.
                if (TextUtils.equals("[]", selectPosSet.toString())) {
                    mSpecify_id = "";
                    mPriceTv2.setText("￥00.00");
                } else {
                    for (Integer integer : selectPosSet) {
                        mSpecify_id = specify.get(integer).getGs_id();
                        mPriceTv2.setText("￥" + specify.get(integer).getPrice());
                    }
                }
            }
        });
        // The listener is chosen once, when the picker opens. The second listener reads
        // mSpecify_id at click time, so the tag selected last is the one sent, and none asks for one.
        if (TextUtils.isEmpty(mSpecify_id)) {
            mAddCartTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This listener only shows a prompt; it never sends a request.
                    Toast.makeText(GoodsDetailAty.this, "请选择规格", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            mAddCartTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselecting the tag clears mSpecify_id, so this check stops a request with
                    // no specification.
                    if (TextUtils.isEmpty(mSpecify_id)) {
                        Toast.makeText(GoodsDetailAty.this, "请选择规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showProgress();
                    mCartInterface.toCreate(getIntent().getStringExtra("dismch_id"),
                            goods_id,
                            DataSet.getInstance().getUser().getMember_id(),
                            "1",
                            mSpecify_id,
                            getSharedPreferences("city", MODE_PRIVATE).getString("region_id", "0"),
                            new CartInterface.onToCreateFinished() {
                                @Override
                                public void toCreate(ToCreateModel model) {
                                    showToast("添加购物车成功");
                                    doInterface();
                                }
                            });
                }
            });
        }
    }

    private void initBanner(List<String> images) {

        // createHolder builds a new holder each time it is called, so each holder's mImageView
        // belongs only to that holder.
        mBanner.setPages(new CBViewHolderCreator() {
                             @Override
                             public Object createHolder() {
                                 return new LocalImageHolderView();
                             }
                         },
                images)
                .setPageIndicator(new int[]{R.drawable.spot_normal, R.drawable.spot_clicked})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Pages advance on their own every 3000 ms. Page taps reach the empty listener below and
        // do nothing.
        mBanner.startTurning(3000);
        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    /**
     * Keeps the ImageView made in createView so that UpdateUI can load into it later.
     */
    private class LocalImageHolderView implements Holder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            mImageView = new ImageView(context);
            // FIT_XY stretches each image to fill the page, whatever its aspect ratio.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads this page's URL string into the holder's ImageView, with R.drawable.a_2 passed
            // as the drawable argument.
            ImageLoader.loadUrl2Image(GoodsDetailAty.this, data, mImageView, R.drawable.a_2);
        }
    }
}
