/*
 * Draws a loading skeleton for an operations history as a column of placeholder bars. The bars are
 * always visible and use a fading highlight. They are laid out as repeated groups, each a short
 * stub followed by a full-width row. The preview wraps the loader in BrikkeTheme, because the bars
 * read their shape from that theme.
 */
package fr.ixvator.features.daltavel.ui.composable.operations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace

@Preview
@Composable
private fun HistoryLoaderPreview() {
    BrikkeTheme {
        HistoryLoader()
    }
}

@Composable
internal fun HistoryLoader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws two identical groups. Each group has a short bar, a gap, a full-width bar and a
        // trailing gap.
        repeat(2) {
            // The fixed 110dp width makes the first bar a short label-like stub, in contrast to
            // the full-width bar below it.
            val colWidth = 110.dp
            val rowHeight = 24.dp
            Box(
                modifier = Modifier
                    .placeholder(
                        visible = true,
                        shape = BrikkeTheme.shapes.small,
                        highlight = PlaceholderHighlight.fade()
                    )
                    .size(width = colWidth, height = rowHeight)
            )
            VerticalSpace(16.dp)
            // This bar shares rowHeight with the first bar, so both placeholder rows are 24dp
            // tall.
            Box(
                modifier = Modifier
                    .placeholder(
                        visible = true,
                        shape = BrikkeTheme.shapes.small,
                        highlight = PlaceholderHighlight.fade()
                    )
                    .fillMaxWidth()
                    .height(height = rowHeight)
            )
            // Reusing rowHeight as the gap after each group makes the space between groups equal
            // to the bar height.
            VerticalSpace(rowHeight)
        }
    }
}
