/*
 * Shows an awareness card in the conversation's message list, with a title, a body and, when
 * configured, an outlined button that hands MessageListItem.Awareness to the caller's onClick.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.MessageListItem

/**
 * The default onClick does nothing, so the button is inert unless the caller supplies a handler.
 */
@Composable
public fun AwarenessMessage(
    modifier: Modifier = Modifier,
    onClick: (MessageListItem) -> Unit = {},
) {
    // The caller's modifier goes only on this wrapper; the inner Column starts from a fresh
    // Modifier, so caller padding is not applied twice.
    MessageInBackground(
        modifier = modifier,
        centered = true,
    ) {
        // With the button shown there are three children and so two 8dp gaps, all inside 16dp of
        // padding.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.messagingconversation_awareness_title),
                style = SparkTheme.typography.subhead,
            )
            Text(
                text = stringResource(id = R.string.messagingconversation_awareness_body),
                lineHeight = 24.sp,
                style = SparkTheme.typography.body1,
            )
            // The call to action is only shown when an awareness URL is configured
            if (stringResource(id = R.string.messagingconversation_awareness_url).isNotEmpty()) {
                // The click always reports the same Awareness item, not a per-message value.
                ButtonOutlined(
                    text = stringResource(id = R.string.messagingconversation_awareness_cta),
                    onClick = { onClick(MessageListItem.Awareness) },
                )
            }
        }
    }
}
