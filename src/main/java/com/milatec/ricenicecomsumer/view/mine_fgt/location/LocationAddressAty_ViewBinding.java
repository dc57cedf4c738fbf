/*
 * Connects LocationAddressAty's fields to the views of its layout and forwards back-button taps to
 * its onViewClicked, while unbind undoes both. All binding happens once in the constructor on the
 * UI thread, and unbind may run only once, after which the activity's view fields are null.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.milatec.ricenicecomsumer.R;

/**
 * Binds LocationAddressAty's back button, map and place list.
 */
public class LocationAddressAty_ViewBinding implements Unbinder {
    private LocationAddressAty target;

    private View goBackBtnView;

    @UiThread
    public LocationAddressAty_ViewBinding(LocationAddressAty target) {
        // Without an explicit root, views are looked up under the activity window's decor view, so
        // the layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationAddressAty_ViewBinding(final LocationAddressAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text only names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.mAddressLv = Utils.findRequiredViewAsType(source, R.id.address_lv, "field 'mAddressLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationAddressAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mMapView = null;
        target.mAddressLv = null;

        // Removing the listener drops the view's last reference back to the activity.
        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
    }
}
