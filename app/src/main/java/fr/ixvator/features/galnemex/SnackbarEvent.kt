/*
 * Models snackbar messages as three variants that differ only in their default colors and start
 * icon, so callers usually pass just the message. Only Success shows an icon by default.
 */
package fr.ixvator.features.galnemex

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline

sealed interface SnackbarEvent {

    val message: String
    val startIcon: SparkIcon?
    val colors: SnackbarColors

    /**
     * Here colors comes before startIcon, unlike Info and Error, so positional arguments after
     * message mean different things across the variants.
     */
    data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid,
        override val startIcon: SparkIcon? = SparkIcons.validOutline,
    ) : SnackbarEvent

    data class Info(
        override val message: String,
        override val startIcon: SparkIcon? = null,
        override val colors: SnackbarColors = SnackbarColors.Default,
    ) : SnackbarEvent

    data class Error(
        override val message: String,
        override val startIcon: SparkIcon? = null,
        override val colors: SnackbarColors = SnackbarColors.Error,
    ) : SnackbarEvent
}
