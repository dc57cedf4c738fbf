/*
 * Empty view contract extending BaseView, used as the type argument of SelAddressAty2Presenter.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress2;

import com.milatec.frame.ui.BaseView;

public interface SelAddressAty2View extends BaseView {
}
