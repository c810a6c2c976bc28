/*
 * RecyclerView decoration that splits a fixed pixel spacing among the columns of a grid so every
 * cell gets the same width. Items among the first noShowStart or the last noShowEnd adapter
 * positions get zero offsets. The remaining positions are renumbered from zero before the column
 * is worked out, so the first spaced item sits in column 0. equals and hashCode compare all five
 * settings.
 */
package cn.solnevan.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (pixels) between grid cells, like {@link GridSpacingItemDecoration}, except that
 * a number of leading and trailing items (headers, footers) can be left without spacing.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private int noShowStart;
    private int noShowEnd;

    public GridSpaceItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, false);
    }

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /** The first start and the last end items get no spacing. */
    public GridSpaceItemDecoration setNoShowSpace(int start, int end) {
        this.noShowStart = start;
        this.noShowEnd = end;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Views with no adapter position (a negative one) are zeroed too. With 10 items, start 1
        // and end 2, positions 0, 8 and 9 get no spacing.
        if (position < 0 || position < noShowStart || position >= count - noShowEnd) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The renumbering makes the column and first-row checks count from the first spaced item.
        position -= noShowStart;
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, span 3 and spacing 30: column 0 gets left 30 and right 10, column 1 gets
            // 20 and 20, column 2 gets 10 and 30. Each gap between cells therefore totals 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, span 3 and spacing 30: the lefts are 0, 10 and 20 and the rights are
            // 20, 10 and 0. The outer sides get nothing and each inner gap totals 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only the rows after the first get a top gap.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GridSpaceItemDecoration)) {
            return false;
        }
        GridSpaceItemDecoration d = (GridSpaceItemDecoration) o;
        return d.spanCount == spanCount && d.spacing == spacing && d.includeEdge == includeEdge
                && d.noShowStart == noShowStart && d.noShowEnd == noShowEnd;
    }

    @Override
    public int hashCode() {
        return ((spanCount * 31 + spacing) * 31 + noShowStart) * 31 + noShowEnd + (includeEdge ? 1 : 0);
    }
}
