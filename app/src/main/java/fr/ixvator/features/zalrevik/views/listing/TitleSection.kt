/*
 * Shows a listing title in subhead style, cut to at most two lines, inside a start-aligned row.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
fun TitleSection(
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = modifier.weight(1f),
            text = title,
            maxLines = 2,
            style = SparkTheme.typography.subhead,
        )
    }
}
