/*
 * Renders one inbox row for a conversation, choosing the layout from the kind of item attached: an
 * ad row, a customer-ticket row, or nothing for any other kind. Both branches fill the same
 * scaffold slots (image, title, subtitle, metadata). Each derives one disabled flag, a deleted ad
 * or a closed ticket, which drives the image grayscale, dimmed text and the title colour. The
 * title and subtitle helpers add a Dim3 emphasis only when disabled. A ticket's status maps both
 * to a tag intent and to a label string for its badge.
 */
package fr.ixvator.features.messaginginbox.ui.components.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.EmphasizeDim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.features.messaginginbox.models.ConversationUiModel.Item
import fr.ixvator.features.messaginginbox.ui.components.image.SelectableImage
import fr.ixvator.libraries.messaging.R

@Composable
fun ConversationItem(
    conversation: ConversationUiModel,
    isShowingListAndDetail: Boolean,
    modifier: Modifier = Modifier
) {
    // A null unread count counts as zero, so 3 gives true while null or 0 gives false; the same
    // fallback feeds the scaffold's unreadMessages below.
    val hasNewMessages = (conversation.unreadMessages ?: 0) > 0

    // Item kinds other than Ad and CustomerTicket reach the else branch and emit no UI at all for
    // this row.
    when (val item = conversation.item) {
        is ConversationUiModel.Item.Ad -> {
            // In an ad row, recentlyDeleted is true only when the ad is deleted but still has a
            // name. A deleted ad named "Bike" gives true. A deleted ad with a null name gives
            // false, and its title falls back to the not-available label.
            ConversationItemScaffold(
                modifier = modifier,
                imageContent = {
                    SelectableImage(
                        imageUrl = item.itemImageUrl,
                        isSelected = conversation.isSelected,
                        isGrayscaled = item.isDeleted,
                    )
                },
                title = {
                    ConversationTitle(
                        title = item.itemName
                            ?: stringResource(R.string.messaging_item_not_available),
                        isDisabled = item.isDeleted,
                    )
                },
                subtitle = {
                    val isRecentlyDeleted = item.isDeleted && !item.itemName.isNullOrEmpty()

                    ConversationSubtitle(
                        conversation = conversation,
                        recentlyDeleted = isRecentlyDeleted,
                        hasNewMessages = hasNewMessages,
                        isDisabled = item.isDeleted,
                    )
                },
                metaData = {
                    val body = @Composable {
                        // A null partner name falls back to the not-available label.
                        val partnerName = conversation.partnerName
                            ?: stringResource(R.string.messaging_item_not_available)
                        // Partner and date share one caption line, joined by " - ", and are
                        // ellipsized when too long; the date is inserted through its string form.
                        Text(
                            text = "$partnerName - ${conversation.lastMessageDate}",
                            style = SparkTheme.typography.caption,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    if (item.isDeleted) {
                        // Metadata of a deleted ad gets the Dim3 emphasis, while an active ad's
                        // metadata still gets the lighter Dim1.
                        EmphasizeDim3 {
                            body()
                        }
                    } else {
                        EmphasizeDim1 {
                            body()
                        }
                    }
                },
                unreadMessages = conversation.unreadMessages ?: 0,
                titleColor = if (item.isDeleted) {
                    SparkTheme.colors.onBackgroundVariant
                } else {
                    SparkTheme.colors.onSurface
                },
                backgroundColor = if (isShowingListAndDetail && conversation.isOpened) {
                    // The opened row is highlighted only in the list-and-detail layout, using
                    // onBackground at the dim5 alpha. In a single-pane layout every row keeps the
                    // plain background.
                    SparkTheme.colors.onBackground.copy(
                        alpha = SparkTheme.colors.dim5
                    )
                } else {
                    SparkTheme.colors.background
                },
                isTyping = conversation.isPartnerTyping
            )
        }
        is ConversationUiModel.Item.CustomerTicket -> {
            // Only CLOSED disables the row; SOLVED, ACTION_REQUIRED and a null status all keep
            // full emphasis.
            val isDisabled = item.status == ConversationUiModel.Item.CustomerTicket.Status.CLOSED

            // Unlike the ad row, a ticket row is titled by the partner name, never marks itself
            // recently deleted, and asks the scaffold for its smaller variant.
            ConversationItemScaffold(
                modifier = modifier,
                imageContent = {
                    SelectableImage(
                        imageUrl = item.itemImageUrl,
                        isSelected = conversation.isSelected,
                        isGrayscaled = isDisabled,
                    )
                },
                title = {
                    ConversationTitle(
                        title = conversation.partnerName
                            ?: stringResource(R.string.messaging_item_not_available),
                        isDisabled = isDisabled,
                    )
                },
                subtitle = {
                    ConversationSubtitle(
                        conversation = conversation,
                        recentlyDeleted = false,
                        hasNewMessages = hasNewMessages,
                        isDisabled = isDisabled,
                    )
                },
                metaData = {
                    item.status?.let {
                        // A badge appears only when the status is non-null; a null status leaves
                        // the metadata slot empty.
                        TicketBadge(it)
                    }
                },
                unreadMessages = conversation.unreadMessages ?: 0,
                titleColor = if (isDisabled) {
                    SparkTheme.colors.onBackgroundVariant
                } else {
                    SparkTheme.colors.onSurface
                },
                backgroundColor = if (isShowingListAndDetail && conversation.isOpened) {
                    SparkTheme.colors.onBackground.copy(
                        alpha = SparkTheme.colors.dim5
                    )
                } else {
                    SparkTheme.colors.background
                },
                isTyping = conversation.isPartnerTyping,
                isSmaller = true,
            )
        }
        else -> Unit
    }
}

/**
 * Both OPEN and CLOSED use the Neutral intent, so they differ only by the label text from
 * getLabel.
 */
@Composable
fun TicketBadge(status: ConversationUiModel.Item.CustomerTicket.Status) {
    val intent = when (status) {
        Item.CustomerTicket.Status.OPEN -> TagIntent.Neutral
        Item.CustomerTicket.Status.IN_PROGRESS -> TagIntent.Support
        Item.CustomerTicket.Status.CLOSED -> TagIntent.Neutral
        Item.CustomerTicket.Status.SOLVED -> TagIntent.Success
        Item.CustomerTicket.Status.ACTION_REQUIRED -> TagIntent.Alert
    }

    TagTinted(
        text = stringResource(status.getLabel()),
        intent = intent,
    )
}

/**
 * The title is kept to one highlighted body2 line with an ellipsis; when disabled, it is wrapped
 * in Dim3, and otherwise no emphasis wrapper is applied.
 */
@Composable
fun ConversationTitle(
    title: String,
    isDisabled: Boolean
) {
    val emphasizedTitle = @Composable {
        Text(
            text = title,
            style = SparkTheme.typography.body2.highlight,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    if (isDisabled) {
        EmphasizeDim3 {
            emphasizedTitle()
        }
    } else {
        emphasizedTitle()
    }
}

/**
 * The content comes from ConversationItemSubtitle, and this wrapper adds only the Dim3 emphasis
 * for disabled rows.
 */
@Composable
fun ConversationSubtitle(
    conversation: ConversationUiModel,
    recentlyDeleted: Boolean,
    hasNewMessages: Boolean,
    isDisabled: Boolean
) {
    val subtitle = @Composable {
        ConversationItemSubtitle(
            conversation = conversation,
            recentlyDeleted = recentlyDeleted,
            hasNewMessages = hasNewMessages
        )
    }

    if (isDisabled) {
        EmphasizeDim3 {
            subtitle()
        }
    } else {
        subtitle()
    }
}

/**
 * Because this when is used as an expression with no else, it must cover every status; IN_PROGRESS
 * maps to the "active" ticket label.
 */
fun Item.CustomerTicket.Status.getLabel() = when (this) {
    Item.CustomerTicket.Status.CLOSED -> R.string.messaging_item_header_closed_ticket_label
    Item.CustomerTicket.Status.OPEN -> R.string.messaging_item_header_open_ticket_label
    Item.CustomerTicket.Status.IN_PROGRESS ->
        R.string.messaging_item_header_active_ticket_label
    Item.CustomerTicket.Status.SOLVED -> R.string.messaging_item_header_solved_ticket_label
    Item.CustomerTicket.Status.ACTION_REQUIRED ->
        R.string.messaging_item_header_action_required_ticket_label
}
