/*
 * Subclass of SearchResultAtyPresenter that creates its own SearchResultAtyInterfaceImpI in the
 * constructor and keeps it as mInterface.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search.searchresult;

public class SearchResultAtyPresenterImpI extends SearchResultAtyPresenter {
    private SearchResultAtyInterface mInterface;

    public SearchResultAtyPresenterImpI() {
        this.mInterface = new SearchResultAtyInterfaceImpI();
    }
}
