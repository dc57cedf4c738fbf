/*
 * View contract for the SelAddressAty1 presenter; it adds nothing to BaseView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress.seladdress1;

import com.milatec.frame.ui.BaseView;

public interface SelAddressAty1View extends BaseView {

}
