/*
 * Holds two composable lambdas, each created once when the object initializes and cast to a plain
 * composable function type, so callers can pass the same instance as a content slot on every
 * composition.
 */
package fr.ixvator.features.adview.verticals.common.gallery

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.icons.NoPhoto
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.adviewshared.R

/**
 * Shared composable lambdas used by the ad view gallery: the 360° badge and the "no photo" placeholder.
 */
@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$AdViewGalleryKt` {
    /**
     * Its block captures no outer values, so the lambda is built with tracking turned off.
     */
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = -1043172641,
        tracked = false,
        block = @Composable {
            // Passes null as the second argument and pads only the left and right sides by 12 dp.
            Illustration(
                R.drawable.adview_ic_360,
                null,
                modifier = Modifier
                    .padding(horizontal = 12.dp),
            )
        },
    ) as @Composable () -> Unit

    internal var `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        key = 122000811,
        tracked = false,
        block = @Composable {
            // Tints the icon with the theme background colour, read during composition, and pads
            // it 64 dp on every side within the space its caller gives.
            Illustration(
                SparkIcons.NoPhoto,
                null,
                modifier = Modifier
                    .padding(64.dp),
                colorFilter = ColorFilter.tint(SparkTheme.colors.background),
            )
        },
    ) as @Composable () -> Unit
}
