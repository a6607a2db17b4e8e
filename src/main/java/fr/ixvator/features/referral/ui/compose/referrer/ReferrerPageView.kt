/*
 * Renders the referrer screen from one ReferrerPageEvent, picking a branch by the event's kind.
 * Loading, failure and success states draw pages sized by the activity's window size class.
 * Closing and UserNotLogged draw nothing and only fire a caller callback through LaunchedEffect.
 * The caller's callbacks go through unchanged to the failure and success pages.
 */
package fr.ixvator.features.referral.ui.compose.referrer

import android.app.Activity
import android.net.Uri
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.features.referral.ui.ReferrerViewModel.ReferrerPageEvent
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralFailurePage
import fr.ixvator.features.referral.ui.compose.referral.ReferralLoadingPage
import fr.ixvator.libraries.applicationconfiguration.Configuration

@Composable
fun ReferrerPageView(
    activity: Activity,
    configuration: Configuration,
    openLoginCallback: (() -> Unit)? = null,
    event: ReferrerPageEvent,
    closeCallback: () -> Unit = {},
    buttonCallback: (ButtonAction) -> Unit = {},
    copyLinkCallback: (String) -> Unit = {},
    onClickLink: (Uri) -> Unit = {},
) {
    // Worked out from the activity's window and shared by every page drawn below.
    val wsc = calculateWindowSizeClass(activity = activity)
    when (event.event) {
        is ReferrerPageEvent.Event.None -> {
            // When there is no event and nothing is loading, the screen stays empty.
            if (event.isLoading) {
                ReferralLoadingPage(wsc)
            }
        }

        is ReferrerPageEvent.Event.Closing -> {
            // Runs once per Closing event, not again on each recomposition of this branch.
            LaunchedEffect(event.event) {
                closeCallback.invoke()
            }
        }

        is ReferrerPageEvent.Event.Failure -> {
            ReferralFailurePage(
                wsc = wsc,
                onCloseClick = closeCallback,
            )
        }

        is ReferrerPageEvent.Event.UserNotLogged -> {
            // Keyed on the event, so login opens once per UserNotLogged instance; with the default
            // null callback nothing happens.
            LaunchedEffect(event.event) {
                openLoginCallback?.invoke()
            }
        }

        is ReferrerPageEvent.Event.Success -> {
            // The explicit cast gets the Success type back, because the when subject is a property
            // read rather than a local value.
            ReferrerResponseSuccess(
                referrerPage = (event.event as ReferrerPageEvent.Event.Success).referrerPage,
                wsc = wsc,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback,
                copyLinkCallback = copyLinkCallback,
                onClickLink = onClickLink,
                configuration = configuration,
            )
        }
    }
}
