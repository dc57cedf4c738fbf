/*
 * Shows a refund request screen with the order's price, a grid of refund reasons fetched from
 * BillInterface, and a free-text box. Tapping a reason toggles its position in mIntegers. The
 * adapter reads that list both to draw each row's checked or unchecked icon and, through
 * getReason, to build the submitted text. Submitting sends the intent's bill number, the current
 * member id and that text through BillInterface.toRefund. The screen closes a second after the
 * reply's message is shown.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.tuikuan;

import android.os.Bundle;
import android.os.Handler;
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

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.util.MyGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */

public class TuikuanAty extends BaseAty {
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
    @BindView(R.id.price_tv)
    TextView price_tv;

    private GridAdapter mAdapter;

    private List<Integer> mIntegers = new ArrayList<>();

    private BillInterface mBillInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();
        mAdapter = new GridAdapter();
        mMyGridView.setAdapter(mAdapter);
        showProgress();
        // A missing price_after extra yields null, which string concatenation prints as "null"
        // after the currency sign.
        price_tv.setText("￥"+getIntent().getStringExtra("price_after"));
        // mBillInterface must already have been created by initialized() here. The reply replaces
        // the adapter's list, so reasons appear only once it arrives.
        mBillInterface.refundReason(new BillInterface.onRefundReasonFinished() {
            @Override
            public void refundReason(List<String> mList) {
                mAdapter.replace(mList);
            }
        });
    }

    /**
     * Toggles pos in the selection: if present it is removed, otherwise it is appended, so tap
     * order is kept. For example, [2, 5] with pos 5 becomes [2], and with pos 3 becomes [2, 5, 3].
     */
    public void checkInt(int pos) {
        for (int i = 0; i < ListUtils.getSize(mIntegers); i++) {
            if (mIntegers.get(i) == pos) {
                // remove(int) removes by index i, which is the entry just matched, not by value.
                mIntegers.remove(i);
                return;
            }
        }
        mIntegers.add(pos);
    }

    /**
     * Linear scan of the selection, called once per drawn row from getView.
     */
    public boolean isHasInt(int pos) {
        for (int i = 0; i < ListUtils.getSize(mIntegers); i++) {
            if (mIntegers.get(i) == pos) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_tuikuan;
    }

    @Override
    protected void initialized() {
        mBillInterface = new BillInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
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
            case R.id.submit_fbtn:
                // getReason reads the current selection and text at tap time. It is evaluated
                // twice: once for the toast and once for the request.
                showToast(mAdapter.getReason());
                showProgress();
                mBillInterface.toRefund(getIntent().getStringExtra("bill_sn"),
                        DataSet.getInstance().getUser().getMember_id(), mAdapter.getReason(),
                        new BillInterface.onToRefundFinished() {
                            @Override
                            public void toRefund(String msg) {
                                showToast(msg);
                                // Handler() binds to the looper of the thread running this
                                // callback. The one-second delay leaves the reply toast visible
                                // before the activity closes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            }
                        });
                break;
        }
    }

    public class GridAdapter extends BaseAdapter {

        private List<String> mList = new ArrayList<>();

        /**
         * Joins the selected reasons in tap order, each followed by a space, then appends the
         * typed text. With reasons [A, B, C], taps on 2 then 0, and text x, the result is "C A x".
         * With nothing selected and no text, the result is empty.
         */
        public String getReason() {
            String reason = "";
            for (int i = 0; i < ListUtils.getSize(mIntegers); i++) {
                reason = reason + mList.get(mIntegers.get(i)) + " ";
            }
            return reason + mComplainContent.getText().toString();
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(mList);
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
                convertView = LayoutInflater.from(TuikuanAty.this).inflate(R.layout.listitem_aty_complain_or_refund, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mCaseTv.setText(mList.get(position));
            if (isHasInt(position)) {
                holder.mCaseTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_xuanzhong, 0, 0, 0);
            } else {
                holder.mCaseTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_weixuanzhong, 0, 0, 0);
            }
            holder.mCaseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkInt(position);
                    // Redraws all rows so the tapped one picks up its new icon from isHasInt.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        public void replace(List<String> mList) {
            // Keeps the caller's list itself rather than a copy.
            this.mList = mList;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            @BindView(R.id.case_tv)
            TextView mCaseTv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }
}
