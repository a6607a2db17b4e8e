/*
 * Renders a composable header inside a lazy grid item by passing it a sizing modifier. The scope
 * argument has no effect on that modifier.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxHeight

internal class HeaderItemContent(
    private val headerItem: @Composable (Modifier) -> Unit
) {

    @Composable
    operator fun invoke(it: LazyGridItemScope) {
        // The header stretches horizontally to fill the cell's width.
        headerItem(Modifier.fillMaxWidth())
    }
}

/**
 * Generate the header item.
 */
internal class HeaderItemContent(private val headerItem: @Composable ((Modifier) -> Unit)) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Here the header stretches vertically instead, to fill the cell's height.
        headerItem(Modifier.fillMaxHeight())
    }
}
