/*
 * Shows a label on one line in the theme's body1 style, ending in an ellipsis when too long.
 */
package fr.ixvator.features.account.portal.part.views.atoms.section.sub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
internal fun DashboardPartSectionSubLabel(label: String, modifier: Modifier = Modifier) {
    Text(
        label,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.body1,
    )
}
