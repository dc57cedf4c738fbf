/*
 * Class with no members that implements PaymentOrderAtyInterface; the payment presenter creates
 * one.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.payment;

public class PaymentOrderAtyInterfaceImpI implements PaymentOrderAtyInterface {
}
