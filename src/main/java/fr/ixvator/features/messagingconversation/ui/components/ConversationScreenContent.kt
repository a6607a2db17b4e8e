/*
 * Renders a conversation screen from one read-only ConversationState. A Scaffold holds a top bar
 * with the toolbar and item header, an optional reply bar, and a body chosen by errorType: the
 * message list, a retryable-error panel or a not-found panel. Every user action goes straight to a
 * caller-supplied callback, so the screen only changes when the caller passes in a new
 * ConversationState. Focus is cleared after sending and when the message area is tapped, which
 * takes the cursor out of the reply field. The velvaLio slot is drawn after the Scaffold inside
 * the same Box, so it sits on top of the whole screen.
 */
package fr.ixvator.features.messagingconversation.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.ConversationState
import fr.ixvator.features.messagingconversation.models.IntegrationAction
import fr.ixvator.features.messagingconversation.models.MessageListItem
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.PartnerState
import fr.ixvator.features.messagingconversation.models.UiItem
import fr.ixvator.features.messagingconversation.ui.components.integrations.IntegrationActions
import fr.ixvator.features.messagingconversation.ui.components.item.ItemHeader
import fr.ixvator.features.messagingconversation.ui.components.messages.AttachmentsPreview
import fr.ixvator.features.messagingconversation.ui.components.messages.BlockedUserAwareness
import fr.ixvator.features.messagingconversation.ui.components.messages.MessageList
import fr.ixvator.features.messagingconversation.ui.components.replybar.ReplyBar
import kotlinx.collections.immutable.toImmutableList

@Suppress(
    "NestedChildrenComposableFunctionCall",
    "LongMethod",
    "CyclomaticComplexMethod",
    "LongParameterList",
)
/**
 * Stateless entry point. The trailing callbacks default to no-ops, so a caller that leaves them
 * out gets list, attachment and integration interactions that do nothing instead of a compile
 * error.
 */
