// Working replacement of cn.zero's SwipeToLoadRecyclerView, written from the app's calls: a FrameLayout
// holding a support SwipeRefreshLayout around a RecyclerView (vertical LinearLayoutManager by default)
// and a small progress footer. Pulling down at the top refreshes (only once a refresh listener is
// set); scrolling on to the last item asks for more (only once a load-more listener is set). Header
// views added before setAdapter sit above the items in a wrapping adapter, so the app's adapter still
// sees 0-based positions.
package cn.zero.android.common.view.swipetoloadlayout.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;

public class SwipeToLoadRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final ProgressBar mFooter;
    private final List<View> mHeaders = new ArrayList<View>();
    private RecyclerView.Adapter mAppAdapter;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mAskedThisGesture;

    public SwipeToLoadRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeToLoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mRefreshLayout = new SwipeRefreshLayout(context);
        mRefreshLayout.addView(mRecyclerView);
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                } else {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mFooter = new ProgressBar(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        LayoutParams footerLp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        footerLp.bottomMargin = size / 4;
        mFooter.setVisibility(GONE);
        addView(mFooter, footerLp);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    maybeLoadMore();
                }
            }

        });
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** An upward drag on a list that cannot move further down also asks for more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mAskedThisGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mAskedThisGesture && mDownY - ev.getY() > mTouchSlop
                        && !mRecyclerView.canScrollVertically(1)) {
                    mAskedThisGesture = true;
                    maybeLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** Adds a fixed view above the items; call it before setAdapter. */
    public void addHeaderView(View header) {
        mHeaders.add(header);
        if (mAppAdapter != null) {
            setAdapter(mAppAdapter);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAppAdapter = adapter;
        if (adapter != null && !mHeaders.isEmpty()) {
            mRecyclerView.setAdapter(new HeaderAdapter(mHeaders, adapter));
        } else {
            mRecyclerView.setAdapter(adapter);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
        mRefreshLayout.setEnabled(listener != null);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /** Shows the refresh state and asks the refresh listener for fresh data. */
    public void startRefreshing() {
        mRefreshLayout.setRefreshing(true);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    public boolean isRefreshing() {
        return mRefreshLayout.isRefreshing();
    }

    public void stopLoadMore() {
        mLoadingMore = false;
        mFooter.setVisibility(GONE);
    }

    private void maybeLoadMore() {
        if (mOnLoadMoreListener == null || mLoadingMore || mRefreshLayout.isRefreshing()
                || mAppAdapter == null || mAppAdapter.getItemCount() == 0) {
            return;
        }
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        RecyclerView.Adapter shown = mRecyclerView.getAdapter();
        if (shown == null) {
            return;
        }
        boolean atEnd;
        if (lm instanceof LinearLayoutManager) {
            atEnd = ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= shown.getItemCount() - 1;
        } else {
            atEnd = !mRecyclerView.canScrollVertically(1);
        }
        if (!atEnd) {
            return;
        }
        mLoadingMore = true;
        mFooter.setVisibility(VISIBLE);
        mOnLoadMoreListener.onLoadMore();
    }

    /** Shows the header views first, then the app's items at positions shifted by the header count. */
    private static class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

        private final List<View> mHeaderViews;
        private final RecyclerView.Adapter mInner;

        private final RecyclerView.AdapterDataObserver mForward = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are reported one by one by RecyclerView; treat anything else as a full change.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + mHeaderViews.size(), toPosition + mHeaderViews.size());
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        HeaderAdapter(List<View> headers, RecyclerView.Adapter inner) {
            mHeaderViews = new ArrayList<View>(headers);
            mInner = inner;
            setHasStableIds(inner.hasStableIds());
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInner.registerAdapterDataObserver(mForward);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.unregisterAdapterDataObserver(mForward);
        }

        /** The header index a view type stands for, or -1 for the app's own types. */
        private int headerIndex(int viewType) {
            long index = (long) viewType - HEADER_TYPE_BASE;
            return index >= 0 && index < mHeaderViews.size() ? (int) index : -1;
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + mInner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                return HEADER_TYPE_BASE + position;
            }
            return mInner.getItemViewType(position - mHeaderViews.size());
        }

        @Override
        public long getItemId(int position) {
            if (position < mHeaderViews.size()) {
                return Long.MIN_VALUE + position;
            }
            return mInner.getItemId(position - mHeaderViews.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int index = headerIndex(viewType);
            if (index >= 0) {
                View header = mHeaderViews.get(index);
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                return new RecyclerView.ViewHolder(header) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position >= mHeaderViews.size()) {
                mInner.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (headerIndex(holder.getItemViewType()) < 0) {
                mInner.onViewRecycled(holder);
            }
        }
    }
}
