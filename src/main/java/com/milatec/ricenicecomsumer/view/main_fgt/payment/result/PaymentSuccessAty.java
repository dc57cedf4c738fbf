/*
 * Result screen opened after the server confirms a bill's payment. PaymentOrderAty finishes itself
 * before starting this screen, so no action here needs to close it. The screen has no presenter,
 * since getPresenter returns null, and reads only the bill number from its intent. One click
 * handler offers three actions: start another order, view the order, or go back. Each of them
 * finishes this screen. Only "another order" also asks AppManager to close other screens, and only
 * "view order" starts a new screen, passing the bill number along.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.view.dalong.elmbusiness.ui.NewTabActivity;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.CommitOrderAty;
import com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail.MapOrderDetailAty;

public class PaymentSuccessAty extends BaseAty {

    @BindView(R.id.fbtn)
    FButton mFbtn;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_payment_success;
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


    @OnClick({R.id.fbtn, R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fbtn://再来一单
                // As on the fail screen, the tab and order-confirmation screens are closed before
                // this one; the payment screen has already finished.
                AppManager.getInstance().killActivity(NewTabActivity.class);
                AppManager.getInstance().killActivity(CommitOrderAty.class);
                finish();
                break;
            case R.id.tv1://查看订单
                // The same bill number this screen received is passed on, so the details screen
                // shows the order that was just paid.
                Bundle bundle=new Bundle();
                bundle.putString("bill_sn",getIntent().getStringExtra("bill_sn"));
                startActivity(MapOrderDetailAty.class, bundle);
                finish();
                break;
            // Only this screen finishes; what appears next is whatever activity remains beneath
            // it.
            case R.id.tv2://返回首页
                finish();
                break;
        }
    }
}
