/*
 * Semantics block that marks one grid cell with its row and column, worked out from the cell's
 * flat position in a grid of columnCount columns.
 */
package app.contact3

import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo
import kotlin.math.floor

internal class GridSemanticsLambda(
    private val index: Int,
    private val columnCount: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Index 7 in 3 columns gives row 2, column 1. columnCount must be positive, because index
        // % 0 throws.
        it.collectionItemInfo = CollectionItemInfo(
            /* rowIndex = */ floor(index.toFloat() / columnCount.toFloat()).toInt(),
            /* rowSpan = */ 1,
            /* columnIndex = */ index % columnCount,
            /* columnSpan = */ 1,
        )
    }
}
