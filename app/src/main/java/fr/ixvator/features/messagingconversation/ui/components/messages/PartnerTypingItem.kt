/*
 * Shows a partner-is-typing bubble: a width-capped message background holding a row with an
 * optional text label followed by a 20dp typing animation.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.messagingconversation.R
import fr.ixvator.libraries.compose.common.TypingAnimation

@Composable
internal fun PartnerTypingItem(
    modifier: Modifier = Modifier,
    partnerName: String? = null
) {
    // The width may shrink to zero but never exceed MAX_WIDTH, so a bubble holding only the
    // animation stays small.
    MessageInBackground(
        modifier = modifier.widthIn(min = 0.dp, max = MAX_WIDTH)
    ) {
        Row(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(all = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The partner name only decides whether the label appears; the label's text is the
            // fixed string resource, with no name passed in.
            if (!partnerName.isNullOrEmpty()) {
                Text(
                    text = stringResource(id = R.string.messagingconversation_partner_typing),
                    color = SparkTheme.colors.neutral
                )
                // The 4dp gap comes only with the label, so the animation alone sits flush against
                // the padding.
                Spacer(modifier = Modifier.width(width = 4.dp))
            }
            TypingAnimation(Modifier.size(size = 20.dp))
        }
    }
}

/**
 * Upper bound on the bubble width, applied through widthIn above.
 */
private val MAX_WIDTH = 208.dp
