/*
 * Lets the user write an order remark and tick preset remarks fetched through
 * BillInterface.remark. The incoming extras restore the text and the ticked positions. mTicked
 * holds positions into mRemarks, and a grid cell is marked selected when its position is ticked. A
 * tap toggles its position. success_tv returns the trimmed text plus the ticked names and
 * positions, in list order. All setup happens in onCreate after super.onCreate, while
 * onCreateActivity is empty.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order.commit_order_bei_zhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.model.bill.RemarkModel;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.util.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Order remarks: a typed remark (remark_detail) and ticked preset remarks of Bill/remark
 * (remark_string, their names joined by ","; remark_int, their positions joined by ","). The three
 * come in as extras, are shown again, and go back with RESULT_OK on success_tv.
 */
public class CommitOrderBeizhuAty extends BaseAty {
    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.success_tv)
    TextView mSuccessTv;
    @BindView(R.id.bei_zhu_edt)
    EditText mBeiZhuEdt;
    @BindView(R.id.my_gridview)
    MyGridView mMyGridview;

    private List<RemarkModel> mRemarks = new ArrayList<>();
    /**
     * Ticks are stored as positions, not names, so they match presets by their order in the
     * fetched list. A tick beyond the list's end is never returned.
     */
    private List<Integer> mTicked = new ArrayList<>();
    private BaseAdapter mAdapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_commit_order_beizhu;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        mBeiZhuEdt.setText(getIntent().getStringExtra("remark_detail"));
        String ints = getIntent().getStringExtra("remark_int");
        // For example, "0,2" ticks the first and third presets, and an empty or missing string
        // ticks none. Each part must be an integer, since Integer.valueOf throws otherwise.
        if (!TextUtils.isEmpty(ints)) for (String i : ints.split(",")) mTicked.add(Integer.valueOf(i));
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return ListUtils.getSize(mRemarks);
            }

            @Override
            public Object getItem(int position) {
                return mRemarks.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(CommitOrderBeizhuAty.this).inflate(R.layout.listitem_commit_order_beizhu, parent, false);
                }
                TextView tv = (TextView) convertView;
                tv.setText(mRemarks.get(position).getName());
                // The selected state is set on every bind, so a recycled cell never keeps another
                // position's state.
                tv.setSelected(mTicked.contains(position));
                return convertView;
            }
        };
        mMyGridview.setAdapter(mAdapter);
        mMyGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove with a boxed Integer removes by value, not by index, and returns false
                // when the position was not ticked. In that case the position is added instead,
                // which makes a tap a toggle.
                if (!mTicked.remove(Integer.valueOf(position))) mTicked.add(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        showProgress();
        new BillInterface().remark(new BillInterface.onRemarkFinished() {
            @Override
            public void remark(List<RemarkModel> datas) {
                // The adapter reads mRemarks through the field, so swapping the list and notifying
                // redraws it. Ticks restored earlier apply once the list arrives.
                mRemarks = datas;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void requestData() {
    }

    @OnClick({R.id.go_back_btn, R.id.success_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                finish();
                break;
            case R.id.success_tv:
                List<String> names = new ArrayList<>();
                List<String> ints = new ArrayList<>();
                // Looping over the presets rather than mTicked keeps the output in list order. For
                // example, ticks {2,0} over presets A,B,C give "A,C" and "0,2".
                for (int i = 0; i < ListUtils.getSize(mRemarks); i++) {
                    if (mTicked.contains(i)) {
                        names.add(mRemarks.get(i).getName());
                        ints.add(String.valueOf(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("remark_detail", mBeiZhuEdt.getText().toString().trim());
                intent.putExtra("remark_string", TextUtils.join(",", names));
                intent.putExtra("remark_int", TextUtils.join(",", ints));
                // Only this path sets a result. Closing through go_back_btn finishes without one,
                // so the caller sees RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
