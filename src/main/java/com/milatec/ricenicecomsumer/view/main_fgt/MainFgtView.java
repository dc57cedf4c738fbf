/*
 * Callbacks the presenter drives: first-page data, an extra page of merchants to append, or the
 * empty state.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import com.milatec.frame.ui.BaseView;
import com.milatec.ricenicecomsumer.model.index.IndexModel;

import java.util.List;

public interface MainFgtView extends BaseView {
    void emptyView();
    void updateUI(IndexModel model);
    void updateNextPage(List<IndexModel.DismchBean> list);
}
