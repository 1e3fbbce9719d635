/*
 * Spaces the cells of a grid with spanCount columns evenly, adding outer-edge gaps only when
 * includeEdge is set.
 */
package com.norretix.uporder.table;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class TableGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public TableGridItemDecoration(Context context, int spanCount, int spaceId, boolean includeEdge) {
        this.spanCount = spanCount;
        // The dimension resource is turned into pixels once.
        spacing = context.getResources().getDimensionPixelSize(spaceId);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is the position within its row.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the left/right offsets are 30/10, 20/20 and 10/30,
            // so every gap and both edges come to 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same example without edges: 0/20, 10/10 and 20/0, which keeps the inner gaps at 30;
            // top spacing skips the first row.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - ((column + 1) * spacing / spanCount);
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
