/*
 * Concrete presenter that builds a SelAddressAtyInterfaceImpI in its constructor and holds it as
 * mInterface.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress;

public class SelAddressAtyPresenterImpI extends SelAddressAtyPresenter {
    private SelAddressAtyInterface mInterface;

    public SelAddressAtyPresenterImpI() {
        this.mInterface = new SelAddressAtyInterfaceImpI();
    }
}
