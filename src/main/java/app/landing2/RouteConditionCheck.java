/*
 * Answers one of several scroll questions about a ListState, chosen by caseIndex, and returns the
 * answer boxed as an Integer or a Boolean. Each invoke reads scrollPosition and getLayoutInfo()
 * afresh, so the answer reflects the list when it is called, not when this object was built.
 */
package app.landing2;

import java.util.Collection;
import java.util.List;

import app.ui.layout2.LayoutInfo;
import app.adcard2.LayoutItem;
import app.ui.layout2.ListState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RouteConditionCheck implements Function0 {
    public final int caseIndex;
    public final ListState state;

    public RouteConditionCheck(ListState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 1 and 3 run the same test, and case 5 loosens it by ignoring the scroll offset.
        // Any index outside 0 to 6 takes the default branch.
        switch (this.caseIndex) {
            case 0:
                return Integer.valueOf(this.state.scrollPosition.getIndex());
            case 1:
                return Boolean.valueOf(this.state.scrollPosition.getIndex() == 0 && this.state.scrollPosition.getScrollOffset() == 0);
            case 2:
                // Example: 10 items with the last visible index 9 at offset 900, size 120 and
                // viewportEndOffset 1000 gives 1000 - 900 = 100, which is below 120, so the result
                // is false.
                ListState state = this.state;
                LayoutItem item = (LayoutItem) CollectionsKt.lastOrNull((List) state.getLayoutInfo().visibleItems);
                int lastOffset = item != null ? item.offset : 0;
                LayoutItem item2 = (LayoutItem) CollectionsKt.lastOrNull((List) this.state.getLayoutInfo().visibleItems);
                int lastSize = item2 != null ? item2.size : 0;
                // With nothing visible the index falls back to -1, so an empty list with
                // totalItemsCount 0 passes the index test (-1 == -1).
                LayoutItem item3 = (LayoutItem) CollectionsKt.lastOrNull((List) this.state.getLayoutInfo().visibleItems);
                // true when the last item of the list is visible and fits entirely in the viewport
                return Boolean.valueOf((item3 != null ? item3.index : -1) == this.state.getLayoutInfo().totalItemsCount - 1
                        && this.state.getLayoutInfo().viewportEndOffset - lastOffset >= lastSize);
            case 3:
                return Boolean.valueOf(this.state.scrollPosition.getIndex() == 0 && this.state.scrollPosition.getScrollOffset() == 0);
            case 4:
                LayoutInfo layoutInfo = this.state.getLayoutInfo();
                int totalCount = layoutInfo.totalItemsCount;
                LayoutItem item4 = (LayoutItem) CollectionsKt.lastOrNull((List) layoutInfo.visibleItems);
                int lastIndex = item4 != null ? item4.index : 0;
                boolean nearEnd = false;
                // The lastIndex > 0 guard keeps an empty view from counting as near the end.
                // Example: with 20 items, a last visible index of 16 gives 16 > 15, true, while 15
                // gives false.
                if (lastIndex > 0) {
                    int threshold = totalCount - 5;
                    if (lastIndex > threshold) {
                        nearEnd = true;
                    }
                }
                return Boolean.valueOf(nearEnd);
            case 5:
                return Boolean.valueOf(this.state.scrollPosition.getIndex() == 0);
            case 6:
                ListState state2 = this.state;
                // Rounds to the nearest item: if the first visible item is scrolled out by at
                // least half its size (integer size/2), the next index is returned. Example: size
                // 100 and offset -60 give 60 >= 50, so index + 1. An empty visible list also
                // yields index + 1.
                return Integer.valueOf((((Collection) state2.getLayoutInfo().visibleItems).isEmpty() || Math.abs(((LayoutItem) CollectionsKt.first((List) state2.getLayoutInfo().visibleItems)).offset) >= ((LayoutItem) CollectionsKt.first((List) state2.getLayoutInfo().visibleItems)).size / 2) ? state2.scrollPosition.getIndex() + 1 : state2.scrollPosition.getIndex());
            default:
                ListState state3 = this.state;
                // Same near-end test as case 4 but without the lastIndex > 0 guard. An empty
                // visible list reads as index 0 and returns true whenever totalItemsCount is below
                // 5.
                LayoutItem item5 = (LayoutItem) CollectionsKt.lastOrNull((List) state3.getLayoutInfo().visibleItems);
                return Boolean.valueOf((item5 != null ? item5.index : 0) > state3.getLayoutInfo().totalItemsCount - 5);
        }
    }
}
