/*
 * Base class for behaviours attached to CoordinatorLayout children: each hook has a default that
 * does nothing, returns false or, for state saving, the empty state, so subclasses override only
 * what they need. CoordinatorLayoutParams hands instances onAttachedToLayoutParams and
 * onDetachedFromLayoutParams around each swap.
 */
package app.coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    /**
     * By default no dodge rect is reported and rect is left as passed in.
     */
    public boolean getInsetDodgeRect(View view, Rect rect) {
        return false;
    }

    public boolean isDependentView(View view, View dependent) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams layoutParams) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onChildDetached(CoordinatorLayout parent, View child) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean hasScrimOpacity(View scrim) {
        return false;
    }

    /**
     * Default consumes nothing, leaving consumed as it was.
     */
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target,
                                  int dx, int dy, int[] consumed, int type) {
    }

    // Adds the given deltas to the consumed pair by default.
    public void onNestedScroll(CoordinatorLayout parent, View child, int type, int dxConsumed,
                               int dyConsumed, int[] consumed) {
        // consumed needs at least two slots, x at 0 and y at 1; deltas add to what is there, so
        // {3, 0} with dxConsumed 4 and dyConsumed 0 becomes {7, 0}.
        consumed[0] += dxConsumed;
        consumed[1] += dyConsumed;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child,
                                                   Rect rectangle, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View parent, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View parent) {
        // Returns the shared empty marker instead of null, so a caller always gets a Parcelable.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                        View directTargetChild, View target, int nestedScrollAxes,
                                        int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                   View target, int type) {
    }

    /**
     * Touch handling is declined by default, like onInterceptTouchEvent.
     */
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }
}
