/*
 * Concrete presenter that builds its own SearchAtyInterfaceImpI when constructed and holds it as
 * mInterface.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.search;

public class SearchAtyPresenterImpI extends SearchAtyPresenter {
    private SearchAtyInterface mInterface;

    public SearchAtyPresenterImpI() {
        this.mInterface = new SearchAtyInterfaceImpI();
    }
}
