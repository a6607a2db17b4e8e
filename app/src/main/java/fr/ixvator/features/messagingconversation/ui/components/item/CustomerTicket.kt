/*
 * Shows a customer-support ticket as a vertical block: an optional one-line motive above a row
 * with an optional status tag and an optional name. TicketBadge turns the status into a tinted
 * tag. It takes the tag colour intent from its own `when` and the text from getLabel's string
 * resource. Both mappings list every status with no else branch, so a new status needs a branch in
 * each.
 */
package fr.ixvator.features.messagingconversation.ui.components.item

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.messagingconversation.models.UiItem
import fr.ixvator.libraries.messaging.R

@Composable
internal fun CustomerTicket(
    item: UiItem.CustomerTicket,
    modifier: Modifier = Modifier,
) {
    // The 64dp minimum height keeps the block from collapsing when motive, status and name are all
    // null. CenterVertically centres whichever children are emitted within any extra height, with
    // 10dp between them.
    Column(
        modifier = modifier
            .heightIn(min = 64.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
    ) {
        // When the motive is null nothing is emitted, leaving the Row as the only child.
        item.motive?.let {
            Text(
                text = it,
                style = SparkTheme.typography.body2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null status emits no badge, so the name starts at the row's left edge.
            item.status?.let { TicketBadge(it) }

            // weight(1f) gives the name only the width left after the badge, so a long name is
            // ellipsised rather than squeezing the badge.
            item.name?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it,
                    style = SparkTheme.typography.body2.highlight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
private fun TicketBadge(status: UiItem.CustomerTicket.Status) {
    TagTinted(
        text = stringResource(id = status.getLabel()),
        intent = when (status) {
            // OPEN and CLOSED both use Neutral, so only their label text tells them apart.
            UiItem.CustomerTicket.Status.OPEN -> TagIntent.Neutral
            UiItem.CustomerTicket.Status.IN_PROGRESS -> TagIntent.Support
            UiItem.CustomerTicket.Status.SOLVED -> TagIntent.Success
            UiItem.CustomerTicket.Status.CLOSED -> TagIntent.Neutral
            UiItem.CustomerTicket.Status.ACTION_REQUIRED -> TagIntent.Alert
        },
    )
}

/**
 * Returns a resource id rather than text; TicketBadge resolves it with stringResource inside
 * composition.
 */
@StringRes
private fun UiItem.CustomerTicket.Status.getLabel(): Int {
    return when (this) {
        UiItem.CustomerTicket.Status.OPEN -> R.string.messaging_item_header_open_ticket_label
        UiItem.CustomerTicket.Status.IN_PROGRESS -> R.string.messaging_item_header_active_ticket_label
        UiItem.CustomerTicket.Status.SOLVED -> R.string.messaging_item_header_solved_ticket_label
        UiItem.CustomerTicket.Status.CLOSED -> R.string.messaging_item_header_closed_ticket_label
        UiItem.CustomerTicket.Status.ACTION_REQUIRED -> R.string.messaging_item_header_action_required_ticket_label
    }
}
