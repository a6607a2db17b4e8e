/*
 * Draws the title row of the recommendations section: a start-aligned headline label followed by
 * an info icon button, whose click goes straight to the caller through onTooltipClick.
 */
package fr.ixvator.features.discoveryrecommendation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.discoveryrecommendation.R

@Composable
internal fun RecommendationsHeader(
    onTooltipClick: () -> Unit
) {
    // The row spans the full width with start padding only, so the icon button sits against the
    // end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all the width the icon button leaves, which pushes the button
        // to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.discoveryrecommendation_label),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Start
        )
        IconButton(
            onClick = onTooltipClick,
            content = {
                IconInfoOutline(contentDescription = "")
            }
        )
    }
}
