// Working replacement of cn.zero's SwipeToLoadLayout load-more callback, written from the app's calls.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
