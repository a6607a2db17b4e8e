/*
 * Two reusable composable lambdas that draw neutral-tinted Spark icons, the alert and the left
 * arrow, with null as the second argument. Being top-level vals, each lambda is created once and
 * can be passed as an icon slot.
 */
package fr.ixvator.features.obvenex.ui.views.vehicle

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.AlertOutline
import com.fenlelia.spark.icons.ArrowLeft
import com.fenlelia.spark.icons.SparkIcons

/**
 * Forces the small icon size; the arrow below keeps the Icon default size.
 */
internal val alertIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.AlertOutline,
        null,
        tint = SparkTheme.colors.neutral,
        size = IconSize.Small,
    )
}

internal val arrowLeftIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.ArrowLeft,
        null,
        tint = SparkTheme.colors.neutral,
    )
}
