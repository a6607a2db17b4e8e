/*
 * Contract for drawing a whole carousel from CarouselInfo; the caller owns the LazyListState that
 * holds its scroll position and passes it in.
 */
package fr.ixvator.libraries.adcardfactory.carousel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface CarouselFactory {
    @Composable
    fun Carousel(
        carouselInfo: CarouselInfo,
        lazyListState: LazyListState,
        modifier: Modifier
    )
}
