/*
 * Sets up a RecyclerView either as a two-column grid or as a vertical list, optionally with a
 * coloured gap under each row. The gap variant builds the plain list first and then adds a private
 * item decoration that both reserves the space and paints it.
 */
package com.evvaren.frulttree.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Layout managers for the lists: a vertical list or a two-column grid.
 */
public class RefreshUtils {

    /**
     * Takes the context from the RecyclerView itself, so callers without a context of their own
     * can use it.
     */
    public static void initGrid(RecyclerView recyclerView) {
        initGrid(recyclerView.getContext(), recyclerView);
    }

    public static void initGrid(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    public static void initList(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * A vertical list with a gap of heightDp below each item, painted in colorRes.
     */
    public static void initList(Context context, RecyclerView recyclerView, int heightDp, int colorRes) {
        initList(context, recyclerView);
        // heightDp becomes pixels by rounding, so 8 dp at density 2.75 gives 22 px. colorRes is a
        // resource id resolved here, not a colour value.
        recyclerView.addItemDecoration(new SpaceDecoration(MyUtils.dip2px(context, heightDp),
                ContextCompat.getColor(context, colorRes)));
    }

    /**
     * Reserves the gap in getItemOffsets and fills that same strip in onDraw, so both must use the
     * same height.
     */
    private static class SpaceDecoration extends RecyclerView.ItemDecoration {

        private final int height;
        private final Paint paint = new Paint();

        SpaceDecoration(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom edge gets an offset, so every item, the last one included, has a gap
            // below it.
            outRect.set(0, 0, 0, height);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // The strip starts below the child's bottom margin, which is where the reserved
                // offset begins; for a child ending at 300 with margin 4 and height 22, it covers
                // 304 to 326.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
