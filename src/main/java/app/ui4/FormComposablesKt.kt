/*
 * Shows a reminder section whose form launcher runs the success callback when the launched
 * activity returns, and adds an extension that empties a document node.
 */
package app.ui4

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dac7.ReminderStage
import app.home.compose.ReminderContent
import app.room.tracker.DocumentNode
import app.tax.form.ActivityResultContract2

@Composable
fun FormWithInfoPopup(
    stage: ReminderStage?,
    enabled: Boolean,
    onFormSuccess: () -> Unit,
    onInfoPopupShown: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The launcher is registered before the null check, so it exists on every composition whatever
    // the stage. Its callback ignores the returned result, so any result triggers onFormSuccess.
    val launcher = rememberLauncherForActivityResult(ActivityResultContract2()) {
        onFormSuccess()
    }
    // A null stage renders nothing, but the launcher is still kept.
    if (stage != null) {
        ReminderContent.ReminderSection(
            stage, enabled,
            onClickFormReminder = launcher,
            onInfoPopupShown = onInfoPopupShown,
            modifier = modifier
        )
    }
}

internal fun DocumentNode.clearFocus() {
    clear()
}
