package com.milatec.ricenicecomsumer.view.main_fgt.main_model;

import com.milatec.frame.ui.BaseView;

/**
 * 美食模型页
 */

public interface DelicacyModelAtyView extends BaseView {
}
