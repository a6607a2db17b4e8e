/*
 * Shows the adoption selection title string in the theme's headline1 style, and
 * AdOptionsLambdas.lambda1 refers to it.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.adoptions.R

internal val AdOptionsTitleContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.adoptions_selection_title),
        style = SparkTheme.typography.headline1,
    )
}
