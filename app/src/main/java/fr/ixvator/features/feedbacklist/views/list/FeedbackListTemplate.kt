/*
 * Renders a generic lazy vertical list: a header slot first, then one row per data item built by
 * the caller's factory, each followed by the divider slot.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

@Composable
fun <D> FeedbackListTemplate(
    dataList: ImmutableList<D>,
    modifier: Modifier = Modifier,
    scrollEnabled: Boolean = true,
    header: @Composable () -> Unit = {},
    itemFactory: @Composable (D) -> Unit = {},
    divider: @Composable () -> Unit = {}
) {
    LazyColumn(
        modifier = modifier,
        userScrollEnabled = scrollEnabled
    ) {
        item {
            header()
        }
        items(dataList.size) {
            itemFactory(dataList[it])
            // The divider follows every item, including the last, so 3 items give 3 dividers.
            divider()
        }
    }
}
