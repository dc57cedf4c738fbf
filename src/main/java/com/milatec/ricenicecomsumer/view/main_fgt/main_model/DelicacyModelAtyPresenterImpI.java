/*
 * Presenter for the delicacy model page that creates and holds its own interface implementation.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

/**
 * 美食模型页
 */

public class DelicacyModelAtyPresenterImpI extends DelicacyModelAtyPresenter {

    private DelicacyModelAtyInterface mInterface;

    public DelicacyModelAtyPresenterImpI() {
        mInterface = new DelicacyModelAtyInterfaceImpI();
    }
}
