/*
 * Concrete presenter type that ties BasePresenter to SelAddressAty1View;
 * SelAddressAty1PresenterImpI extends it.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1;

import com.milatec.frame.ui.BasePresenter;

public class SelAddressAty1Presenter extends BasePresenter<SelAddressAty1View> {
}
