package com.example.com.fangzhi.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with spanCount columns; with includeEdge the outer edges get
 * the same gap.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gets an equal share of the total horizontal gap, split between its two sides.
        int gaps = includeEdge ? spanCount + 1 : spanCount - 1;
        // Integer division applies here. Example: spanCount 3, spacing 12 and includeEdge give
        // gaps 4 and share 16, so the columns get left/right 12/4, 8/8 and 4/12.
        int share = spacing * gaps / spanCount;
        int left = spacing * (includeEdge ? column + 1 : column) - share * column;
        outRect.left = left;
        outRect.right = share - left;
        if (includeEdge) {
            // With the edge, only the first row gets a top gap and every row gets one below.
            // Without it, each row after the first gets spacing above.
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.top = position >= spanCount ? spacing : 0;
        }
    }
}
