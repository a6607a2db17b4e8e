/*
 * Holds three icon composables as shared lambda instances, each drawing a 16dp Spark icon with a
 * localized content description: a close icon tinted with the theme's onSurface colour, and left
 * and right arrows labelled previous and next. Each lambda is built once, when the object is first
 * initialized, and each getter returns its field directly. Callers therefore get the same lambda
 * object on every call. Because the fields are public vars, reassigning one would change what
 * later getter calls return.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.pickupdropoffpointdetailsmap.R

object `ComposableSingletons$RenbeLioPointMapRouteKt` {
    @JvmField
    public var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        205721477,
        false,
        @Composable {
            // Only this icon passes a tint; the two arrow icons below omit it and use whatever
            // Icon applies when no tint is given.
            Icon(
                sparkIcon = SparkIcons.Close,
                contentDescription = stringResource(R.string.pickup_dropoff_point_content_description_close),
                modifier = Modifier.size(16.dp),
                tint = SparkTheme.colors.onSurface,
            )
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    public var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        108622252,
        false,
        @Composable {
            Icon(
                sparkIcon = SparkIcons.ArrowVerticalLeft,
                contentDescription = stringResource(R.string.pickup_dropoff_point_previous),
                modifier = Modifier.size(16.dp),
            )
        },
    ) as Function2<Composer, Int, Unit>

    @JvmField
    public var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2045939627,
        false,
        @Composable {
            // Same 16dp size and lack of tint as lambda_2, differing only in the arrow direction
            // and the next description.
            Icon(
                sparkIcon = SparkIcons.ArrowVerticalRight,
                contentDescription = stringResource(R.string.pickup_dropoff_point_next),
                modifier = Modifier.size(16.dp),
            )
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Returns the stored field rather than building a new lambda, so repeated calls yield the
     * identical instance.
     */
    internal fun getLambda_1(): Function2<Composer, Int, Unit> = lambda_1

    internal fun getLambda_2(): Function2<Composer, Int, Unit> = lambda_2

    internal fun getLambda_3(): Function2<Composer, Int, Unit> = lambda_3
}
