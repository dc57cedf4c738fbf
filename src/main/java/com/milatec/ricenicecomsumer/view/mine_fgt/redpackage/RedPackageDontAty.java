/*
 * Shows a grid of IndexModel items fetched for the logged-in member. onCreate attaches GridAdapter
 * first, then asks CouponInterface.index for the list. The callback hands the list to
 * GridAdapter.replace, which swaps the shared mIndexModels and refreshes the grid.
 * mCouponInterface is created in initialized(), so that hook has to run before onCreate issues the
 * request. Each cell shows the item's price_sub and its end time with a leading dash. The back
 * button only finishes the activity.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.redpackage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class RedPackageDontAty extends BaseAty {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.my_gridview)
    MyGridView mMyGridview;
    private GridAdapter mGridAdapter;
    private CouponInterface mCouponInterface;
    /**
     * Starts as an empty list, so getCount() is 0 and the grid is blank until the request answers.
     * It is replaced as a whole, never appended to.
     */
    private List<IndexModel> mIndexModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mGridAdapter = new GridAdapter();
        mMyGridview.setAdapter(mGridAdapter);
        // The adapter is attached before the request, so the grid exists and can refresh as soon
        // as the callback arrives. The member id, "0" and "2" are passed to the request unchanged.
        mCouponInterface.index(DataSet.getInstance().getUser().getMember_id(), "0", "2", new CouponInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> indexModels) {
                // replace() is what stores the list into the field.
                mGridAdapter.replace(indexModels);
            }
        });
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_red_package_dont;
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


    @OnClick(R.id.go_back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * GridView 的Adapter
     */
    public class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows whichever list replace() stored last, so getView's indexes always
            // refer to that same list.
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

        /**
         * Assigns the caller's list itself rather than a copy. notifyDataSetChanged then makes the
         * GridView ask again for getCount and getView.
         */
        public void replace(List<IndexModel> list) {
            mIndexModels = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The first time a cell is shown it is inflated and its holder is stored in the view's
            // tag. A recycled cell reads the holder back from the tag, which skips both inflation
            // and the id lookups.
            ViewHolder holder = null;
            if (view == null) {
                // Passing the parent with false lets the cell use the grid's layout params without
                // attaching it, since the GridView attaches the returned view itself.
                view = LayoutInflater.from(RedPackageDontAty.this).inflate(R.layout.listitem_aty_red_package, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.mPriceTv.setText(mIndexModels.get(i).getPrice_sub());
            // An end_time value X is shown as "-X".
            holder.mTimeTv.setText("-" + mIndexModels.get(i).getEnd_time());
            return view;
        }

        public class ViewHolder {
            @BindView(R.id.price_tv)
            TextView mPriceTv;
            @BindView(R.id.time_tv)
            TextView mTimeTv;

            /**
             * Runs only for newly inflated cells, so the binding and the autolayout size
             * adjustment happen once per cell view, not on every reuse.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }
}
