/*
 * Shows a label on a single centred line in the theme's subhead style, with long text cut short.
 */
package fr.ixvator.features.account.portal.part.views.atoms.section.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
internal fun DashboardPartSectionMainLabel(label: String, modifier: Modifier = Modifier) {
    Text(
        label,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.subhead,
        textAlign = TextAlign.Center,
    )
}
