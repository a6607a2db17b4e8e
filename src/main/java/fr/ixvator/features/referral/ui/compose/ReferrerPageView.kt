/*
 * Shows the referral page that matches the view model's current state: a failure page, a loading
 * spinner, the success content, or no content at all while it fires a close or login callback.
 * Reading state.value during composition makes this recompose whenever the state changes. Every
 * callback is optional, and a null one simply does nothing.
 */
package fr.ixvator.features.referral.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import fr.ixvator.features.referral.ui.ReferrerViewModel
import fr.ixvator.libraries.applicationconfiguration.Configuration

@Composable
public fun ReferrerPageView(
    context: Context,
    configuration: Configuration,
    openLoginCallback: (() -> Unit)? = null,
    state: State<ReferrerViewModel.ReferrerPageState>,
    closeCallback: (() -> Unit)? = null,
    copyLinkCallback: ((link: String) -> Unit)? = null,
    buttonCallback: ((buttonAction: ButtonAction?) -> Unit)? = null
) {
    when (val value = state.value) {
        is ReferrerViewModel.ReferrerPageState.Closing -> {
            // Keying the effect on the Closing value runs closeCallback once when this state
            // arrives, not on each recomposition; only a key not equal to the last one launches it
            // again.
            LaunchedEffect(value) {
                closeCallback?.invoke()
            }
        }
        is ReferrerViewModel.ReferrerPageState.Failure -> {
            ReferralFailurePage(closeCallback)
        }
        is ReferrerViewModel.ReferrerPageState.Loading -> {
            ReferralLoadingPage()
        }
        // UserNotLogged is matched by equality rather than a type check, and this branch draws
        // nothing; its effect asks the host to open login once per state value.
        ReferrerViewModel.ReferrerPageState.UserNotLogged -> {
            LaunchedEffect(value) {
                openLoginCallback?.invoke()
            }
        }
        is ReferrerViewModel.ReferrerPageState.Success -> {
            ReferrerResponseSuccess(
                referrerPage = value.referrerPage,
                closeCallback = closeCallback,
                copyLinkCallback = copyLinkCallback,
                buttonCallback = buttonCallback,
                context = context,
                configuration = configuration
            )
        }
    }
}
