/*
 * Subclass of SelAddressAty1Presenter that creates its own SelAddressAty1InterfaceImpI when
 * constructed and keeps it as mInterface.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1;

public class SelAddressAty1PresenterImpI extends SelAddressAty1Presenter {
    private SelAddressAty1Interface mInterface;

    public SelAddressAty1PresenterImpI() {
        this.mInterface = new SelAddressAty1InterfaceImpI();
    }
}
