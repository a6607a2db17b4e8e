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

/**
 * Compute bloc layout position depending of the number of columns of the grid and the
 * type of bloc.
 */
internal object BlockColumnSpan : (LazyGridItemSpanScope, Int, Block) -> GridItemSpan {

    /**
     * The index is ignored; the span depends only on the block and the column count of the line.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int, block: Block): GridItemSpan {
        return GridItemSpan(getColumnCount(block, scope.maxLineSpan))
    }
}
