/*
 * View contract for the address-selection presenter; it adds nothing to BaseView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.seladdress;

import com.milatec.frame.ui.BaseView;

public interface SelAddressAtyView extends BaseView {

}
