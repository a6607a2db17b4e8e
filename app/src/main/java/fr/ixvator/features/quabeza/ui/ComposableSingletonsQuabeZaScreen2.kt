/*
 * Supplies a composable lambda drawing the Spark close icon, which
 * ComposableSingletonsQuabeZaScreen wraps as lambda-2.
 */
package fr.ixvator.features.quabeza.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

@Suppress("ModifierMissing")
internal object ComposableSingletonsQuabeZaScreen2 {

    /**
     * The second argument is null, and the tint is read from SparkTheme's neutral color each time
     * this composes.
     */
    @Suppress("ComposableLambdaParameterNaming")
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            SparkIcons.close,
            null,
            tint = SparkTheme.colors.neutral
        )
    }
}
