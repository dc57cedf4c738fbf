/*
 * View contract for the fruit page; adds nothing to BaseView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.main_model2;

import com.milatec.frame.ui.BaseView;

public interface FruitModel2AtyView extends BaseView {
}
