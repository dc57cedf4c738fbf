/*
 * Empty interface, implemented by SelAddressAty1InterfaceImpI and held by
 * SelAddressAty1PresenterImpI.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1;

public interface SelAddressAty1Interface {

}
