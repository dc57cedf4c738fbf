/*
 * Hands each index request to MainFgtInterfaceImpI with itself as the callback, then forwards each
 * outcome to the attached view's matching method: full model, next page, or empty state.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import com.milatec.ricenicecomsumer.model.index.IndexModel;

import java.util.List;

public class MainFgtPresenterImpI extends MainFgtPresenter implements MainFgtInterface.onIndexFinished {
    private MainFgtInterface mInterface;
    {
        mInterface = new MainFgtInterfaceImpI();
    }
    @Override
    public void index(String region_id, String lat, String lng,int page) {
        mInterface.index(region_id,lat,lng,page,this);
    }

    @Override
    public void index(IndexModel model) {
        view.updateUI(model);
    }

    @Override
    public void nullView() {
        view.emptyView();
    }

    @Override
    public void indexNextPage(List<IndexModel.DismchBean> data) {
        view.updateNextPage(data);
    }
}
