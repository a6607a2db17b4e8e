/*
 * Renders a legal notice string as full-width caption text with fixed padding.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.legals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
internal fun LegalsText(legals: String, modifier: Modifier = Modifier) {
    Text(
        text = legals,
        style = SparkTheme.typography.caption,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth()
    )
}
