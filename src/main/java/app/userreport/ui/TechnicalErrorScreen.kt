/*
 * Shows a technical error as a dialog tagged with the TechnicalError event name. Dismissing it
 * sends that event to onNavigation.
 */
package app.userreport.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.lambdas.DialogHost
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent

val technicalErrorTag = SubmitReportEvent.TechnicalError::class.simpleName.toString()

@Composable
fun TechnicalErrorScreen(
    onRetry: () -> Unit,
    onNavigation: (SubmitReportEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // No size modifier is added here, so the dialog's size is left to the caller and DialogHost.
    val screenModifier = modifier
        .testTag(technicalErrorTag)
    DialogHost(
        onDismiss = {
            onNavigation(SubmitReportEvent.TechnicalError)
        },
        modifier = screenModifier,
        footer = {
        },
        content = {
        },
    )
}
