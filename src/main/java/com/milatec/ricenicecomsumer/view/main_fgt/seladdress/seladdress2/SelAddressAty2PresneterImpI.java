/*
 * Concrete presenter with no methods that creates its own SelAddressAty2InterfaceImpI at
 * construction and keeps it privately.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2;

public class SelAddressAty2PresneterImpI extends SelAddressAty2Presenter {

    private SelAddressAty2Interface mInterface = new SelAddressAty2InterfaceImpI();
}
