/*
 * Spaces RecyclerView items by giving each one mSpace on both sides and doubling the outer edge of
 * the first and last items, so neighbours are 2×mSpace apart and both list ends get 2×mSpace.
 */
package fr.ixvator.feature.deposit.ui.views.pictures;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    public SpacesItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = outRect.left = mSpace;
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = mSpace + mSpace;
        } else {
            outRect.left = mSpace;
        }
        // A single-item list gets doubled space on both sides, since position 0 is also the last
        // position.
        if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
            outRect.right = mSpace + mSpace;
        } else {
            outRect.right = mSpace;
        }
    }
}
