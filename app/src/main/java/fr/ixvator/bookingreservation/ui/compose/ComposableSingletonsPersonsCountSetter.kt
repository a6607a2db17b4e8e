/*
 * Holds two composable lambdas, each drawing a large spark icon with no content description: one a
 * minus outline, one a plus outline. They are fields of a single object, so each lambda is one
 * instance that can be reused.
 */
package fr.ixvator.bookingreservation.ui.compose

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addOutline
import com.fenlelia.spark.icons.removeOutline

/**
 * The suppressions silence the naming checks that would flag the backticked object name with its
 * dollar sign.
 */
@Suppress("ktlint:standard:class-naming", "ClassName")
internal object `ComposableSingletons$PersonsCountSetterKt` {
    // Icon content of the decrement button
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            sparkIcon = SparkIcons.removeOutline,
            contentDescription = null,
            size = IconSize.Large,
        )
    }

    // Icon content of the increment button
    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(
            sparkIcon = SparkIcons.addOutline,
            contentDescription = null,
            size = IconSize.Large,
        )
    }
}
