/*
 * Interface with no members, implemented by PaymentOrderAtyInterfaceImpI and held by the
 * presenter.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment;

public interface PaymentOrderAtyInterface {
}
