/*
 * Empty interface, implemented by SelAddressAtyInterfaceImpI and held by
 * SelAddressAtyPresenterImpI.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress;

public interface SelAddressAtyInterface {
}
