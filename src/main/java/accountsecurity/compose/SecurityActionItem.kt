/*
 * Builds the content lambda for one lazy-list item, showing the action state at the given index as
 * a bordered, padded, clickable action item.
 */
package accountsecurity.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionComposables
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import ui.decoration.border
import ui.modifier.enabledState
import ui.theme.AppTheme

/**
 * The returned lambda reads states[idx] directly, so idx must be within the list's bounds. A click
 * on the row and the item's own trailing callback both pass that same state to onAction, and
 * enabledState receives the enabled flag.
 */
fun SecurityActionItem(
    states: List<SecurityNorlalioActionState>,
    enabled: Boolean,
    onAction: (SecurityNorlalioActionState) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { idx ->
    val item = states[idx]
    SecurityNorlalioActionComposables.ActionItem(
        state = item,
        modifier = Modifier
            .enabledState(enabled)
            .clickable { onAction(item) }
            .border(2.dp, AppTheme.colors.outline, AppTheme.shapes.r4)
            .padding(16.dp)
    ) { onAction(item) }
}
