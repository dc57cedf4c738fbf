/*
 * Result screen opened when the server's payment check reports an error. It logs the bill number
 * it received and has no presenter, since getPresenter returns null. One click handler offers
 * three ways out: start another order, view the order's details, or go back and pay again. The
 * payment screen stays open behind this one, so each action decides whether to close it. The first
 * two actions close it through AppManager, and "continue paying" leaves it open.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment.result;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.milatec.ricenicecomsumer.view.main_fgt.payment.PaymentOrderAty;
import com.milatec.ricenicecomsumer.view.order_fgt.map_order_detail.MapOrderDetailAty;

public class PaymentFailAty extends BaseAty {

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

        // Only the bill number is read here. The price and balance extras that PaymentOrderAty
        // also passes are not read in this class.
        Log.e("***","PaymentFailAty:"+getIntent().getStringExtra("bill_sn"));
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_payment_fail;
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
                // "Another order" closes the tab screen, the order-confirmation screen and the
                // payment screen, then this one.
                AppManager.getInstance().killActivity(NewTabActivity.class);
                AppManager.getInstance().killActivity(CommitOrderAty.class);
                AppManager.getInstance().killActivity(PaymentOrderAty.class);
                finish();
                break;
            case R.id.tv1://订单详情（支付有异常）
                // The bill number is forwarded from this screen's own intent so the details screen
                // opens the same order. The payment screen is then closed so it is not left under
                // the details screen.
                Bundle bundle=new Bundle();
                bundle.putString("bill_sn",getIntent().getStringExtra("bill_sn"));
                startActivity(MapOrderDetailAty.class, bundle);
                AppManager.getInstance().killActivity(PaymentOrderAty.class);
                finish();
                break;
            // Only this screen closes, which reveals the still-open payment screen. Its onResume
            // registers a fresh status callback for the next attempt.
            case R.id.tv2://继续支付
                finish();
                break;
        }
    }
}