@Composable
internal fun ConversationScreenContent(
    velvaLio: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    conversationState: ConversationState,
    onTypeMessage: (String) -> Unit,
    onAddAttachment: () -> Unit,
    onSendMessage: () -> Unit,
    onMessageClicked: (MessageListItem) -> Unit,
    onPartnerClicked: () -> Unit,
    onItemClicked: () -> Unit,
    onBackNavigationClicked: () -> Unit,
    onPersonalDataClicked: () -> Unit,
    onReportUserClicked: () -> Unit,
    onDeleteConversationClicked: () -> Unit,
    onBlockUserClicked: () -> Unit,
    onUnblockUserClicked: () -> Unit,
    onLoadImage: (Attachment, Long) -> Unit = { _, _ -> },
    onDeleteAttachment: (index: Int) -> Unit = {},
    onAttachmentClicked: (Attachment, Boolean) -> Unit = { _, _ -> },
    onAttachmentPreviewClicked: (Attachment) -> Unit = {},
    markAsReadFrom: (MessageUiModel) -> Unit = {},
    onIntegrationClicked: (IntegrationAction) -> Unit = {},
    loadMore: () -> Unit = {},
    onRetryLoadMessages: () -> Unit = {},
) {
    // The Box lets velvaLio overlap the Scaffold. It is anchored at the top-start corner because
    // it is composed last.
    Box(contentAlignment = Alignment.TopStart) {
        Scaffold(
            topBar = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ConversationToolbar(
                        partnerState = conversationState.partnerState,
                        item = conversationState.item,
                        isReadOnly = conversationState.isReadOnly,
                        showBackButton = conversationState.showBackButton,
                        onPartnerClicked = onPartnerClicked,
                        onBackNavigationClicked = onBackNavigationClicked,
                        onPersonalDataClicked = onPersonalDataClicked,
                        onReportUserClicked = onReportUserClicked,
                        onDeleteConversationClicked = onDeleteConversationClicked,
                        onBlockUserClicked = onBlockUserClicked,
                        onUnblockUserClicked = onUnblockUserClicked,
                    )
                    // The item header is hidden only for NotFound. It still shows when there is no
                    // error and on Retryable, where the item in the state stays valid while
                    // messages reload.
                    if (conversationState.errorType != ConversationState.ErrorType.NotFound) {
                        ItemHeader(
                            uiItem = conversationState.item,
                            modifier = with(conversationState.item) {
                                // The when has no else branch, so the compiler makes it cover
                                // every UiItem case it can see. Only Bundle and Ad get a click
                                // handler. Placeholder and CustomerTicket get a bare Modifier, so
                                // tapping their header does nothing.
                                when (this) {
                                    is UiItem.Placeholder,
                                    is UiItem.CustomerTicket,
                                    -> Modifier

                                    is UiItem.Bundle,
                                    is UiItem.Ad,
                                    -> Modifier.clickable(onClick = onItemClicked)
                                }
                            },
                        )
                    }
                }
            },
            bottomBar = {
                if (conversationState.showReplyBar) {
                    // The focus manager is read here during composition because a CompositionLocal
                    // cannot be read inside the onSendMessage lambda that uses it later.
                    val focusManager = LocalFocusManager.current

                    // One flag, inputEnabled, controls both the text field and the attachments
                    // menu. The text shown always comes from the draft in the state, so the typed
                    // text only updates after the caller handles onTypeMessage and passes back a
                    // new state.
                    ReplyBar(
                        inputEnabled = conversationState.inputEnabled,
                        isAttachmentsMenuEnabled = conversationState.inputEnabled,
                        messageText = conversationState.newMessageDraft.text,
                        onTypeMessage = onTypeMessage,
                        onAddAttachment = onAddAttachment,
                        onSendMessage = {
                            onSendMessage()
                            focusManager.clearFocus()
                        },
                    )
                }
            },
            snackbarHost = snackbarHost,
        ) { paddingValues ->
            when (conversationState.errorType) {
                // A null errorType means the conversation loaded normally. Each body below is
                // padded by the Scaffold's paddingValues so it is not hidden under the top or
                // bottom bar.
                null -> {
                    ConversationMessageList(
                        conversationState = conversationState,
                        onMessageClicked = onMessageClicked,
                        onLoadImage = onLoadImage,
                        onDeleteAttachment = onDeleteAttachment,
                        onAttachmentClicked = onAttachmentClicked,
                        onAttachmentPreviewClicked = onAttachmentPreviewClicked,
                        markAsReadFrom = markAsReadFrom,
                        onIntegrationClicked = onIntegrationClicked,
                        loadMore = loadMore,
                        modifier = Modifier.padding(paddingValues),
                    )
                }

                // A failed load that can be retried gets its own panel. Its button calls
                // onRetryLoadMessages.
                ConversationState.ErrorType.Retryable -> {
                    ConversationMessageRetryableError(
                        modifier = Modifier.padding(paddingValues),
                        onRetryClick = onRetryLoadMessages,
                    )
                }

                // For a missing conversation the only way out offered is the close button, which
                // runs the same back-navigation callback as the toolbar.
                ConversationState.ErrorType.NotFound -> {
                    ConversationMessageNotFoundError(
                        modifier = Modifier.padding(paddingValues),
                        onCloseClick = onBackNavigationClicked,
                    )
                }

                else -> {}
            }
        }

        // Composed after the Scaffold, so whatever this slot draws appears above the bars and the
        // body.
        velvaLio()
    }
}

/**
 * Centred error panel with 32dp padding and a 16dp gap between each element: illustration,
 * headline title, body text, then a filled retry button. The illustration has a null content
 * description, so screen readers skip it and read only the text.
 */
@Composable
internal fun ConversationMessageRetryableError(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            R.drawable.messagingconversation_error_messages,
            contentDescription = null,
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.messagingconversation_messages_retryable_error_title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.messagingconversation_messages_retryable_error_body),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(16.dp)
        ButtonFilled(
            onClick = onRetryClick,
            text = stringResource(R.string.messagingconversation_retry),
        )
    }
}

