/*
 * Presenter that the order screen creates. It builds the empty data-access object and does nothing
 * else.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

public class CommitOrderAtyPresenterImpI extends CommitOrderAtyPresenter {
    private CommitOrderAtyInterface mInterface;

    public CommitOrderAtyPresenterImpI() {
        mInterface = new CommitOrderAtyInterfaceImpI();
    }
}
