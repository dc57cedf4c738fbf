/*
 * View contract for the payment screen; it adds nothing to BaseView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment;

import com.milatec.frame.ui.BaseView;

public interface PaymentOrderAtyView extends BaseView {

}
