/*
 * Groups a snackbar's message, display duration and semantic colour intent into one value.
 */
package app.savedsearch2

import androidx.compose.material3.SnackbarDuration
import app.snackbar.SemanticColor

 internal data class SyncStatusSnackBarVisuals(
    val message: String,
    val duration: SnackbarDuration,
    val intent: SemanticColor
)
