/*
 * Supplies the awareness text as one lazy-list item drawn by BundleAwareness, with the scope
 * receiver left unused.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit

internal class BundleListSmallAwarenessItem(
    private val awareness: String
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // fillMaxWidth makes the text span the whole width the list gives this item.
        BundleAwareness(
            awareness = awareness,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
