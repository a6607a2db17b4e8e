/*
 * Declares back-arrow and more-menu icon lambdas in neutral tint for a header. The back icon fixes
 * its size to IconSize.Medium, while the more-menu icon leaves size to the Icon default.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.ArrowLeft
import com.fenlelia.spark.icons.MoreMenuVertical
import com.fenlelia.spark.icons.SparkIcons

internal val headerMotionBackIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.ArrowLeft,
        contentDescription = null,
        tint = SparkTheme.colors.neutral,
        size = IconSize.Medium,
    )
}

internal val headerMotionMoreIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.MoreMenuVertical,
        contentDescription = null,
        tint = SparkTheme.colors.neutral,
    )
}
