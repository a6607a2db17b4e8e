/*
 * Wraps a composable footer so that a lazy grid item renders it with a modifier that fills the
 * available width.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FooterItemContent(
    private val footerItem: @Composable (Modifier) -> Unit
) {

    @Composable
    operator fun invoke(it: LazyGridItemScope) = footerItem(Modifier.fillMaxWidth())
}
