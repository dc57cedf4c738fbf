/*
 * Abstract presenter that adds nothing to BasePresenter beyond fixing its view type to
 * SelAddressAty2View.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2;

import com.milatec.frame.ui.BasePresenter;

public abstract class SelAddressAty2Presenter extends BasePresenter<SelAddressAty2View> {
}
