/*
 * Presenter base for the order screen, typed to its view; it adds nothing.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

import com.milatec.frame.ui.BasePresenter;

public class CommitOrderAtyPresenter extends BasePresenter<CommitOrderAtyView> {
}
