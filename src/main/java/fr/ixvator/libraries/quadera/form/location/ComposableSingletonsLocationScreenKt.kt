/*
 * Holds two composable lambdas in object fields, so each is created once and every caller gets the
 * same instance.
 */
package fr.ixvator.libraries.quadera.form.location

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.pinOutline

// Shared composable lambdas used by the location search bar
object `ComposableSingletons$LocationScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        SearchBarPlaceholder()
    }

    /**
     * A null contentDescription leaves the pin out of accessibility announcements and treats it as
     * decorative.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            SparkIcons.pinOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
        )
    }
}
