/*
 * Shows loading as a dialog with the Loading tag. Dismissing it sends the Loading event to
 * onNavigation.
 */
package app.userreport.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.lambdas.DialogHost
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent

val loadingTag = SubmitReportEvent.Loading::class.simpleName.toString()

@Composable
fun LoadingScreen(
    onNavigation: (SubmitReportEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // No size modifier is added here, so sizing is left to the caller and DialogHost.
    val screenModifier = modifier
        .testTag(loadingTag)
    DialogHost(
        onDismiss = {
            onNavigation(SubmitReportEvent.Loading)
        },
        modifier = screenModifier,
        content = {
        },
    )
}
