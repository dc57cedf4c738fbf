/*
 * Declares no methods; SelAddressAty2PresneterImpI holds an SelAddressAty2InterfaceImpI through
 * this type.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2;

public interface SelAddressAty2Interface {
}
