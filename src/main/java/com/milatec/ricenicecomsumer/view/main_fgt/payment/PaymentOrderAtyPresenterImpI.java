/*
 * Concrete payment presenter that PaymentOrderAty.getPresenter builds; it only holds a
 * PaymentOrderAtyInterfaceImpI instance.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment;

public class PaymentOrderAtyPresenterImpI extends PaymentOrderAtyPresenter {

    private PaymentOrderAtyInterface mInterface= new PaymentOrderAtyInterfaceImpI();


}
