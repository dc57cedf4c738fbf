package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

import com.milatec.frame.ui.BasePresenter;

/**
 * 美食模型页
 */

public abstract class DelicacyModelAtyPresenter extends BasePresenter<DelicacyModelAtyView> {
}
