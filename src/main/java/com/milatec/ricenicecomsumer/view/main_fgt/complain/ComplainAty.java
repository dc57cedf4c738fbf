/*
 * Shows a complaint screen with a grid, a text box and a submit button. onCreate hides the action
 * bar and attaches GridAdapter. The adapter reports six cells and reuses recycled cell views
 * through a ViewHolder stored in each view's tag. Clicks on the back and submit buttons both reach
 * onViewClicked, where only the back button has an action: it finishes the activity.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.complain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;
import com.zhy.autolayout.utils.AutoUtils;

public class ComplainAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.add_address_tv)
    TextView mAddAddressTv;
    @BindView(R.id.my_grid_view)
    MyGridView mMyGridView;
    @BindView(R.id.complain_content)
    EditText mComplainContent;
    @BindView(R.id.submit_fbtn)
    FButton mSubmitFbtn;

    /**
     * Set once in onCreate; GridAdapter holds no data of its own.
     */
    private GridAdapter mAdapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_complain;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        mAdapter = new GridAdapter();
        mMyGridView.setAdapter(mAdapter);
    }

    @Override
    protected void requestData() {

    }


    @OnClick({R.id.go_back_btn, R.id.submit_fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
        }
    }

    public class GridAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // The grid always has six cells, and getItem and getItemId return no real data.
            return 6;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only a new view is inflated and bound. A recycled view already carries its holder in
            // its tag, which saves a lookup for each cell.
            if (convertView == null) {
                convertView = LayoutInflater.from(ComplainAty.this).inflate(R.layout.listitem_aty_complain_or_refund, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.case_tv)
            TextView mCaseTv;

            ViewHolder(View view) {
                // Binding throws if the inflated cell lacks case_tv, and it does so before
                // AutoLayout scales the view.
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }
}
