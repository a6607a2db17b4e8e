/*
 * Renders ConversationListContent with a fixed fake state for each theme and user-type pair that
 * BrikkePreviewProvider supplies. Every callback is a no-op lambda, so the preview shows layout
 * only and nothing reacts to clicks. The lambdas that take two or five ignored parameters must
 * match the arity of the callback types ConversationListContent declares, or the call will not
 * compile.
 */
package fr.ixvator.features.messaginginbox.ui.components.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.features.messaginginbox.ui.components.ConversationListContent
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

@Preview
@Composable
private fun ConversationListPreview(
    @PreviewParameter(BrikkePreviewProvider::class) themeUserTypePair: Pair<ThemeVariant, UserType>
) {
    PreviewTheme(
        themeVariant = themeUserTypePair.first,
        userType = themeUserTypePair.second
    ) {
        // Two conversations are built, with ids 0 and 1, while fetchedConversationCount is 2 and
        // totalCount is 1000, so the state reports far more conversations than are loaded.
        ConversationListContent(
            state = ConversationUiState(
                conversations = List(2) {
                    // unreadMessages is drawn from 0..3 on each composition, so the unread counts
                    // in the preview can change from one render to the next.
                    ConversationUiModel(
                        conversationId = ConversationUiModel.ConversationId(id = it.toLong()),
                        partnerName = "A conversation $it",
                        lastMessageDate = "something",
                        lastMessagePreview = "a message $it",
                        unreadMessages = (0..3).random()
                    )
                },
                fetchedConversationCount = 2,
                totalCount = 1000,
                error = null,
                intent = null,
            ),
            adPostCount = 0,
            onCtaButtonClick = {},
            onSubmitItemAlert = {},
            onConversationSelect = {},
            onSwipeRefresh = {},
            onLoadMore = {},
            onDismissError = {},
            onDeleteAllConversations = {},
            onRestoreAllConversations = {},
            switchConversationMultiSelectionMode = {},
            onMarkAllConversationsAsRead = {},
            selectConversation = { _, _ -> },
            onSubmitNotifications = { _, _ -> },
            onShowDialog = { _, _ -> },
            onDismissDialog = {},
            openNotificationSettingsRedirection = {},
            filteringOption = null,
            onFilteringOptionChange = {},
            onConversationLongPress = {},
            guide = "guide",
            onAdPostCheckingMessage = "ad post checking message",
            connectionState = ConnectionState(type = SoView.Hidden),
            moduleClickListener = { _, _, _, _, _ -> },
            onDeleteSelected = {},
            onMarkSelectedAsRead = {},
            onSelectAllConversations = {},
        )
    }
}
