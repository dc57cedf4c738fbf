/*
 * Concrete fruit presenter that creates and keeps its own FruitModel2AtyInterfaceImpI when
 * constructed.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model2;

public class FruitModel2AtyPresenterImpI extends FruitModel2AtyPresenter {

    private FruitModel2AtyInterface mInterface;

    public FruitModel2AtyPresenterImpI() {
        mInterface = new FruitModel2AtyInterfaceImpI();
    }
}
