/*
 * Draws a divider drawable after each visible child of a RecyclerView, below it in a vertical list
 * or to its right in a horizontal one. The constructor reads the divider from the theme's list
 * divider attribute and an inset from resources. getItemOffsets reserves the divider's intrinsic
 * size after every item, and onDraw paints into that space using the same orientation flag, so
 * both read the same mOrientation.
 */
package com.oblera.domain.messaging.ui.base.view.decorators;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.ui.R;

public class DividerItemDecorator extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;

    public static final int VERTICAL_LIST = 1;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    private int mOrientation;

    private int padding;

    public DividerItemDecorator(@NonNull final Context context, final int orientation) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(orientation);
        // The dimension is truncated to whole pixels, so 16.5 becomes 16; it insets the divider at
        // both ends of its span and does not change its thickness.
        padding = (int) context.getResources().getDimension(R.dimen.mc_normal_gap);
    }

    /**
     * Only the two list constants are accepted and any other value throws, so onDraw's else branch
     * always means HORIZONTAL_LIST.
     */
    public void setOrientation(final int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each divider spans the parent's width inside its padding, shrunk by the inset on both sides,
     * and starts just past the child's bottom margin. Example: width 400, no parent padding, inset
     * 16, child bottom 100, bottomMargin 4 and intrinsic height 2 give bounds 16, 104, 384, 106.
     */
    public void drawVertical(final Canvas c, final RecyclerView parent) {
        final int left = parent.getPaddingLeft() + padding;
        final int right = parent.getWidth() - parent.getPaddingRight() - padding;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(final Canvas c, final RecyclerView parent) {
        // The vertical span is the parent's height inside its padding, shrunk by the inset at the
        // top and the bottom.
        final int top = parent.getPaddingTop() + padding;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - padding;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // This right edge adds the drawable's intrinsic width, matching what getItemOffsets
            // reserves.
            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            // Every item, the last one included, gets room for one divider below it, or to its
            // right in the else branch.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
