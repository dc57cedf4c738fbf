/*
 * Abstract presenter through which the main fragment view asks for index data by page.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import com.milatec.frame.ui.BasePresenter;

public abstract class MainFgtPresenter extends BasePresenter<MainFgtView> {
    public abstract void index(String region_id,String lat,String lng,int page);

}
