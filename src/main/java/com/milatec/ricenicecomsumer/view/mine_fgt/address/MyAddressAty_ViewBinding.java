/*
 * Connects an address-list activity's three views to its fields and sends its back and add taps to
 * one handler. unbind() undoes both. The one-argument constructor searches the window's decor
 * view, and the two-argument one takes any root view; both must run on the UI thread. Each
 * required lookup fails at once, naming the field, if the id is missing or the view is of another
 * class. unbind() may be called only once, and afterwards the target's view fields are null and
 * both listeners are removed.
 */
package com.milatec.ricenicecomsumer.view.mine_fgt.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds MyAddressAty's views by id and routes the back and add clicks to onViewClicked.
 */
public class MyAddressAty_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(). Its null value marks the bindings as cleared.
     */
    private MyAddressAty target;

    /**
     * Kept only so unbind() can remove the click listener set on this view.
     */
    private View goBackBtnView;
    private View addAddressTvView;

    @UiThread
    public MyAddressAty_ViewBinding(MyAddressAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAddressAty_ViewBinding(final MyAddressAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.go_back_btn, "field 'mGoBackBtn' and method 'onViewClicked'");
        target.mGoBackBtn = Utils.castView(view, R.id.go_back_btn, "field 'mGoBackBtn'", ImageView.class);
        goBackBtnView = view;
        // The debouncing listener ignores further taps on any bound view until the main thread has
        // run once more, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a click listener, so unbind() only nulls the field.
        target.mAddressLv = Utils.findRequiredViewAsType(source, R.id.address_lv, "field 'mAddressLv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.add_address_tv, "field 'mAddAddressTv' and method 'onViewClicked'");
        target.mAddAddressTv = Utils.castView(view, R.id.add_address_tv, "field 'mAddAddressTv'", TextView.class);
        addAddressTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressAty target = this.target;
        // A second unbind() throws here instead of calling methods on the already-nulled view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoBackBtn = null;
        target.mAddressLv = null;
        target.mAddAddressTv = null;

        goBackBtnView.setOnClickListener(null);
        goBackBtnView = null;
        addAddressTvView.setOnClickListener(null);
        addAddressTvView = null;
    }
}
