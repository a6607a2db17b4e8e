/*
 * Spans a header across every column of its row: a four-column grid's maxLineSpan gives span 4.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object HeaderItemSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(item.maxLineSpan)
}
