/*
 * Holds one stored composable lambda that draws the localized activity title in headline1 style.
 * It takes no arguments, so it fits any slot expecting plain composable title content.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.velvelix.R

internal object `ComposableSingletons$VelveLixTopBarKt` {
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        Text(
            text = stringResource(R.string.bundle_creation_activity_title),
            style = SparkTheme.typography.headline1,
        )
    }
}
