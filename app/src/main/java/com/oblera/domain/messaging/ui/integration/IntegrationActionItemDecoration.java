/*
 * Item decoration that pads every RecyclerView item on its left and right by half the given space.
 */
package com.oblera.domain.messaging.ui.integration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class IntegrationActionItemDecoration extends RecyclerView.ItemDecoration {

    private int halfSpaceLeftRight;

    public IntegrationActionItemDecoration(int space) {
        // Two neighbouring items together give the full gap. Odd values round down, so 9 gives 4
        // per side and 8 between items.
        halfSpaceLeftRight = space/2;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = halfSpaceLeftRight;
        outRect.right = halfSpaceLeftRight;
    }
}
