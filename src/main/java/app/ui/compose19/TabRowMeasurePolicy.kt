/*
 * Places a tab row's children and keeps the scroll position on the selected tab. invoke lays the
 * measured tab placeables out from left to right and records a TabPosition for each. It then
 * places the divider content at the bottom and the indicator content over the whole row. Both use
 * fixedWidth when the row is scrollable and tabRowWidth otherwise. Finally it compares
 * selectedTabIndex with the lastSelectedTab stored in the shared TabRowState and, when they
 * differ, launches a scroll on that state's coroutine scope.
 */
package app.ui.compose19

import androidx.compose.runtime.MutableIntState
import scrolling.ScrollToTabLambda
import collections.X_2
import collections.n0_2
import collections.o0_2
import collections.z0_2

class TabRowMeasurePolicy(
    val placeables: ArrayList<o0_2>,
    val measureScope: z0_2,
    val divider: (androidx.compose.runtime.Composer, Int) -> Any?,
    val state: TabRowState,
    val selectedTabIndex: Int,
    val scrollable: Boolean,
    val fixedWidth: Int,
    val constraints: T1.a_2,
    val layoutHeight: Int,
    val tabRowWidth: MutableIntState,
    val indicator: (List<TabPosition>, androidx.compose.runtime.Composer, Int) -> Any?
) : (n0_2) -> Unit {

    override fun invoke(placementScope: n0_2) {
        val tabPositions = ArrayList<TabPosition>()
        val tabPlaceables = placeables
        val size = tabPlaceables.size
        var index = 0
        var left = 0
        while (index < size) {
            val placeable = tabPlaceables[index]
            n0_2.h(placementScope, placeable, left, 0)
            // Left offsets are running sums of the widths: tabs 120 and 80 wide get lefts 0 and
            // 120, and the row ends at 200. Both values pass through g0.
            tabPositions.add(TabPosition(measureScope.g0(left), measureScope.g0(placeable.a)))
            left += placeable.a
            index++
        }

        val dividers = measureScope.K(TabSlots.Divider, divider).iterator()
        while (dividers.hasNext()) {
            val measurable = dividers.next() as X_2
            val minWidth = if (scrollable) fixedWidth else tabRowWidth.O()
            val maxWidth = if (scrollable) fixedWidth else tabRowWidth.O()
            val placeable = measurable.M(T1.a_2.a(constraints.a, minWidth, maxWidth, 0, 0, 8))
            n0_2.h(placementScope, placeable, 0, layoutHeight - placeable.b_4)
        }

        // The indicator is requested only after the tab loop, so IndicatorContentLambda receives
        // the complete tabPositions list.
        val indicatorContent = IndicatorContentLambda(0, indicator, tabPositions)
        val indicators = measureScope.K(TabSlots.Indicator, androidx.compose.runtime.internal.ComposableLambda(indicatorContent, true, 1388951778))
        val indicatorCount = indicators.size
        for (i in 0 until indicatorCount) {
            val measurable = indicators[i] as X_2
            val width = if (scrollable) fixedWidth else tabRowWidth.O()
            // A negative width or layoutHeight is passed to T1.i_2.a with a message before T1.b.h
            // builds the exact constraints.
            if (!(width >= 0 && layoutHeight >= 0)) {
                T1.i_2.a("width and height must be >= 0")
            }
            n0_2.h(placementScope, measurable.M(T1.b.h(width, width, layoutHeight, layoutHeight)), 0, 0)
        }

        // Scroll so that the newly selected tab is centered when possible
        val rowState = state
        val scrollState = rowState.scrollState
        val lastSelectedTab = rowState.lastSelectedTab
        val selected = selectedTabIndex
        if (lastSelectedTab == null || lastSelectedTab != selected) {
            // The index is stored before the position lookup, so an index with no matching tab is
            // recorded and is not tried again until the selection changes.
            rowState.lastSelectedTab = selected
            val selectedPosition = tabPositions.getOrNull(selected)
            if (selectedPosition != null) {
                // last() cannot fail here, because a non-null getOrNull result means the list is
                // non-empty.
                val lastPosition = tabPositions.last()
                val totalWidth = measureScope.O(lastPosition.left + lastPosition.width)
                val visibleWidth = totalWidth - scrollState.g()
                // Example: a total of 1000 and a scrollState.g() of 400 give visibleWidth 600. A
                // tab at 500 with width 100 then gives a target of 500 - (300 - 50) = 250, which
                // is kept within 0 to maxOffset 400. A target of -50 would become 0.
                val target = measureScope.O(selectedPosition.left) -
                    (visibleWidth / 2 - measureScope.O(selectedPosition.width) / 2)
                val maxOffset = totalWidth - visibleWidth
                val offset = target.coerceIn(0, if (maxOffset < 0) 0 else maxOffset)
                // A scroll is launched only when h() differs from the computed offset, and it
                // carries the state and the offset in ScrollToTabLambda.
                if (scrollState.h() != offset) {
                    Nf0.E_2.B(rowState.coroutineScope, null, null, ScrollToTabLambda(rowState, offset, null, 6), 3)
                }
            }
        }
    }
}
