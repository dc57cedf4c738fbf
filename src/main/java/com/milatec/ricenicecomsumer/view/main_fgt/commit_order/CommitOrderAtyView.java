/*
 * View contract of the order screen; it adds nothing to BaseView.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.commit_order;

import com.milatec.frame.ui.BaseView;

public interface CommitOrderAtyView extends BaseView {
}
