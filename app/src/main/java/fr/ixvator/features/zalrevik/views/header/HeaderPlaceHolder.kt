package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.ArrowLeft
import com.fenlelia.spark.icons.MoreMenuVertical
import com.fenlelia.spark.icons.SparkIcons

/**
 * Back arrow for the placeholder header, tinted neutral. The content description is null, so
 * screen readers announce nothing for the icon itself.
 */
internal val headerPlaceHolderBackIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.ArrowLeft,
        contentDescription = null,
        tint = SparkTheme.colors.neutral,
    )
}

/**
 * Overflow menu icon for the placeholder header, using the same neutral tint and null content
 * description as the back arrow.
 */
internal val headerPlaceHolderMoreIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.MoreMenuVertical,
        contentDescription = null,
        tint = SparkTheme.colors.neutral,
    )
}
