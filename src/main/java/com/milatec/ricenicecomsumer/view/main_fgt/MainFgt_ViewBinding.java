/*
 * Connects MainFgt to its layout. It fills the fragment's five view fields by resource id and
 * routes clicks on address_tv and search_tv to onViewClicked through debouncing listeners. The two
 * clicked views are kept in fields so that unbind, after nulling the view fields, can remove their
 * listeners. MainFgt tests swipe for null to tell that this has happened, and unbind may run once
 * only.
 */
package com.milatec.ricenicecomsumer.view.main_fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.linearlistview.LinearListView;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.ricenicecomsumer.R;

/**
 * Binds the home tab's views and its two clicks (address bar, search bar), and clears them in unbind.
 */
public class MainFgt_ViewBinding implements Unbinder {
  private MainFgt target;

  private View viewAddress;

  private View viewSearch;

  @UiThread
  public MainFgt_ViewBinding(final MainFgt target, View source) {
    this.target = target;

    View view;
    // address_tv is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'onViewClicked'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", TextView.class);
    viewAddress = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // search_tv has no field in MainFgt, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cate_llv = Utils.findRequiredViewAsType(source, R.id.cate_llv, "field 'cate_llv'", LinearListView.class);
    target.part_llv = Utils.findRequiredViewAsType(source, R.id.part_llv, "field 'part_llv'", LinearListView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeToLoadRecyclerView.class);
    target.kst_tv = Utils.findRequiredViewAsType(source, R.id.kst_tv, "field 'kst_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cate_llv = null;
    target.part_llv = null;
    target.swipe = null;
    target.kst_tv = null;
    target.address_tv = null;

    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
