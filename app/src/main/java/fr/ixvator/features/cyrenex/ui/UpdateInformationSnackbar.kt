/*
 * Shows a short snackbar reporting the result of an information update: FormSuccess gives the
 * success text in valid colors, and any other event gives the failure text in error colors.
 */
package fr.ixvator.features.cyrenex.ui

import android.content.res.Resources
import androidx.compose.material3.SnackbarDuration
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.UpdateInformationEvent

internal suspend fun showUpdateInformationSnackbar(
    event: UpdateInformationEvent,
    snackbarHostState: SnackbarHostState,
    resources: Resources
) {
    // An equality test, so every event other than FormSuccess is reported as a failure.
    val message = resources.getString(
        if (event == UpdateInformationEvent.FormSuccess) {
            R.string.cyrenex_update_success
        } else {
            R.string.cyrenex_update_failed
        }
    )
    snackbarHostState.showSnackbar(
        SnackbarSparkVisuals(
            message = message,
            colors = if (event == UpdateInformationEvent.FormSuccess) {
                SnackbarColors.Valid
            } else {
                SnackbarColors.Error
            },
            duration = SnackbarDuration.Short
        )
    )
}
