/*
 * Shows the reason picker inside the shared scaffold, filling the screen and tagged with the
 * SelectReason event name. The list state and the selection callback go straight into the content.
 */
package app.userreport.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.messaging.ScreenLambda
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import fr.ixvator.features.userreport.viewmodel.ReasonListState
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent

/**
 * This follows the same naming scheme as the other screen tags: the event class's simple name.
 */
val selectReasonTag = SubmitReportEvent.SelectReason::class.simpleName.toString()

@Composable
fun SelectReasonScreen(
    state: ReasonListState,
    onReasonSelected: (UserReportReasonUiModel) -> Unit,
    modifier: Modifier = Modifier,
    onNavigation: (SubmitReportEvent) -> Unit,
) {
    // The caller's modifier comes first, so the tag and full size are added on top of whatever the
    // caller passed.
    val screenModifier = modifier
        .testTag(selectReasonTag)
        .fillMaxSize()
    AdOptionsScaffold(
        modifier = screenModifier,
        topBar = {
        },
        bottomBar = {
        },
        content = {
            ScreenLambda(
                state = state,
                onReasonSelected = onReasonSelected,
            )
        },
    )
}
