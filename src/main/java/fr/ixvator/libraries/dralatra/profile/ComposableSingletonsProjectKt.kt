/*
 * Holds parameterless composable lambdas as properties of a single object, so every use shares the
 * same instance; each draws one localized label in the highlighted body2 style.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.dralatra.R

// Shared composable content for the project section of the tenant profile.
internal object `ComposableSingletons$ProjectKt` {

    /**
     * Label for the desired moving date, read through stringResource at composition time so it
     * follows the current locale.
     */
    val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_desired_moving_date),
            style = SparkTheme.typography.body2.highlight,
        )
    }

    /**
     * Same text style as lambda_1, but for the moving date duration label.
     */
    val lambda_2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_moving_date_duration),
            style = SparkTheme.typography.body2.highlight,
        )
    }
}
