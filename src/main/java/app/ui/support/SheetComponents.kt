/*
 * Holds bottom-sheet and grid-measurement helpers for Compose screens. SheetContent turns a
 * SheetMode into either a hide request or a modal sheet and passes the sheet's result to the
 * caller. visibleLinesAverageMainAxisSize uses lineOf to group visible grid items into lines and
 * then averages their sizes.
 */
package app.ui.support

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(
    sheetMode: SheetMode,
    onSheetResult: (Any?) -> Unit
) {
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded = true the sheet has no half-open state, so it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    when (sheetMode) {
        is SheetMode.Hidden -> {
            // hide() is a suspend function, so it runs in the composition's coroutine scope.
            scope.launch { sheetState.hide() }
        }
        is SheetMode.Details, is SheetMode.Confirmation, is SheetMode.Options -> {
            ModalSheet(sheetState, sheetMode, { onSheetResult(it) })
        }
    }
}

/**
 * Returns [array] when it is large enough (null-terminating it after [size] elements),
 * otherwise a new array of the same component type with [size] elements.
 */
@Suppress("UNCHECKED_CAST")
fun fitArrayToSize(size: Int, array: Array<Any?>): Array<Any?> {
    if (array.size < size) {
        // The new array keeps the runtime component type but holds only nulls, because nothing is
        // copied from array. For example, size 3 with a length-2 array yields a fresh length-3
        // array.
        return java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    if (array.size > size) {
        // With size 3 and a length-5 array, index 3 becomes null and the same array is returned;
        // an array of exactly size length is returned untouched.
        array[size] = null
    }
    return array
}

/**
 * Average main-axis size of the visible lines, spacing included.
 */
fun visibleLinesAverageMainAxisSize(layoutInfo: LazyGridLayoutInfo): Int {
    val isVertical = layoutInfo.orientation == Orientation.Vertical
    val visibleItems = layoutInfo.visibleItemsInfo
    var lineStartIndex = 0
    var totalLinesMainAxisSize = 0
    var linesCount = 0
    while (lineStartIndex < visibleItems.size) {
        val currentLine = lineOf(isVertical, layoutInfo, lineStartIndex)
        // Items that report line -1 are skipped and never start a line.
        if (currentLine == -1) {
            lineStartIndex++
            continue
        }
        var lineMainAxisSize = 0
        // Consecutive items on the same line are merged and the tallest one (or the widest, for
        // horizontal grids) sets the line size. Items of one line must therefore be adjacent in
        // visibleItemsInfo, or that line is counted twice.
        while (lineStartIndex < visibleItems.size && lineOf(isVertical, layoutInfo, lineStartIndex) == currentLine) {
            lineMainAxisSize = maxOf(
                lineMainAxisSize,
                if (isVertical) visibleItems[lineStartIndex].size.height else visibleItems[lineStartIndex].size.width
            )
            lineStartIndex++
        }
        totalLinesMainAxisSize += lineMainAxisSize
        linesCount++
    }
    if (linesCount == 0) return 0
    // Example: a vertical grid with rows 0, 0, 1, heights 100, 120, 80 and spacing 8 gives (120 +
    // 80) / 2 + 8 = 108. The division is integer, and an empty grid returns 0 without adding
    // spacing.
    return totalLinesMainAxisSize / linesCount + layoutInfo.mainAxisItemSpacing
}

fun lineOf(isVertical: Boolean, layoutInfo: LazyGridLayoutInfo, index: Int): Int {
    if (isVertical) {
        return layoutInfo.visibleItemsInfo[index].row
    }
    return layoutInfo.visibleItemsInfo[index].column
}
