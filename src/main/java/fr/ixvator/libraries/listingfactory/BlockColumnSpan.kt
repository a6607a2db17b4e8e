package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import fr.ixvator.libraries.listingmanager.Block

/**
 * Each block spans the column count that getColumnCount derives from the block and the grid's
 * current maximum line span.
 */
object BlockColumnSpan : (LazyGridItemSpanScope, Int, Block) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int, block: Block): GridItemSpan {
        return GridItemSpan(getColumnCount(block, scope.maxLineSpan))
    }
}
