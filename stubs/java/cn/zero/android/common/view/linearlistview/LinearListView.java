// Working replacement of cn.zero's LinearListView, written from the app's calls: a non-scrolling
// LinearLayout that makes one child per adapter item, rebuilds them when the adapter's data changes
// and reports item clicks.
package cn.zero.android.common.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    /** True while an item click is being delivered; a rebuild asked for then waits until it ends. */
    private boolean mInClick;
    private boolean mRebuildPending;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void rebuild() {
        if (mInClick) {
            mRebuildPending = true;
            return;
        }
        mRebuildPending = false;
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = mAdapter.getView(i, null, this);
            if (child == null) {
                continue;
            }
            final int position = i;
            if (mAdapter.isEnabled(i)) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performItemClick(v, position);
                    }
                });
            }
            addView(child);
        }
    }

    private void performItemClick(View view, int position) {
        if (mOnItemClickListener == null || mAdapter == null) {
            return;
        }
        mInClick = true;
        try {
            mOnItemClickListener.onItemClick(this, view, position, mAdapter.getItemId(position));
        } finally {
            mInClick = false;
        }
        if (mRebuildPending) {
            rebuild();
        }
    }
}
