// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the base of the app's presenters. The owning BaseActivity/BaseFragment attaches itself as `view`
// before onCreateActivity/onCreateFragment runs and detaches on destroy.
package com.milatec.frame.ui;

public class BasePresenter<V extends BaseView> {

    protected V view;

    public BasePresenter() {
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
