/*
 * Provides one shared composable lambda that renders the search bar's hint: the localized
 * searched-address hint text in the Spark body1 style and the onNeutralContainer colour.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.pickupdropoffpointdetailsmap.R

object `ComposableSingletons$SearchAddressBarKt` {
    @JvmField
    public var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1440805946,
        false,
        @Composable {
            // With maxLines of 1 and Ellipsis overflow, a hint too long for the width is cut off
            // with an ellipsis instead of wrapping onto more lines.
            Text(
                text = stringResource(R.string.pickup_dropoff_point_searched_address_hint),
                color = SparkTheme.colors.onNeutralContainer,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.body1,
            )
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Returns the field itself, so every call yields the same instance built when the object was
     * initialized.
     */
    internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1
}
