/*
 * Concrete presenter type that ties BasePresenter to SearchResultAtyView;
 * SearchResultAtyPresenterImpI extends it.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult;

import com.milatec.frame.ui.BasePresenter;

public class SearchResultAtyPresenter extends BasePresenter<SearchResultAtyView> {

}
