/*
 * Holds a composable lambda that shows the required-fields string resource as a single
 * caption-styled Text, with no parameters or state.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.garnotec.R

internal val GarnoTecDetailsContentLambda1: @Composable () -> Unit =
    {
                Text(text = stringResource(R.string.garnotec_required_fields), style = SparkTheme.typography.caption)
            }
