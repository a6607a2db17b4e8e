/*
 * Draws a loading skeleton of fading placeholder bars arranged like a title, a subtitle and eleven
 * body lines. Every bar shares one modifier and adds its own width fraction.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.tokens.Layout

@Composable
fun LoadingScreen() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Built once and reused by every bar. Padding comes before placeholder, so the fade covers
        // only the area inside the body margins. Each caller appends fillMaxWidth, so the fraction
        // is taken of the width left after those margins.
        val placeHolderModifier = Modifier
            .padding(horizontal = Layout.bodyMargin, vertical = 0.dp)
            .placeholder(
                visible = true,
                highlight = PlaceholderHighlight.fade(),
            )

        Spacer(modifier = Modifier.height(52.dp))
        // The "label" text is never seen under the placeholder. Its style only sets the bar
        // height, so title3 gives a taller bar than body.
        Text(
            text = "label",
            modifier = placeHolderModifier.fillMaxWidth(0.5f),
            style = BrikkeTheme.typography.title3,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "label",
            modifier = placeHolderModifier.fillMaxWidth(0.7f),
            style = BrikkeTheme.typography.small,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Each of the 11 body bars is followed by a 16.dp spacer, so the column ends with a
        // trailing gap.
        repeat(11) {
            Text(
                text = "label",
                modifier = placeHolderModifier
                    .fillMaxWidth(),
                style = BrikkeTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
