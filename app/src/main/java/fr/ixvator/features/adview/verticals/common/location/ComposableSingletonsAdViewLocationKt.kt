package fr.ixvator.features.adview.verticals.common.location

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.homeFill

/**
 * Singleton objects to provide Composable lambdas and support caching.
 *
 * This object contains pre-created instances of Composable functions so we can work with cached in Composer code.
 */
internal object ComposableSingletonsAdViewLocationKt {

    /**
     * A Composable lambda expression that draws a small home icon centered in a padded box.
     *
     * This lambda is cached, ensuring that it is created once and reused.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Box(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                SparkIcons.homeFill,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                size = IconSize.Small
            )
        }
    }
}
