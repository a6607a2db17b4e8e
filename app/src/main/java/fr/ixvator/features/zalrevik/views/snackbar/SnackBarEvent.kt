/*
 * Snackbar instruction: either show nothing, or show a message with an optional icon and colors.
 */
package fr.ixvator.features.zalrevik.views.snackbar

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon

sealed interface SnackBarEvent {
    object None : SnackBarEvent

    /**
     * Only message is required; icon defaults to none.
     */
    data class Display(
        val icon: SparkIcon? = null,
        val message: String,
        val colors: SnackbarColors = SnackbarColors.Default,
    ) : SnackBarEvent
}
