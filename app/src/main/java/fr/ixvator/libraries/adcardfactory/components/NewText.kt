/*
 * Shows a one-line highlighted caption in the theme's success color, choosing its string resource
 * by withDivider; Date.kt asks for the divider variant only when a date comes before it.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adcardfactory.R

@Composable
internal fun NewText(modifier: Modifier = Modifier, withDivider: Boolean = false) {
    Text(
        modifier = modifier,
        text = stringResource(id = if (withDivider) R.string.adcardfactory_job_new_with_divider else R.string.adcardfactory_job_new),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.caption.highlight.copy(color = SparkTheme.colors.success),
    )
}
