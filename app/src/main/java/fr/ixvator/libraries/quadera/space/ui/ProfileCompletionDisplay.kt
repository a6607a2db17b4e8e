package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

/**
 * Small close icon.
 */
internal val profileCompletionDisplayLambda1: @Composable () -> Unit = {
    val size = IconSize.Small
    Icon(
        sparkIcon = SparkIcons.close,
        contentDescription = null,
        size = size
    )
}
