/*
 * Lays out up to two chips side by side, 4.dp apart and aligned to the top. Each chip animates in
 * or out as its own flag changes. Which chips appear depends only on the two flags passed in.
 */
package fr.ixvator.features.mapsearch.ui.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun TagsContainer(
    isFeatured: Boolean,
    isUrgent: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        AnimatedVisibility(visible = isFeatured) {
            // The Featurable is built inline with a fixed Health priority and the Pro and Top
            // promotions, so every featured caller gets the same chip. A new object is created on
            // each recomposition of this content.
            FeaturableChip(
                object : Featurable {
                    override val priority: Priority = Priority.Health
                    override val promotions: PersistentList<Promotion> = persistentListOf(
                        Promotion.Pro,
                        Promotion.Top
                    )
                }
            )
        }

        AnimatedVisibility(visible = isUrgent) {
            UrgentChip()
        }
    }
}
