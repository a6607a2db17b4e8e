/*
 * Shows one line of text from the vehicle_estimation_form_none_search_result string resource,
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
internal fun CitySelectorNoResultText() {
    // Setting maxLines to 1 with Ellipsis overflow cuts off text that does not fit the width and
    // ends it with an ellipsis instead of wrapping.
    Text(
        text = stringResource(id = R.string.vehicle_estimation_form_none_search_result),
        style = SparkTheme.typography.body2,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
