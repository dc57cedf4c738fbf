/*
 * Shows the shop's papers as one picture grid through ShowImgAty.PicAdapter. URLs from the
 * "business" extra come first, then those from "others". A missing extra adds nothing, so the grid
 * may be empty.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.business_detail.zizhiprove;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.util.MyGridView;
import com.milatec.ricenicecomsumer.view.main_fgt.business_detail.showimg.ShowImgAty;

import java.util.ArrayList;

/**
 * 资质证明: the shop's business licences (extra "business"), then its other permits ("others").
 */
public class ZizhiProveAty extends BaseAty {

    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.gridview)
    MyGridView mGridview;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        ArrayList<String> urls = new ArrayList<>();
        // Business URLs are added first so licences appear ahead of the other permits in the grid.
        if (getIntent().getStringArrayListExtra("business") != null) urls.addAll(getIntent().getStringArrayListExtra("business"));
        if (getIntent().getStringArrayListExtra("others") != null) urls.addAll(getIntent().getStringArrayListExtra("others"));
        mGridview.setAdapter(new ShowImgAty.PicAdapter(urls));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_zizhi_prove;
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

    public void onViewClicked() {
        finish();
    }
}
