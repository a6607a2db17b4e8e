/*
 * Carries the message, optional title and icon, action label and duration a snackbar shows,
 * implementing Material's SnackbarData so it can go wherever that type is expected; duration
 * defaults to Short.
 */
package fr.ixvator.libraries.compose.components.snackbars

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.vector.ImageVector

@Stable
class SnackbarBrikkeData(
    override val message: String,
    val title: String? = null,
    val icon: ImageVector? = null,
    override val actionLabel: String? = null,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
) : SnackbarData {
    override fun performAction() {}

    override fun dismiss() {}
}
