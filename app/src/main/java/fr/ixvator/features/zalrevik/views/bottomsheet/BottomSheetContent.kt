/*
 * Lays out a full-width bottom sheet body stacked from the top and aligned to the start: an
 * optional headline title, then the caller's content, then a fixed 16 dp gap at the bottom.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

@Composable
internal fun BottomSheetContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: (@Composable () -> Unit)
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title no text is drawn, so content starts at the very top without the 16 dp
        // start and 8 dp bottom padding.
        title?.let { text ->
            Text(
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                text = text,
                style = SparkTheme.typography.headline1
            )
        }

        content()

        VerticalSpacer(16.dp)
    }
}
