/*
 * Provides a checkbox row with an optional icon and a truncated label, and a bordered full-width
 * card that stacks a title slot above a content slot. It also walks up the layout tree to the
 * outermost lookahead root's delegate. The checkbox's accessibility text names the action a tap
 * would perform, not the current state.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent

@Composable
fun LabeledCheckbox(
    checked: Boolean,
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    icon: ButtonState? = null
) {
    // A checked box announces the disable action and an unchecked one the enable action, each
    // formatted with the label.
    val actionLabelDescription = stringResource(if (checked) R.string.action_cta_disable else R.string.action_cta_enable, label)
    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            icon
                .buttonIcon(null)
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the label all width left after the icon, spacers and checkbox, so the
        // checkbox stays at the end and long labels are cut with an ellipsis.
        TextComponent(text = label,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.onSurface,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.body)
        Spacer(modifier = Modifier.width(16.dp))

        CheckboxWithClick(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.semantics { contentDescription = actionLabelDescription },
            style = CheckboxStyle())

    }
}

@Composable
fun ContentSurface(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    AppCard(
        modifier = modifier.fillMaxWidth(),
        shape = LocalAppShapes.current.large,
        colors = AppCardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        border = BorderStroke(1.dp, LocalAppColors.current.outline)
    ) {
        // Title is composed before content, so it appears first inside the card.
        title()
        content()
    }
}

fun findRootCoordinator(delegate: LookaheadDelegate): LookaheadDelegate {
    var root: LayoutNode = delegate.coordinator.layoutNode
    // climb through the enclosing lookahead roots; a virtual root is passed by stepping to the parent
    while (root.parent?.lookaheadRoot != null) {
        if (root.parent?.lookaheadRoot!!.isVirtualLookaheadRoot) {
            root = root.parent!!
        } else {
            // A non-virtual root is jumped to directly, skipping the nodes in between: from a node
            // whose parent's root is R, the walk resumes at R.
            root = root.parent!!.lookaheadRoot!!
        }
    }
    // The loop ends once the parent is null or has no lookahead root; the !! throws if the reached
    // node's outer coordinator has no lookahead delegate.
    return root.outerCoordinator.lookaheadDelegate!!
}
