package fr.ixvator.common.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Swipe-to-refresh that only triggers when the list is at its top and the app bar is fully
 * expanded.
 */
public class LBCSwipeRefreshLayout extends SwipeRefreshLayout implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Layout manager to handle the state of the recyclerview
     */
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * To distinguish Standard/Card from Mosaic
     */
    public boolean mIsMosaic;
    /**
     * Cache to avoid making a new instance of an array on each lookup
     */
    public int [] mFirstVisibleItemPositions;
    /**
     * The header app bar
     */
    @Nullable
    public AppBarLayout mAppBarLayout;

    public LBCSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public LBCSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the layout manager
     *
     * @param layoutManager The current used layout manager
     * @param isMosaic      Whether the layout manager is a staggered grid
     */
    public void setLayoutManagerAndAdPresentationMode(@NonNull RecyclerView.LayoutManager layoutManager, boolean isMosaic) {
        mLayoutManager = layoutManager;
        mIsMosaic = isMosaic;

        // In mosaic mode the layout manager must be a StaggeredGridLayoutManager or the cast
        // throws; the array holds one slot per span, e.g. 2 spans give 2 slots.
        if(mIsMosaic) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            mFirstVisibleItemPositions = new int[gridLayoutManager.getSpanCount()];
        }
    }

    @Override
    public boolean canChildScrollUp() {
        // The list can scroll up unless its first item is fully visible at the top
        if (mLayoutManager == null) {
            return false;
        }

        boolean canScrollUp = false;
        View topChild = mLayoutManager.getChildAt(0);

        // Scroll up is possible if the first fully visible item is past index 0, there is no
        // child, or the top child is partly above the edge; a -1 position alone does not count.
        if (findFirstVisiblePosition(true) > 0 || topChild == null || topChild.getTop() < 0) {
            canScrollUp = true;
        }

        return canScrollUp;
    }

    /**
     * Returns the first visible (or fully visible) adapter position, or -1 when none; in mosaic
     * mode only the first span's value is used.
     */
    public final int findFirstVisiblePosition(boolean isFullyVisible) {
        if (mIsMosaic) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) mLayoutManager;
            try {
                if (isFullyVisible) {
                    gridLayoutManager.findFirstCompletelyVisibleItemPositions(mFirstVisibleItemPositions);
                } else {
                    gridLayoutManager.findFirstVisibleItemPositions(mFirstVisibleItemPositions);
                }
            } catch (NullPointerException ignore) {
                // The value is the same as if no items were in view!
                mFirstVisibleItemPositions[0] = -1;
            }
            // Requires setLayoutManagerAndAdPresentationMode to have sized the array first.
            return mFirstVisibleItemPositions[0];
        } else {
            if (isFullyVisible) {
                return ((LinearLayoutManager) mLayoutManager).findFirstCompletelyVisibleItemPosition();
            } else {
                return ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            }
        }
    }

    /**
     * @param appBarLayout The header app bar
     */
    public void setAppBarLayout(@NonNull AppBarLayout appBarLayout) {
        mAppBarLayout = appBarLayout;
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Refresh is allowed only at offset 0, i.e. with the app bar fully expanded.
        setEnabled(verticalOffset == 0);
    }

    @Override
    public void onDetachedFromWindow() {
        if (mAppBarLayout != null) {
            // Removal is posted so it does not change the app bar's listener list while offset
            // callbacks may be running.
            mAppBarLayout.post(() -> {
                mAppBarLayout.removeOnOffsetChangedListener(LBCSwipeRefreshLayout.this);
                mAppBarLayout = null;
            });
        }

        super.onDetachedFromWindow();
    }
}
