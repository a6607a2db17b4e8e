/*
 * Callback with two behaviours chosen by kind. Built from a ListState (kind 1), it reports whether
 * the last visible item is within swipeThreshold items of the list's end. Built from a Function1
 * (kind 0), it passes swipeThreshold to that function when upward is false. The two constructors
 * take their arguments in different orders.
 */
package app.tabs;

import kotlin.Unit;

import app.collections.ListUtils;

import app.adcard2.LayoutItem;
import app.ui.layout2.ListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EdgeActionCallback implements Function0 {
    public final int kind;
    // A ListState when kind is 1, the swipe callback when kind is 0
    public final Object target;
    public final int swipeThreshold;
    public final boolean upward;

    public EdgeActionCallback(ListState listState, boolean upward, int swipeThreshold) {
        this.kind = 1;
        this.target = listState;
        this.upward = upward;
        this.swipeThreshold = swipeThreshold;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int totalItemsCount;
        LayoutItem layoutItem;
        boolean nearEnd = false;
        switch (this.kind) {
            case 0:
                // With upward true this branch calls nothing and just returns Unit.
                if (!this.upward) {
                    ((Function1) this.target).invoke(Integer.valueOf(this.swipeThreshold));
                }
                return Unit.INSTANCE;
            default:
                ListState listState = (ListState) this.target;
                boolean upward = this.upward;
                totalItemsCount = listState.getLayoutInfo().totalItemsCount;
                // When no items are visible the last item is null, and the index is taken as 0.
                layoutItem = (LayoutItem) ListUtils.lastOrNull((List) listState.getLayoutInfo().visibleItems);
                int lastVisibleIndex = 0;
                if (layoutItem != null) {
                    lastVisibleIndex = layoutItem.index;
                }
                // Example: with 20 items and a threshold of 3, the list counts as near the end
                // once the last visible index is at least 16. Index 0 counts only when upward is
                // true, so with upward true even an empty list (0 >= -4) reports true.
                if ((upward ? lastVisibleIndex >= 0 : lastVisibleIndex > 0) && lastVisibleIndex >= totalItemsCount - this.swipeThreshold - 1) {
                    nearEnd = true;
                }
                return Boolean.valueOf(nearEnd);
        }
    }

    public EdgeActionCallback(int swipeThreshold, Function1 function1, boolean upward) {
        this.kind = 0;
        this.swipeThreshold = swipeThreshold;
        this.target = function1;
        this.upward = upward;
    }
}
