/*
 * Holds two composable lambdas that draw large plus and minus icons from the Spark icon set, each
 * with a localized accessibility description, for use as increase and decrease controls.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addOutline
import com.fenlelia.spark.icons.removeOutline
import fr.ixvator.bookingreservation.R

/**
 * The string resource is read inside the lambda, so each composition takes the description in the
 * current locale.
 */
internal val increaseIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.addOutline,
        contentDescription = stringResource(R.string.booking_reservation_increase_icon_content_description),
        size = IconSize.Large,
    )
}

/**
 * Uses the same Large size as increaseIcon, so the pair renders at matching dimensions.
 */
internal val decreaseIcon: @Composable () -> Unit = {
    Icon(
        SparkIcons.removeOutline,
        contentDescription = stringResource(R.string.booking_reservation_decrease_icon_content_description),
        size = IconSize.Large,
    )
}
