/*
 * Adapts a block-aware span function to the lazy grid's index-based span callback. It fetches
 * items[index] so that span rules can depend on the block; an out-of-range index throws.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import fr.ixvator.libraries.listingmanager.Block

class ItemSpanAt(
    private val span: (LazyGridItemSpanScope, Int, Block) -> GridItemSpan,
    private val items: List<Block>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
