/*
 * Renders an employer name as one line of body2 text in the theme's onSurface color, ending in an
 * ellipsis when too long, with the caller's modifier passed to the text.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
internal fun EmployerName(employerName: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = employerName,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.body2.copy(color = SparkTheme.colors.onSurface),
    )
}