/**
 * Same layout and spacing as the retryable panel but with the not-found image and strings. The
 * button closes the screen instead of retrying.
 */
@Composable
internal fun ConversationMessageNotFoundError(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            R.drawable.messagingconversation_error_notfound,
            contentDescription = null,
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.messagingconversation_messages_notfound_error_title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.messagingconversation_messages_notfound_error_body),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(16.dp)
        ButtonFilled(
            onClick = onCloseClick,
            text = stringResource(R.string.messagingconversation_close),
        )
    }
}

/**
 * Main body. It shows either a loading skeleton or the messages, and below them one footer: a
 * blocked-user notice, a preview of pending attachments or integration actions.
 */
@Composable
internal fun ConversationMessageList(
    conversationState: ConversationState,
    onMessageClicked: (MessageListItem) -> Unit,
    onLoadImage: (Attachment, Long) -> Unit,
    onDeleteAttachment: (index: Int) -> Unit,
    onAttachmentClicked: (Attachment, Boolean) -> Unit,
    onAttachmentPreviewClicked: (Attachment) -> Unit,
    markAsReadFrom: (MessageUiModel) -> Unit,
    onIntegrationClicked: (IntegrationAction) -> Unit,
    loadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here so the click handler on the list can clear focus and take the cursor out of
    // the reply field.
    val focusManager = LocalFocusManager.current

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        if (conversationState.isLoading) {
            // weight(1f) makes the skeleton fill the height the Column has left, the same way the
            // list does below.
            ConversationSkeleton(modifier = Modifier.weight(1f))
        } else {
            // The list is clickable with no indication and its own remembered interaction source,
            // so tapping it clears focus without a ripple. weight(1f) gives the list all the
            // height left after the footer that follows it.
            MessageList(
                messages = conversationState.messages,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { focusManager.clearFocus() },
                    )
                    .weight(1f),
                partnerName = conversationState.partnerState.name,
                isPartnerTyping = conversationState.partnerState.showTyping(),
                header = conversationState.header,
                onMessageClicked = onMessageClicked,
                onLoadImage = onLoadImage,
                onAttachmentClicked = onAttachmentClicked,
                markAsReadFrom = markAsReadFrom,
                loadMore = loadMore,
            )
            // blocked is compared with true, so a null value counts as not blocked and the
            // attachment and integration footers are shown.
            if (conversationState.partnerState.blocked == true) {
                BlockedUserAwareness(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            } else {
                // Pending attachments mean the user is composing. While the draft has any
                // attachment, the preview is shown and the integration actions are hidden, so at
                // most one of the two footers is visible at a time.
                val isEditingAttachments = conversationState.newMessageDraft.attachments.isNotEmpty()
                AnimatedVisibility(visible = isEditingAttachments) {
                    AttachmentsPreview(
                        attachments = conversationState.newMessageDraft.attachments.toImmutableList(),
                        onDeleteAttachment = onDeleteAttachment,
                        onAttachmentPreviewClicked = onAttachmentPreviewClicked,
                    )
                }
                // Shown only when there are no pending attachments and integrations is not null.
                // Inside, the value is null-checked again with let because a smart cast cannot
                // pass through the state property into the animated content lambda. If
                // integrations turns null while the exit animation runs, the lambda just draws
                // nothing.
                AnimatedVisibility(visible = !isEditingAttachments && conversationState.integrations != null) {
                    conversationState.integrations?.let {
                        IntegrationActions(
                            integrations = it,
                            onIntegrationClicked = onIntegrationClicked,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only Part and Pro partners carry an isTyping flag. Any other PartnerState returns false, so for
 * example a Pro partner with isTyping set to true shows the typing indicator, while other partner
 * kinds never do.
 */
internal fun PartnerState.showTyping(): Boolean = when (this) {
    is PartnerState.Part -> isTyping
    is PartnerState.Pro -> isTyping
    else -> false
}
