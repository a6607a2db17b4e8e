package app.compose13

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

internal val iconSize = 58.dp

internal val spacing = 4.dp

internal val padding = 8.dp

/**
 * Lays out an icon and an optional label with [IconLabelMeasurePolicy].
 *
 * @param icon The icon, placed in the slot with layout id "icon".
 * @param label The optional label, placed in the slot with layout id "label".
 */
@Composable
fun iconWithLabel(
    icon: @Composable () -> Unit,
    label: (@Composable () -> Unit)?,
) {
    // The policy is rebuilt only when the label lambda changes, so a new label instance makes a
    // new policy object for the Layout.
    val measurePolicy = remember(label) { IconLabelMeasurePolicy(label) }
    Layout(
        content = {
            Box(Modifier.layoutId("icon")) {
                icon()
            }
            if (label != null) {
                // The label gets half the spacing on each side, so the full spacing shows once
                // between it and its neighbours.
                Box(Modifier.layoutId("label").padding(horizontal = spacing / 2)) {
                    label()
                }
            }
        },
        measurePolicy = measurePolicy,
    )
}
