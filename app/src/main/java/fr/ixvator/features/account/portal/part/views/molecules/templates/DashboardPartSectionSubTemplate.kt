/*
 * Lays out a sub-section row. The content and badge sit in an inner row weighted to fill all
 * leftover width, so the trailing element ends up at the far end at its own size.
 */
package fr.ixvator.features.account.portal.part.views.molecules.templates

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Sub-section row: the content, then the badge, then the trailing element at the end.
 */
@Composable
internal fun DashboardPartSectionSubTemplate(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    badge: @Composable () -> Unit,
    trailingElement: @Composable () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The weight pushes trailingElement to the end; without it the inner row would only wrap
        // its children, and the trailing element would sit right after the badge.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            content()
            badge()
        }
        trailingElement()
    }
}
