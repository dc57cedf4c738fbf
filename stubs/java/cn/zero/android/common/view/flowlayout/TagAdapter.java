// Working replacement of cn.zero's TagAdapter, written from the app's calls: holds the tag data, makes
// one view per item for a TagFlowLayout, and carries the preselected positions (setSelectedList),
// which take effect on the layout it is attached to, also when set after setAdapter.
package cn.zero.android.common.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> mDatas;
    private final Set<Integer> mPreselected = new HashSet<Integer>();
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void setSelectedList(int... positions) {
        mPreselected.clear();
        if (positions != null) {
            for (int p : positions) {
                mPreselected.add(p);
            }
        }
        if (mLayout != null) {
            mLayout.applySelection(mPreselected);
        }
    }

    Set<Integer> getPreselected() {
        return mPreselected;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }
}
