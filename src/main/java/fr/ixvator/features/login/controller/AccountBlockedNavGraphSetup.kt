/*
 * Prepares the account-blocked navigation graph. It reports the initial progress from the step
 * arguments, then observes the graph view model's phone-number events, tied to the given lifecycle
 * owner. A ToUnblockSuccess event leads to the unblock-success screen, a
 * ToEnableTwoFactorAuthentication event leads to the enable-two-factor screen, and any other event
 * is ignored. Both navigations remove the phone-number assertion screen from the back stack.
 */
package fr.ixvator.features.login.controller

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.entities.AddPhoneNumberEvent
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

internal fun accountBlockedNavGraphSetup(
    onProgressBarUpdate: (Float) -> Unit,
    dallaNoArgs: DallaNoArgs,
    graphViewModel: AccountBlockedNavGraphViewModel,
    lifecycleOwner: LifecycleOwner,
    navController: NavHostController,
) {
    // For example, currentStep 1 of stepNumber 3 gives about 0.33. A stepNumber of 0 yields
    // Infinity or NaN.
    onProgressBarUpdate((dallaNoArgs.progressBarIndicatorArgs.currentStep).toFloat() / dallaNoArgs.progressBarIndicatorArgs.stepNumber)

    graphViewModel.phoneNumberEvent.observeNotNull(lifecycleOwner) { event ->
        if (event is AddPhoneNumberEvent.ToUnblockSuccess) {
            navigateTo(
                navController = navController,
                route = Destination.AccountBlocked.AccountBlockedUnblockSuccess.name,
                argument = bundleOf(
                    "unblockSuccess" to event.actionsTaken,
                ),
                navOptions = navOptions {
                    // Popping up to and including the assertion destination means going back from
                    // the success screen skips the code assertion step.
                    popUpTo(Destination.AccountBlocked.AccountBlockedNewPhoneNumberAssertion.name) {
                        inclusive = true
                    }
                },
            )
        } else if (event is AddPhoneNumberEvent.ToEnableTwoFactorAuthentication) {
            // Here progress comes from the event itself rather than the graph arguments; for
            // example, step 3 of 4 gives 0.75.
            navigateTo(
                navController = navController,
                route = Destination.AccountBlocked.AccountBlockedEnableTwoFactorAuth.name,
                navOptions = navOptions {
                    popUpTo(Destination.AccountBlocked.AccountBlockedNewPhoneNumberAssertion.name) {
                        inclusive = true
                    }
                },
                argument = bundleOf(
                    "suggestTwoFactorAuth:arguments" to SuggestTwoFactorAuthenticationArguments(
                        requestId = event.requestId,
                        challenge = event.challenge,
                        secureLoginCookie = event.secureLoginCookie,
                        progress = event.currentStep.toFloat() / event.maxSteps,
                    ),
                ),
            )
        }
    }
}
