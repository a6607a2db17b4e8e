/*
 * Draws the saved-searches link label as centered, underlined headline text from the Spark theme,
 * for use inside a row.
 */
package fr.ixvator.features.savedsearchcreation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

@Composable
private fun RowScope.SavedSearchCreationDialogUiLabel() {
    // Underline and centering make the text look like a link, but this composable attaches no
    // click handling.
    Text(
        text = stringResource(id = R.string.savedsearchcreation_savedsearches_link),
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.headline2,
    )
}
