/*
 * Describes a snackbar to show as message text, an optional leading icon and a colour set; Success
 * and Error fill the icon and colours with defaults.
 */
package fr.ixvator.features.accountpassword

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline

sealed interface SnackBarEvent {
    val message: String
    val startIcon: SparkIcon?
    val colors: SnackbarColors

    data class Success(
        override val message: String,
        override val colors: SnackbarColors = SnackbarColors.Valid,
        override val startIcon: SparkIcon? = SparkIcons.validOutline,
    ) : SnackBarEvent

    /**
     * Unlike Success, Error shows no leading icon unless one is passed.
     */
    data class Error(
        override val message: String,
        override val startIcon: SparkIcon? = null,
        override val colors: SnackbarColors = SnackbarColors.Error,
    ) : SnackBarEvent
}
