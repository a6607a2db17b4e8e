/*
 * Renders ConversationList for Compose preview tooling, once in the default mode and once in night
 * mode, wrapped in BrikkePreview and a Surface with the theme's background colour.
 */
package fr.ixvator.features.messaginginbox.ui.components.preview

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.features.messaginginbox.ui.components.ConversationList
import fr.ixvator.libraries.compose.BrikkeTheme
import kotlin.random.Random

@Preview
@Preview("dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ConversationListPreview() {
    BrikkePreview {
        Surface(color = BrikkeTheme.colors.background) {
            // The list gets ten conversations, and all four callbacks do nothing, so clicks, long
            // clicks and next-page requests have no effect.
            ConversationList(
                conversations = Random.nextUIConversationList(size = 10),
                onConversationClicked = { /* no-op */ },
                onConversationLongClicked = { /* no-op */ },
                onNextPage = {}
            )
        }
    }
}
