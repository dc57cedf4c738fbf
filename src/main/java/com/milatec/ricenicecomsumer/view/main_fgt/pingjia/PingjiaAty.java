/*
 * Collects an evaluation for one bill and sends it in a single BillInterface.toEvaluate call.
 * Photos are added one at a time: the add button asks for storage permission, the granted callback
 * opens the image picker, and onActivityResult uploads the chosen image and appends the returned
 * name to review. Submit reads both ratings, the text and review as they are at tap time, shows
 * the returned message, and closes the screen a second later.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.pingjia;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.myinterface.BillInterface;
import com.milatec.ricenicecomsumer.myinterface.UpDownLoadInterface;

import java.util.List;

/**
 * 评价: rate the merchant (satisfaction) and the delivery (dis_score), write the experience and add
 * photos (uploaded one by one; review is the comma list of their names), for the "bill_sn" extra.
 */
public class PingjiaAty extends BaseAty {
    private RatingBar mSatisfactionRb;
    private RatingBar mDisScoreRb;
    private EditText mExperienceEdt;
    private TextView mPicTv;
    /**
     * Comma-joined names of the uploaded photos. It stays empty until the first upload finishes
     * and is sent as it stands on submit.
     */
    private String review = "";

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        mSatisfactionRb = findViewById(R.id.satisfaction_rb);
        mDisScoreRb = findViewById(R.id.dis_score_rb);
        mExperienceEdt = findViewById(R.id.experience_edt);
        mPicTv = findViewById(R.id.pic_tv);
        findViewById(R.id.go_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.add_pic_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 288 must match the requestCode of @PermissionSuccess below, or a grant
                // never reaches onPicSuccess.
                requestPermissions(288, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        findViewById(R.id.submit_fbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // Ratings are cast to int, dropping any fraction, so 3.5 stars is sent as "3". The
                // member id is read from the stored user.
                new BillInterface().toEvaluate(getIntent().getStringExtra("bill_sn"), DataSet.getInstance().getUser().getMember_id(),
                        String.valueOf((int) mSatisfactionRb.getRating()), String.valueOf((int) mDisScoreRb.getRating()),
                        mExperienceEdt.getText().toString(), review, new BillInterface.onToEvaluateFinished() {
                            @Override
                            public void toEvaluate(String msg) {
                                showToast(msg);
                                // finish runs 1000 ms after the toast is shown, so the message is
                                // visible before the screen closes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            }
                        });
            }
        });
    }

    @PermissionSuccess(requestCode = 288)
    private void onPicSuccess() {
        startSelectSignImageAty();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
            List<String> paths = getSelectImagePath(data);
            // With no paths in the result it returns before uploading. Only the first path is
            // uploaded, even if more were picked.
            if (ListUtils.getSize(paths) == 0) return;
            showProgress();
            new UpDownLoadInterface().upload(paths.get(0), new UpDownLoadInterface.onUploadFinished() {
                @Override
                public void upload(String name) {
                    // The first name is used as it is, and later ones follow a comma. For example,
                    // "a.jpg" then becomes "a.jpg,b.jpg", which splits into 2 parts, so the label
                    // shows 2.
                    review = TextUtils.isEmpty(review) ? name : review + "," + name;
                    mPicTv.setText("已添加" + review.split(",").length + "张图片");
                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_pingjia;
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
    }
}
