/*
 * Abstract presenter type that ties BasePresenter to SelAddressAtyView; SelAddressAtyPresenterImpI
 * extends it.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress;

import com.milatec.frame.ui.BasePresenter;

public abstract class SelAddressAtyPresenter extends BasePresenter<SelAddressAtyView> {

}
