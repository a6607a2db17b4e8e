/*
 * Lays out one message: a row with an attachment image and a bubble of text lines, optionally
 * ending in an action button, then a date line underneath. AttachmentImage keeps a failure flag
 * per url, and a lambda passed to the image call sets it, which swaps the image for a placeholder.
 * ActionButton picks a button variant from the emphasis enum's ordinal.
 */
package messaging.ui

import Ox.b
import Ox.f
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import fr.ixvator.features.messagingconversation.models.ButtonEmphasis

@Composable
fun MessageContent(
    label: String?,
    messageText: String,
    secondaryText: String?,
    primaryLabel: String?,
    secondaryLabel: String?,
    messageFormattedDateString: String,
    timestampMillis: Long,
    imageUrl: String?,
    emphasis: ButtonEmphasis? = null,
    onClick: () -> Unit,
) {
    // Built from timestampMillis rather than the visible formatted string, and applied below as
    // the date line's content description.
    val dateContentDescription = Fg0.s(2132087667, hk.a(LocalContext.current, timestampMillis))
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AttachmentImage(url = imageUrl)
            b(8.dp)
            // Children keep this order: label, message text, secondaryText, secondaryLabel,
            // button; null optional values are skipped.
            MessageBubble {
                label?.let { cE.i(it) }
                cE.i(messageText)
                secondaryText?.let { cE.i(it) }
                secondaryLabel?.let { cE.i(it) }
                // The button appears only when primaryLabel is non-null, so emphasis and onClick
                // have no effect otherwise.
                primaryLabel?.let { ActionButton(label = it, emphasis = emphasis, onClick = onClick) }
            }
        }
        f(4.dp)
        cE.i(
            Fg0.s(2132087666, messageFormattedDateString),
            Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                contentDescription = dateContentDescription
            },
            mb.b.current.s(),
            style = mb.l.current.i,
        )
    }
}

@Composable
fun AttachmentImage(
    url: String?,
    modifier: Modifier = Modifier,
) {
    // The failure flag is remembered per url, so a new url gets a fresh load attempt.
    var loadFailed by remember(url) { mutableStateOf(false) }
    // Once the image has failed to load, a placeholder is shown instead.
    if (loadFailed) {
        ImagePlaceholder()
    } else {
        val requestBuilder = l6.e_2(LocalContext.current)
        // The url is set on the builder before the request is built in the call below.
        requestBuilder.c = url
        l6.a(requestBuilder)
        // The fourth argument sets loadFailed to true, and the next recomposition shows
        // ImagePlaceholder until url changes.
        Oa.a(
            requestBuilder.a(),
            null,
            Modifier.size(24.dp).clip(mb.a.current.b),
            { loadFailed = true },
            contentScale = v1.q_2.b,
        )
    }
}

@Composable
fun ActionButton(
    label: String,
    emphasis: ButtonEmphasis?,
    onClick: () -> Unit,
) {
    // A missing emphasis falls back to TERTIARY.
    when ((emphasis ?: ButtonEmphasis.TERTIARY).ordinal) {
        // Ordinals 0 and 1 get 16dp vertical padding, while ordinal 2 is shifted 12dp left with
        // the Support intent and an icon.
        0 -> Ga.d(onClick, label, Modifier.padding(vertical = 16.dp))
        1 -> Ga.i(onClick, label, Modifier.padding(vertical = 16.dp))
        2 -> Ga.g(
            onClick,
            label,
            Modifier.offset(x = (-12).dp),
            intent = Ga.o_2.Support,
            icon = app.fenlelio.G(),
        )
        else -> throw NoWhenBranchMatchedException()
    }
}
