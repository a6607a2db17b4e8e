/*
 * Draws a loading skeleton: a short headline bar, a caption bar, then eleven full-width body bars.
 * Each bar is a Text whose content is hidden behind a placeholder shape, so only grey blocks of
 * roughly real text height show until the screen content is ready.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

@Composable
fun LoadingScreen() {
    // Shared by every bar. It adds the body side margins and a placeholder that is always visible.
    // Each row chains its own fillMaxWidth after it, so the rows share this styling but differ in
    // width.
    val modifier = Modifier
        .padding(horizontal = Layout.bodyMargin)
        .defaultPlaceholder(visible = true)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(52.dp))
        // The headline bar spans half the width (0.5f) and the caption below spans 0.7f, so the
        // heading lines look shorter than the body rows.
        Text(text = "label", modifier = modifier.fillMaxWidth(.5f), style = SparkTheme.typography.headline2)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "label", modifier = modifier.fillMaxWidth(0.7f), style = SparkTheme.typography.caption)
        Spacer(modifier = Modifier.height(32.dp))
        // Builds eleven body2-height bars, each followed by a 16dp gap, so the last bar also ends
        // with a gap.
        repeat(11) {
            Text(text = "label", modifier = modifier.fillMaxWidth(), style = SparkTheme.typography.body2)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
