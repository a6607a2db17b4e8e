package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.runtime.State

/**
 * True when more items are requested and more items can be loaded.
 */
internal class LoadMoreEnabled(
    private val loadMore: State<Boolean>,
    private val canLoadMore: Boolean,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // loadMore.value is always read before the && check, so the snapshot observer tracks it.
        // canLoadMore is a plain value and is not observed; a change needs a new instance.
        return loadMore.value && canLoadMore
    }
}
