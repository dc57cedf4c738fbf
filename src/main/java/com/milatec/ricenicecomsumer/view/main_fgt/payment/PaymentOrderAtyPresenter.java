/*
 * Abstract presenter type for the payment screen, bound to PaymentOrderAtyView through
 * BasePresenter.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment;

import com.milatec.frame.ui.BasePresenter;

public abstract class PaymentOrderAtyPresenter extends BasePresenter<PaymentOrderAtyView> {

}
