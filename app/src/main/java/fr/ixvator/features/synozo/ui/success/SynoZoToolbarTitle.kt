/*
 * Renders a centred, full-width toolbar title from a string resource, styled with the Spark
 * theme's headline1 typography.
 */
package fr.ixvator.features.synozo.ui.success

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R

@Composable
internal fun SynoZoToolbarTitle() {
    // fillMaxWidth gives the text the whole row, so TextAlign.Center centres it across the toolbar
    // and not within its own width.
    Text(
        text = stringResource(id = R.string.vehicle_estimation_toolbar_title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.headline1,
    )
}
