/*
 * Renders one cell of the ads grid from its index. It looks the ad up in the captured list and
 * checks whether its key is among the selected ids. It then forwards check and click events
 * together with that ad. Each cell gets row and column semantics from GridSemanticsLambda.
 */
package app.contact3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import fr.ixvator.features.telmerex.entities.SyveNixUi
import kotlinx.collections.immutable.ImmutableList

internal class NorroTraItemLambda(
    private val norroTraItems: List<SyveNixUi>,
    private val columnCount: Int,
    private val selectedAdsListIds: ImmutableList<String>,
    private val onAdCheckChange: (SyveNixUi, Boolean) -> Unit,
    private val onAdClick: (SyveNixUi) -> Unit,
) {
    @Composable
    fun Content(index: Int) {
        // Throws if index is outside norroTraItems, so the index must come from iterating this
        // same list.
        val norroTraItem = norroTraItems[index]
        // The semantics object is remembered per index and column count. It is rebuilt only when
        // the cell's position or the grid's column count changes.
        val itemSemantics = remember(index, columnCount) { GridSemanticsLambda(index, columnCount) }

        NorroTraItem(
            norroTra = norroTraItem,
            isChecked = selectedAdsListIds.contains(norroTraItem.key),
            onCheckedChange = { onAdCheckChange(norroTraItem, it) },
            onAdClick = { onAdClick(norroTraItem) },
            modifier = Modifier.semantics(mergeDescendants = false, properties = itemSemantics),
        )
    }
}
