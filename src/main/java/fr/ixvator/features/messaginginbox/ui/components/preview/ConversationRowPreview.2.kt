/*
 * Renders ConversationRow in three Compose previews, each in the default and night modes on the
 * theme background: one with nextUIConversation's default arguments, one unread with no image URL,
 * and one unread with the default image argument.
 */
package fr.ixvator.features.messaginginbox.ui.components.preview

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.features.messaginginbox.ui.components.ConversationRow
import fr.ixvator.libraries.compose.BrikkeTheme
import kotlin.random.Random

@Preview
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ConversationRowPreview() {
    BrikkePreview {
        Surface(color = BrikkeTheme.colors.background) {
            ConversationRow(
                conversation = Random.nextUIConversation(),
                onClick = { /* no-op */ }
            )
        }
    }
}

@Preview
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun ConversationRowUnreadPreview() {
    BrikkePreview {
        Surface(color = BrikkeTheme.colors.background) {
            // Passing imageUrl = null shows an unread row that has no image URL.
            ConversationRow(
                conversation = Random.nextUIConversation(imageUrl = null, isUnread = true),
                onClick = { /* no-op */ }
            )
        }
    }
}

@Preview
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun ConversationRowUnreadAltPreview() {
    BrikkePreview {
        Surface(color = BrikkeTheme.colors.background) {
            // This differs from the unread preview above only in leaving imageUrl at the
            // generator's default.
            ConversationRow(
                conversation = Random.nextUIConversation(isUnread = true),
                onClick = { /* no-op */ }
            )
        }
    }
}
