/*
 * Defines what a filter sheet supplies (items, state, title, icon, launch intent) and a composable
 * that lays the filters out in a spaced, vertically centred ActionButton row. An empty list draws
 * nothing. The content builder is remembered, so it is rebuilt only when the filter list or the
 * callback changes.
 */
package app.ui.support

import adcard.CardIcon
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.layout.Arrangements
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.lazylist.LazyListBuilder
import app.ui.compose15.ActionButton
import app.carousel.Dimens
import kotlinx.collections.immutable.ImmutableList

abstract class FilterSheet {

    abstract fun getItems(): List<*>

    abstract fun getState(): ErrorMessages

    abstract fun getTitle(): String

    abstract fun getIcon(): CardIcon

    abstract fun getIntent(): Intent

    companion object {
        @JvmStatic
        @Composable
        fun showFilterContent(
            filters: ImmutableList<Any>,
            modifier: Modifier,
            onFilter: (Any?) -> Unit
        ) {
            // Returning early means an empty list takes no space, and the modifier is not applied
            // either.
            if (filters.isEmpty()) return

            ActionButton(
                modifier,
                horizontalArrangement = Arrangements.spacedBy(Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
                content = remember(filters, onFilter) { LazyListBuilder(filters, onFilter) }
            )
        }
    }
}
