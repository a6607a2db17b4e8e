/*
 * Returns the grid's first visible item index, read from the LazyGridState on each call.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.lazy.grid.LazyGridState

class CurrentIndexProvider(
    private val lazyGridState: LazyGridState,
) : () -> Int {
    override fun invoke(): Int = lazyGridState.firstVisibleItemIndex
}
