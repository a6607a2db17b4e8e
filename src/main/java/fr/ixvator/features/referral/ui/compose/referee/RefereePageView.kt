/*
 * Renders the referee screen by reading the view model's page state and showing a failure, loading
 * or success page to match. The activity's window size class is computed once and handed to
 * whichever page is shown. The close, button and link callbacks default to no-ops and are only
 * forwarded to the pages.
 */
package fr.ixvator.features.referral.ui.compose.referee

import android.app.Activity
import android.net.Uri
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import fr.ixvator.features.referral.ui.RefereeViewModel
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralFailurePage
import fr.ixvator.features.referral.ui.compose.referral.ReferralLoadingPage

@Composable
fun RefereePageView(
    state: State<RefereeViewModel.RefereePageState>,
    activity: Activity,
    closeCallback: () -> Unit = {},
    buttonCallback: (ButtonAction) -> Unit = {},
    onClickLink: (Uri) -> Unit = {}
) {
    // Shared by all three branches, so each page lays out for the same window size.
    val windowSizeClass = calculateWindowSizeClass(activity)

    // Binding the value lets the Success branch smart-cast to read refereePage. Reading
    // state.value here makes this composable recompose when the state changes.
    when (val currentState = state.value) {
        // Only the close callback reaches the failure page.
        RefereeViewModel.RefereePageState.Failure -> ReferralFailurePage(
            windowSizeClass = windowSizeClass,
            closeCallback = closeCallback
        )
        // Gets no callbacks, so nothing here lets the user close or act while loading.
        RefereeViewModel.RefereePageState.Loading -> ReferralLoadingPage(
            windowSizeClass = windowSizeClass
        )
        is RefereeViewModel.RefereePageState.Success -> RefereeResponseSuccess(
            refereePage = currentState.refereePage,
            windowSizeClass = windowSizeClass,
            closeCallback = closeCallback,
            buttonCallback = buttonCallback,
            onClickLink = onClickLink
        )
    }
}
