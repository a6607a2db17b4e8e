/*
 * Spans a footer across the full row: on a three-column grid, maxLineSpan yields span 3.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FooterItemSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(item.maxLineSpan)
}
