/*
 * Shows the already-reported state as a full-screen dialog. Dismissing it sends the
 * AlreadyReported event to the caller's navigation callback, which decides where the flow goes
 * next.
 */
package app.userreport.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.lambdas.DialogHost
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent

/**
 * The tag is the event class's simple name, and toString turns a null name into the text "null"
 * rather than failing.
 */
val alreadyReportedTag = SubmitReportEvent.AlreadyReported::class.simpleName.toString()

@Composable
fun AlreadyReportedScreen(
    onNavigation: (SubmitReportEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenModifier = modifier
        .testTag(alreadyReportedTag)
        .fillMaxSize()
    DialogHost(
        onDismiss = {
            onNavigation(SubmitReportEvent.AlreadyReported)
        },
        modifier = screenModifier,
        footer = {
        },
        content = {
            ReportDetailsInputLambda(
            )
        },
    )
}
