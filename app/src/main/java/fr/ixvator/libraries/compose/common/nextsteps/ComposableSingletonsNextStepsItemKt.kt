/*
 * Holds two composable lambdas as fields of one object, so each is built once and shared by all
 * readers.
 */
package fr.ixvator.libraries.compose.common.nextsteps

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.compose.common.SpaceSize

internal object ComposableSingletonsNextStepsItemKt {

    /**
     * Check icon with no content description, padded and tinted from the theme.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            SparkIcons.Check,
            null,
            Modifier.padding(SpaceSize.small),
            SparkTheme.colors.onMainContainer
        )
    }

    /**
     * Emits nothing.
     */
    val `lambda-2`: @Composable () -> Unit = {
    }
}
