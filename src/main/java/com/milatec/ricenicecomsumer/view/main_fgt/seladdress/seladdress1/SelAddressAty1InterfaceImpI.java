/*
 * Implementation of SelAddressAty1Interface that SelAddressAty1PresenterImpI creates in its
 * constructor.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1;

public class SelAddressAty1InterfaceImpI implements SelAddressAty1Interface {

}
