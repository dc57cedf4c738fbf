/*
 * Declares no methods; FruitModel2AtyInterfaceImpI implements it for the presenter.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model2;

public interface FruitModel2AtyInterface {
}
