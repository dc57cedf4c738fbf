/*
 * Lists the urge records of one bill as plain text rows. requestData calls BillInterface.urgeLog
 * with the bill_sn extra and the stored member id. The callback turns each record into a two-line
 * row and sets a new ArrayAdapter on the list.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.reminderrecord;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.bill.UrgeLogModel;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 催单记录: the urges of the order named by the "bill_sn" extra, each with the merchant's reply.
 */
public class ReminderRecordAty extends BaseAty {
    @BindView(R.id.reminder_record_list)
    ListView mRecordList;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_reminder_record;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        // The request runs once per call of requestData, with the bill taken from the extra at
        // that moment.
        showProgress();
        new BillInterface().urgeLog(getIntent().getStringExtra("bill_sn"), DataSet.getInstance().getUser().getMember_id(),
                new BillInterface.onUrgeLogFinished() {
                    @Override
                    public void urgeLog(List<UrgeLogModel> datas) {
                        List<String> rows = new ArrayList<>();
                        for (UrgeLogModel m : datas) {
                            // Each row is the record's time, then on a second line either the
                            // reply or a fixed placeholder when the reply is null or empty. An
                            // empty result leaves the list with no rows.
                            rows.add(m.getCreaet_time() + " 催单\n" + (TextUtils.isEmpty(m.getReply()) ? "商家暂未回复" : "商家回复：" + m.getReply()));
                        }
                        // A fresh adapter is set for each reply, so a repeated request replaces
                        // the rows instead of adding to them.
                        mRecordList.setAdapter(new ArrayAdapter<>(ReminderRecordAty.this, android.R.layout.simple_list_item_1, rows));
                    }
                });
    }
}
