/*
 * Provides a composable addon lambda, run in an AddonScope, that shows the localized mileage
 * suffix text.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.AddonScope
import fr.ixvator.features.synozo.R

internal val mileageSuffix: @Composable AddonScope.() -> Unit = {
    Text(
        stringResource(R.string.vehicle_estimation_form_mileage_suffix),
        color = SparkTheme.colors.neutral,
        style = SparkTheme.typography.body1
    )
}
