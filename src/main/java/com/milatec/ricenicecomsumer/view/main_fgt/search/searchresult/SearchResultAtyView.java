/*
 * View contract for the search-result presenter; it adds nothing to BaseView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult;

import com.milatec.frame.ui.BaseView;

public interface SearchResultAtyView extends BaseView {


}
