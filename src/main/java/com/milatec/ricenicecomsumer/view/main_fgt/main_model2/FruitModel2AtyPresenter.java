/*
 * Abstract presenter for the fruit page, typed to FruitModel2AtyView; adds no members.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model2;

import com.milatec.frame.ui.BasePresenter;

public abstract class FruitModel2AtyPresenter extends BasePresenter<FruitModel2AtyView> {
}
