/*
 * Shows the amount due for a bill and lets the user pick one of two payment channels, with the Ali
 * path selected at start. The confirm button asks BillPayInterface for a PayRequest for the
 * selected channel and hands it to Pay.pay. Each time the screen resumes with a bill number, it
 * registers a Pay status callback. That callback asks the server for the bill's payment result and
 * opens either the success or the fail screen. The bill number and price come from the launching
 * intent, and mBillPayInterface is created in initialized(), which the click and resume paths both
 * rely on.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.tool.AppManager;
import com.milatec.pay.Pay;
import com.milatec.pay.listener.PayStatusCallback;
import com.milatec.pay.modle.PayRequest;
import com.milatec.ricenicecomsumer.BaseAty;
import com.milatec.ricenicecomsumer.R;
import com.milatec.ricenicecomsumer.config.DataSet;
import com.milatec.ricenicecomsumer.model.billpay.PaymentCallbackModel;
import com.milatec.ricenicecomsumer.myinterface.BillPayInterface;
import com.milatec.ricenicecomsumer.view.main_fgt.commit_order.CommitOrderAty;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.result.PaymentFailAty;
import com.milatec.ricenicecomsumer.view.main_fgt.payment.result.PaymentSuccessAty;

public class PaymentOrderAty extends BaseAty<PaymentOrderAtyView, PaymentOrderAtyPresenterImpI> implements PaymentOrderAtyView {


    @BindView(R.id.go_back_btn)
    ImageView mGoBackBtn;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.wx_tv)
    TextView mWxTv;
    @BindView(R.id.zfb_tv)
    TextView mZfbTv;
    @BindView(R.id.sure_btn)
    Button mSureBtn;


    /**
     * Selected channel: true means the Ali path. It stays true until wx_tv is tapped, and sure_btn
     * reads it to choose the request.
     */
    private boolean isAliPay = true;
    /**
     * Bill number from the intent. It is sent with every payment request and result query, and an
     * empty value stops onResume from registering a status callback.
     */
    private String bill_sn;
    private BillPayInterface mBillPayInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.hide();
        changeWhiteStatusBar();

        bill_sn = getIntent().getStringExtra("bill_sn");
        // The price extra is shown behind a yuan sign, so "12.50" displays as "￥12.50".
        mPriceTv.setText("￥" + getIntent().getStringExtra("price_after"));

        // Asks AppManager to close the order-confirmation screen now that this screen carries the
        // bill details.
        AppManager.getInstance().killActivity(CommitOrderAty.class);


    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for example when returning from the external payment app. The Pay
        // status callback is registered again each time, but only if a bill number is present.
        if (!StringUtils.isEmpty(bill_sn)) {
            Pay.payStatusCallback(new PayStatusCallback() {
                @Override
                public void callback() {
                    // When Pay reports a status, the server is asked for this bill's result using
                    // the current member's id, and the answer picks the next screen.
                    mBillPayInterface.paymentCallback(bill_sn, DataSet.getInstance().getUser().getMember_id(), new BillPayInterface.onPaymentCallbackFinished() {
                        @Override
                        public void paymentCallback(PaymentCallbackModel paymentCallbackModel) {
                            // On success, only the bill number is forwarded. This screen then
                            // finishes, so the success screen does not lead back to payment.
                            Bundle bundle = new Bundle();
                            bundle.putString("bill_sn", bill_sn);
                            startActivity(PaymentSuccessAty.class,bundle);
                            finish();
                        }

                        @Override
                        public void payError() {
                            // On error, the price and balance from this screen's own intent are
                            // forwarded too. This screen is not finished, so "continue paying" on
                            // the fail screen returns here.
                            Bundle bundle = new Bundle();
                            bundle.putString("bill_sn", bill_sn);
                            bundle.putString("price_after",getIntent().getStringExtra("price_after"));
                            bundle.putString("balance",getIntent().getStringExtra("balance"));
                            startActivity(PaymentFailAty.class, bundle);
                        }
                    });
                }
            });
        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_payment_order;
    }

    @Override
    protected void initialized() {
        mBillPayInterface = new BillPayInterface();
    }

    @Override
    protected PaymentOrderAtyPresenterImpI getPresenter() {
        return new PaymentOrderAtyPresenterImpI();
    }

    @Override
    protected void requestData() {

    }


    /**
     * One handler serves back, both channel rows and confirm, and dispatches on the view id.
     */
    @OnClick({R.id.go_back_btn, R.id.wx_tv, R.id.zfb_tv, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_btn:
                this.finish();
                break;
            case R.id.wx_tv:
                // The right-hand drawable marks the choice: btn_mrdz_s on the chosen row and
                // btn_mrdz on the other. The left icons are kept unchanged.
                isAliPay = false;
                mZfbTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zfb, 0, R.drawable.btn_mrdz, 0);
                mWxTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.btn_mrdz_s, 0);
                break;
            case R.id.zfb_tv:
                isAliPay = true;
                mZfbTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zfb, 0, R.drawable.btn_mrdz_s, 0);
                mWxTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx, 0, R.drawable.btn_mrdz, 0);
                break;
            case R.id.sure_btn:
                // Both branches fetch a PayRequest from the server for the bill and member. Each
                // then calls Pay.pay with this activity; only the Ali branch logs the request
                // first.
                if (isAliPay) {
                    mBillPayInterface.aliPayment(bill_sn, DataSet.getInstance().getUser().getMember_id(), new BillPayInterface.onAliPaymentFinished() {
                        @Override
                        public void aliPayment(PayRequest payRequest) {
                            Log.e("***", payRequest.toString());
                            Pay.pay(PaymentOrderAty.this, payRequest);
                        }
                    });
                } else {
                    mBillPayInterface.wechatPayment(bill_sn, DataSet.getInstance().getUser().getMember_id(), new BillPayInterface.onWechatPaymentFinished() {
                        @Override
                        public void wechatPayment(PayRequest payRequest) {
                            Pay.pay(PaymentOrderAty.this, payRequest);
                        }
                    });
                }
                break;
        }
    }


}
