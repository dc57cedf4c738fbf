/*
 * Declares how the home index is loaded by region, coordinates and page, with results returned
 * through a callback that has three outcomes.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import com.milatec.ricenicecomsumer.model.index.IndexModel;

import java.util.List;

public interface MainFgtInterface {
    interface onIndexFinished{
        void index(IndexModel model);
        void indexNextPage(List<IndexModel.DismchBean> data);
        void nullView();
    }
    void index(String region_id,String lat,String lng,int page,onIndexFinished finished);
}
