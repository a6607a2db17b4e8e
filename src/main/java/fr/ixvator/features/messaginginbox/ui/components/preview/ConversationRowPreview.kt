/*
 * Shows ConversationRow in three states, each rendered once for every theme and user-type pair
 * from BrikkePreviewProvider. The three models share the same shape and differ only in their
 * flags: a plain row, a row with isDeleted set, and a row with both isDeleted and
 * hasOngoingIntegrations set. All callbacks are no-ops, so only the visual result of each flag
 * combination is shown.
 */
package fr.ixvator.features.messaginginbox.ui.components.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.features.messaginginbox.ui.components.ConversationRow
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

@Preview
@Composable
private fun ConversationRowPreview(
    @PreviewParameter(BrikkePreviewProvider::class) themeUserTypePair: Pair<ThemeVariant, UserType>
) {
    PreviewTheme(
        themeVariant = themeUserTypePair.first,
        userType = themeUserTypePair.second
    ) {
        // Baseline row: no deletion flags, two unread messages and an item name, for comparison
        // with the two deleted variants below.
        ConversationRow(
            uiModel = ConversationUiModel(
                partnerName = "An amazing conversation",
                lastMessageDate = "Wednesday",
                itemName = "Ad Name",
                lastMessagePreview = "Nobody will read this message",
                unreadMessages = 2
            ),
            onClick = {},
            onLongPress = {},
            switchConversationMultiSelectionMode = {},
            selectConversation = {}
        )
    }
}

/**
 * Same setup as the baseline row apart from isDeleted = true, so only the deleted styling differs.
 */
@Preview
@Composable
private fun DeletedConversationRowPreview(
    @PreviewParameter(BrikkePreviewProvider::class) themeUserTypePair: Pair<ThemeVariant, UserType>
) {
    PreviewTheme(
        themeVariant = themeUserTypePair.first,
        userType = themeUserTypePair.second
    ) {
        // unreadMessages is 3 here, so any unread badge the row draws can be checked against the
        // deleted styling.
        ConversationRow(
            uiModel = ConversationUiModel(
                partnerName = "An amazingly deleted conversation",
                lastMessageDate = "Wednesday",
                itemName = "Ad Name",
                lastMessagePreview = "You just won't read me",
                unreadMessages = 3,
                isDeleted = true
            ),
            onClick = {},
            onLongPress = {},
            switchConversationMultiSelectionMode = {},
            selectConversation = {}
        )
    }
}

/**
 * Differs from the deleted preview only by hasOngoingIntegrations = true on top of isDeleted.
 */
@Preview
@Composable
private fun RecentlyDeletedConversationRowPreview(
    @PreviewParameter(BrikkePreviewProvider::class) themeUserTypePair: Pair<ThemeVariant, UserType>
) {
    PreviewTheme(
        themeVariant = themeUserTypePair.first,
        userType = themeUserTypePair.second
    ) {
        // Both flags are set at once, so this case shows how ConversationRow treats a deleted
        // conversation that still has ongoing integrations.
        ConversationRow(
            uiModel = ConversationUiModel(
                partnerName = "A totally normal conversation",
                lastMessageDate = "Wednesday",
                itemName = "Ad Name",
                lastMessagePreview = "Oh no, you deleted me",
                unreadMessages = 5,
                isDeleted = true,
                hasOngoingIntegrations = true
            ),
            onClick = {},
            onLongPress = {},
            switchConversationMultiSelectionMode = {},
            selectConversation = {}
        )
    }
}
