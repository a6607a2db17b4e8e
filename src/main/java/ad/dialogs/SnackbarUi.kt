/*
 * Describes a snackbar: its text resource, dismiss callback, optional icon and semantic color.
 */
package ad.dialogs

import app.snackbar.SemanticColor

internal data class SnackbarUi(
    val textRes: Int,
    val onDismiss: () -> Unit,
    val icon: Int? = null,
    val intent: SemanticColor,
)
