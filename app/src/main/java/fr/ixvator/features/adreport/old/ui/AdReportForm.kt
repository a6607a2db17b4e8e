/*
 * Holds a private composable lambda that draws the action bar title from a string resource, styled
 * as the theme's headline-1 text.
 */
package fr.ixvator.features.adreport.old.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.adreport.R

private val actionBarTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.adreport_action_bar_title),
        style = SparkTheme.typography.headline1
    )
}
