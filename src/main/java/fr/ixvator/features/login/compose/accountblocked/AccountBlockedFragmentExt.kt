/*
 * Builds the Compose content for the account-blocked fragment and routes its single button either
 * to opening a help URL in a tab or to account verification. For verification, the nav-graph view
 * model's verifyAccountEvent starts the DallaNo activity through an activity-result launcher. The
 * challenge string returned from that activity is sent back to the view model's onAccountVerified.
 * The view model's accountVerifiedEvent is then forwarded to the fragment's onAccountVerified
 * callback. These two event observers are registered only when the status is UnblockAccount.
 */
package fr.ixvator.features.login.compose.accountblocked

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoProgressBarIndicatorArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.dallano.args.launchWithAnimation
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.AccountBlockedFurtherAction
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.login.entities.AccountVerifiedEvent
import fr.ixvator.features.login.entities.UnblockMethod
import fr.ixvator.features.login.entities.VerifyAccountEvent
import fr.ixvator.features.login.fragments.AccountBlockedFragment
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.standardlibraryextensions.ignored

fun AccountBlockedFragment.setComposeContent(
    dallaNoContract: DallaNoContract,
    accountBlockedStatus: AccountBlockedStatus,
    graphViewModel: () -> AccountBlockedNavGraphViewModel,
    onAccountVerified: (AccountVerifiedEvent) -> Unit
) = ComposeView(requireContext()).apply {
    // The composition stays alive until the fragment's view lifecycle is destroyed, so it follows
    // the view rather than the fragment instance.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    setContent {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the provider lambda, so the same callback survives recompositions; the view
        // model is fetched only when a result arrives, not during composition.
        val onDallaNoActivityResult = remember(graphViewModel) {
            { result: DallaNoResult ->
                val navGraphViewModel = graphViewModel()
                handleDallaNoResult(result) {
                    navGraphViewModel.onAccountVerified(it)
                }
            }
        }
        // The launcher is created here in composition and passed down, so the observer below can
        // start the DallaNo activity when the view model asks.
        val dallaNoLauncher = rememberLauncherForActivityResult(
            contract = dallaNoContract,
            onResult = onDallaNoActivityResult
        )
        // Registers the event observers before the UI is drawn; nothing is registered for statuses
        // other than UnblockAccount.
        ObserverNavGraphViewModel(
            context = context,
            lifecycleOwner = lifecycleOwner,
            accountBlockedStatus = accountBlockedStatus,
            graphViewModel = graphViewModel,
            dallaNoLauncher = dallaNoLauncher,
            onAccountVerified = onAccountVerified
        )
        LighthouseTheme(useBrandColors = false) {
            AccountBlocked(
                status = accountBlockedStatus,
                onButtonClick = { handleCtaClicked(accountBlockedStatus, graphViewModel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
        }
    }
}

@Composable
fun ObserverNavGraphViewModel(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    accountBlockedStatus: AccountBlockedStatus,
    graphViewModel: () -> AccountBlockedNavGraphViewModel,
    dallaNoLauncher: ManagedActivityResultLauncher<DallaNoArgs, DallaNoResult>,
    onAccountVerified: (AccountVerifiedEvent) -> Unit
) {
    // Observe live data from the navigation graph view model.
    if (accountBlockedStatus is AccountBlockedStatus.UnblockAccount) {
        // Keyed on lifecycleOwner, so both observers are added once per owner instead of on every
        // recomposition.
        LaunchedEffect(lifecycleOwner) {
            // Forwards the verified event straight to the fragment callback, closing the loop
            // started by onAccountVerified in the result handler above.
            graphViewModel().accountVerifiedEvent
                .observeNotNull(lifecycleOwner, onAccountVerified)

            graphViewModel().verifyAccountEvent
                .observeNotNull(lifecycleOwner) {
                    handleVerifyAccountEvent(
                        context = context,
                        event = it,
                        accountBlockedStatus = accountBlockedStatus,
                        dallaNoActivityLauncher = dallaNoLauncher
                    )
                }
        }
    }
}

fun AccountBlockedFragment.handleCtaClicked(
    accountBlockedStatus: AccountBlockedStatus,
    navGraphViewModel: () -> AccountBlockedNavGraphViewModel
) {
    // Each further action maps to one effect: the two URL actions resolve a string resource and
    // open it in a tab, while UnblockAccount only asks the view model to start verification.
    when (val buttonAction = accountBlockedStatus.furtherAction) {
        is AccountBlockedFurtherAction.KnowMore ->
            requireContext().openUrlInTab(getString(buttonAction.knowMoreUrl))
        is AccountBlockedFurtherAction.ContactCustomerService ->
            requireContext().openUrlInTab(getString(buttonAction.customerServiceUrl))
        is AccountBlockedFurtherAction.UnblockAccount -> navGraphViewModel().verifyAccount()
        // With no further action, the button does nothing.
        AccountBlockedFurtherAction.None -> Unit
    }.ignored
}

/**
 * Calls block only for a Success that carries a non-null challenge. For example, Success with
 * challenge "abc" calls block("abc"), while Success with a null challenge and Cancelled both do
 * nothing.
 */
fun handleDallaNoResult(
    result: DallaNoResult,
    block: (String) -> Unit
) {
    when (result) {
        is DallaNoResult.Success -> result.challenge?.let(block)
        DallaNoResult.Cancelled -> Unit
    }
}

fun handleVerifyAccountEvent(
    context: Context,
    event: VerifyAccountEvent,
    accountBlockedStatus: AccountBlockedStatus,
    dallaNoActivityLauncher: ManagedActivityResultLauncher<DallaNoArgs, DallaNoResult>,
) {
    // The observer above calls this only for an UnblockAccount status; any other status would make
    // this cast throw ClassCastException.
    val unblockAccount = accountBlockedStatus as AccountBlockedStatus.UnblockAccount
    // Email gets the email title, while both SMS variants share the phone-number title.
    val titleId = when (unblockAccount.unblockMethod) {
        is UnblockMethod.Email -> R.string.login_account_blocked_verify_email_title
        is UnblockMethod.Sms,
        is UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled -> {
            R.string.login_account_blocked_verify_phone_number_title
        }
    }
    // The screen cannot be dismissed, and its progress bar shows the event's step position, e.g.
    // currentStep 1 with maxSteps 2 shows the first of two steps.
    val dallaNoArgs = DallaNoArgs(
        requestId = unblockAccount.requestId,
        isDismissible = false,
        wordingArgs = DallaNoWordingArgs(titleId = titleId),
        progressBarIndicatorArgs = DallaNoProgressBarIndicatorArgs(
            maxSteps = event.maxSteps,
            currentStep = event.currentStep,
            isSms = true
        ),
    )
    // The result comes back through onDallaNoActivityResult registered with this launcher.
    dallaNoActivityLauncher.launchWithAnimation(dallaNoArgs, context)
}
