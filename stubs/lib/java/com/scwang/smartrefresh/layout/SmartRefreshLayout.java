// Stand-in for SmartRefreshLayout: a layout around one content view; pull down to refresh, pull up at the bottom to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    // Text bars just outside the top and bottom edges; the whole content moves by offset.
    private View header;
    private final TextView footer;
    private final int barHeight;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    /** 0 none yet, 1 pulling down, -1 pulling up, 2 sideways gesture left to the children. */
    private int drag;
    private float downX, downY, offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (50 * getResources().getDisplayMetrics().density);
        header = new ClassicsHeader(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        footer = new ClassicsHeader(context);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
        applyOffset(0);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) finish();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) finish();
        return this;
    }

    private void finish() {
        state = IDLE;
        // The offset snaps back at once, whereas the library animates the header and footer out.
        applyOffset(0);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        removeView(header);
        header = refreshHeader.getView();
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        applyOffset(offset);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Starts at once and calls the listener before returning, whereas the library first
        // animates the header open. It returns false while a refresh or load is running, or when
        // refresh is off or has no listener.
        if (state != IDLE || !canPull(-1)) return false;
        startRefresh();
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    /** direction -1: refresh (pull down), 1: load more (pull up). */
    private boolean canPull(int direction) {
        return direction < 0 ? enableRefresh && refreshListener != null : enableLoadMore && loadMoreListener != null;
    }

    private void startRefresh() {
        state = REFRESHING;
        noMoreData = false;
        setHeaderText("正在刷新");
        applyOffset(barHeight);
        refreshListener.onRefresh(this);
    }

    private void setHeaderText(String text) {
        if (header instanceof TextView) ((TextView) header).setText(text);
    }

    private void applyOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(value + (child == header ? -barHeight : child == footer ? barHeight : 0));
            if (child == header || child == footer) child.setVisibility(value == 0 ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (drag == 0 && !canPull(-1) && !canPull(1)) return super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            drag = 0;
            super.dispatchTouchEvent(ev);
            return true; // keep the gesture even when no child takes it (an empty list)
        }
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (action == MotionEvent.ACTION_MOVE && drag == 0 && state == IDLE) startDrag(ev);
        if (Math.abs(drag) != 1) {
            if (end) drag = 0;
            return super.dispatchTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            applyOffset(drag * Math.max(0, Math.min(drag * (ev.getY() - downY) / 2, barHeight * 2.5f)));
        }
        boolean far = Math.abs(offset) >= barHeight;
        if (!end) {
            if (drag == 1) setHeaderText(far ? "释放立即刷新" : "下拉刷新");
            else footer.setText(noMoreData ? "没有更多数据了" : far ? "释放立即加载" : "上拉加载更多");
        } else {
            // A load starts only when a pull-up is released at least one bar height out. The
            // library can also start one by itself once the list is scrolled to its end.
            if (drag == 1 && far) startRefresh();
            else if (drag == -1 && far && !noMoreData) {
                state = LOADING;
                footer.setText("加载中");
                applyOffset(-barHeight);
                loadMoreListener.onLoadMore(this);
            } else applyOffset(0);
            drag = 0;
        }
        return true;
    }

    /** Once moved over slop: a pull when the content under the finger cannot scroll that way. */
    private void startDrag(MotionEvent ev) {
        float slop = barHeight / 5f, dx = Math.abs(ev.getX() - downX), dy = ev.getY() - downY;
        if (dx > slop && dx > Math.abs(dy)) drag = 2; // sideways: left to the children
        else if (Math.abs(dy) > slop) {
            int direction = dy > 0 ? -1 : 1;
            if (canPull(direction) && !canScroll(this, direction, downX, downY)) {
                drag = -direction;
                downY = ev.getY();
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
        }
    }

    /** Whether the view under (x, y) in g, or a view inside it, can scroll in direction (or pulls that way). */
    private static boolean canScroll(ViewGroup g, int direction, float x, float y) {
        for (int i = g.getChildCount() - 1; i >= 0; i--) {
            View c = g.getChildAt(i);
            float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX();
            float cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
            if (c.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
                    && (c.canScrollVertically(direction)
                    || c instanceof SmartRefreshLayout && ((SmartRefreshLayout) c).canPull(direction)
                    || c instanceof ViewGroup && canScroll((ViewGroup) c, direction, cx, cy))) return true;
        }
        return false;
    }
}
