/*
 * Holds what a snackbar shows: text, a dismiss callback, optional icon and colors, and an optional
 * cancel action.
 */
package fr.ixvator.features.dashboardads.online.model

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.common.android.TextResource

data class SnackbarUi(
    val text: TextResource,
    val onDismiss: () -> Unit,
    val icon: SparkIcon? = null,
    val colors: SnackbarColors = SnackbarColors.Default,
    val cancelableSnackBarUi: CancelableSnackBarUi? = null
) {
    /**
     * When present, pairs the cancel label with the callback run on cancel.
     */
    data class CancelableSnackBarUi(
        val cancelText: TextResource,
        val onCancel: () -> Unit
    )
}
