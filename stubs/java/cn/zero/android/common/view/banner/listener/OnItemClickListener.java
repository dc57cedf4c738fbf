// Working replacement of cn.zero's ConvenientBanner page-click callback, written from the app's calls.
package cn.zero.android.common.view.banner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
