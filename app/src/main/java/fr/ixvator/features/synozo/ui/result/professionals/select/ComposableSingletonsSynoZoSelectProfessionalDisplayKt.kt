/*
 * Holds one reusable composable lambda that draws the professionals selection title from string
 * resources, styled with the theme's headline1 typography.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R

internal object ComposableSingletonsSynoZoSelectProfessionalDisplayKt {

    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.vehicle_estimation_result_professionals_selection_title),
            style = SparkTheme.typography.headline1
        )
    }
}
