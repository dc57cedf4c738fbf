/*
 * View contract for the search presenter; it adds nothing to BaseView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search;

import com.milatec.frame.ui.BaseView;

public interface SearchAtyView extends BaseView {


}
