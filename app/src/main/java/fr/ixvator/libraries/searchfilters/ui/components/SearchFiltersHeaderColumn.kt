package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Wraps the optional header slot inside a [LazyItemScope] for placement at the top
 * of the filter list.
 */
internal class SearchFiltersHeaderColumn(
    private val header: (@Composable ColumnScope.() -> Unit)?,
) {
    /**
     * Invoked as an extension on LazyItemScope so the header can be emitted as one lazy list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null header still emits an empty Column, so the item exists but takes no visible
            // content.
            header?.invoke(this)
        }
    }
}
