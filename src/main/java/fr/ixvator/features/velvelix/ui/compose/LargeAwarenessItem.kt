/*
 * Holds an awareness text and, when invoked as a lazy list item's content, draws it with
 * BundleAwareness across the full width.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class LargeAwarenessItem(
    private val awareness: String,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // fillMaxWidth makes the text span the item's width rather than its content's.
        BundleAwareness(
            text = awareness,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
