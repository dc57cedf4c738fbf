// Working replacement of cn.zero's SwipeToLoadLayout refresh callback, written from the app's calls.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
