package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A LazyGrid Item that takes the whole line
 */
internal object FullLineSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Spans every column of the current line, whatever the grid's column count is.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxLineSpan)
    }
}
