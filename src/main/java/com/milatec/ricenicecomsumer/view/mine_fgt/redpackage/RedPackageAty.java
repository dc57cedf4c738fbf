/*
 * Shows the member's red packets in a grid, fetched once in onCreate through
 * CouponInterface.index. In choosing mode it returns the tapped packet to the caller as an
 * activity result. The adapter draws from mIndexModels, which the fetch callback replaces, and the
 * item click listener indexes the same list by grid position, so both always see the latest data.
 * The previously chosen packet, read from the pub_coupon_id extra, stays opaque while the others
 * are dimmed.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.redpackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.coupon.IndexModel;
import com.milatec.ricenicecomsumer.myinterface.CouponInterface;
import com.milatec.ricenicecomsumer.util.MyGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * My usable red packets (Coupon/index, type "2"). Started by checkout with flag "1" (request 1719,
 * extras pub_coupon_id = the one chosen so far, dismch_id): tapping a red packet hands its
 * pub_coupon_id back, dont_btn hands back "" (none). dont_tv opens the expired ones.
 */
public class RedPackageAty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.my_gridview)
    MyGridView mMyGridview;
    @BindView(R.id.dont_tv)
    TextView mDontTv;
    @BindView(R.id.dont_btn)
    Button dont_btn;
    @BindView(R.id.dont_ll)
    LinearLayout dont_ll;
    @BindView(R.id.kst_tv)
    TextView kst_tv;
    private CouponInterface mCouponInterface;
    private GridAdapter mGridAdapter;
    /**
     * Shared by the adapter and the click listener; replace swaps in the callback's list reference
     * rather than copying it.
     */
    private List<IndexModel> mIndexModels = new ArrayList<>();
    /**
     * True only when the "flag" extra is exactly "1"; a missing extra leaves it false, so the grid
     * is view-only and dont_ll is hidden.
     */
    private boolean isChoose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        isChoose = "1".equals(getIntent().getStringExtra("flag"));
        dont_ll.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        mGridAdapter = new GridAdapter();
        mMyGridview.setAdapter(mGridAdapter);
        dont_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back("");
            }
        });
        mMyGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isChoose) {
                    // The position maps straight into mIndexModels because the adapter draws cell
                    // i from the same index.
                    back(mIndexModels.get(position).getCoupon_id());
                }
            }
        });
        // mCouponInterface must already be set by initialized() here, since it is assigned nowhere
        // else.
        showProgress();
        // Apart from the member id, the arguments are fixed literals; the callback shows kst_tv
        // when the result is empty and then hands the list to the adapter.
        mCouponInterface.index(DataSet.getInstance().getUser().getMember_id(), "9999", "2", new CouponInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> data) {
                kst_tv.setVisibility(ListUtils.getSize(data) == 0 ? View.VISIBLE : View.GONE);
                mGridAdapter.replace(data);
            }
        });
    }

    /** Hands the chosen red packet ("" for none) back to checkout. */
    private void back(String pub_coupon_id) {
        Intent intent = new Intent();
        intent.putExtra("pub_coupon_id", pub_coupon_id);
        // finish follows setResult directly, so the result is delivered as this screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_red_package;
    }

    @Override
    protected void initialized() {
        mCouponInterface = new CouponInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    /**
     * Only the back button and dont_tv are handled, and dont_tv starts RedPackageDontAty with no
     * extras.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.dont_tv:
                startActivity(RedPackageDontAty.class, null);
                break;
        }
    }

    /**
     * Cells of the grid, in the layout RedPackageDontAty uses; the one checkout chose is marked.
     */
    public class GridAdapter extends BaseAdapter {

        public void replace(List<IndexModel> list) {
            mIndexModels = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(mIndexModels);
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Cells are recycled: a fresh one is inflated and tagged with a ViewHolder, while a
            // reused one keeps its holder. Both texts and the alpha are rewritten below, so no old
            // data remains.
            if (view == null) {
                view = LayoutInflater.from(RedPackageAty.this).inflate(R.layout.listitem_aty_red_package, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            IndexModel m = mIndexModels.get(i);
            holder.mPriceTv.setText(m.getPrice_sub());
            // Reads as "满", then the price, then "可用 -" and the end time; for example, price 50
            // gives "满50可用 -" followed by the end time.
            holder.mTimeTv.setText("满" + m.getPrice() + "可用 -" + m.getEnd_time());
            String chosen = getIntent().getStringExtra("pub_coupon_id");
            // With no chosen packet (extra null or empty) every cell is opaque. Otherwise only the
            // cell whose coupon_id matches stays opaque: chosen "12" leaves cell "12" at 1 and
            // cell "15" at 0.6.
            view.setAlpha(chosen == null || chosen.isEmpty() || chosen.equals(m.getCoupon_id()) ? 1f : 0.6f);
            return view;
        }

        public class ViewHolder {
            @BindView(R.id.price_tv)
            TextView mPriceTv;
            @BindView(R.id.time_tv)
            TextView mTimeTv;

            ViewHolder(View view) {
                // ButterKnife fills mPriceTv and mTimeTv here, before getView first uses them.
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }
}
