/*
 * Abstract presenter type that ties BasePresenter to SearchAtyView; SearchAtyPresenterImpI extends
 * it.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search;

import com.milatec.frame.ui.BasePresenter;

public abstract class SearchAtyPresenter extends BasePresenter<SearchAtyView> {

}
