/*
 * Draws a full-width footer with one main filled button on an elevated surface, so it stands out
 * from the content above it. The caller supplies the label and the click handler, and the
 * composable keeps no state of its own.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface

@Composable
internal fun FooterCta(
    text: String,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with fillMaxWidth, so the surface spans the whole width
    // even when no modifier is passed.
    Surface(modifier = modifier.fillMaxWidth(), elevation = 20.dp) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp spacers above and below match the 16dp side padding, which keeps the button
            // inset evenly on all sides.
            VerticalSpacer(16.dp)
            // The button's onClick wraps onCtaClick and forwards each click to it.
            ButtonFilled(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main,
                onClick = { onCtaClick() }
            )
            VerticalSpacer(16.dp)
        }
    }
}
