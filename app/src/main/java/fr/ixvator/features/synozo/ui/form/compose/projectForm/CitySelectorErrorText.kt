/*
 * Shows one line of error text from the vehicle_estimation_vehicle_project_error string resource,
 * styled with the Spark theme's body2 typography.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R

@Composable
internal fun CitySelectorErrorText() {
    // One line at most, with an ellipsis, so a long translation is cut off at the end rather than
    // wrapping onto more lines.
    Text(
        text = stringResource(id = R.string.vehicle_estimation_vehicle_project_error),
        style = SparkTheme.typography.body2,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
