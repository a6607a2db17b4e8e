/*
 * Holds the text, icon, color intent, style and action flags one snackbar is drawn with, adding
 * icon, intent, style and withCloseIcon to the SnackbarVisuals properties.
 */
package app.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import app.button.ButtonState

internal class SnackbarVisualsImpl(
    override val message: String,
    val icon: ButtonState? = null,
    val intent: SemanticColor = SemanticColor.Neutral,
    val style: BadgeStyle = BadgeStyle.Tinted,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    val withCloseIcon: Boolean = false,

    /**
     * duration to control how long snackbar will be shown
     */
    override val duration: SnackbarDuration = SnackbarDuration.Short
) : SnackbarVisuals
