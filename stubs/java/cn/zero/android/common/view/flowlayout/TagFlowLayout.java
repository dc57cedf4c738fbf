// Working replacement of cn.zero's TagFlowLayout, written from the app's calls: a FlowLayout filled from
// a TagAdapter whose tags toggle selection on tap. With a maximum of 1 a tap on another tag moves the
// selection and a tap on the selected tag clears it; with a larger maximum taps add tags until it is
// reached; 0 or less means no limit. Selected tag views get setSelected(true) so selector backgrounds
// show. The click listener's return value does not stop the toggling; every change of the selection
// is reported to the select listener as a HashSet of positions.
package cn.zero.android.common.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter mAdapter;
    private int mMaxSelectCount = -1;
    private final Set<Integer> mSelected = new HashSet<Integer>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.attach(null);
        }
        mAdapter = adapter;
        removeAllViews();
        mSelected.clear();
        if (adapter == null) {
            return;
        }
        adapter.attach(this);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setClickable(true);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(v, position);
                }
            });
            addView(tag);
        }
        applySelection(adapter.getPreselected());
    }

    /** Makes exactly the given positions (those in range) the selection, without notifying. */
    void applySelection(Set<Integer> positions) {
        mSelected.clear();
        for (Integer p : positions) {
            if (p != null && p >= 0 && p < getChildCount()) {
                mSelected.add(p);
            }
        }
        refreshStates();
    }

    private void onTagTapped(View view, int position) {
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(view, position, this);
        }
        boolean changed;
        if (mSelected.contains(position)) {
            mSelected.remove(position);
            changed = true;
        } else if (mMaxSelectCount == 1) {
            mSelected.clear();
            mSelected.add(position);
            changed = true;
        } else if (mMaxSelectCount <= 0 || mSelected.size() < mMaxSelectCount) {
            mSelected.add(position);
            changed = true;
        } else {
            changed = false;
        }
        if (changed) {
            refreshStates();
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelected(new HashSet<Integer>(mSelected));
            }
        }
    }

    private void refreshStates() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(mSelected.contains(i));
        }
    }
}
