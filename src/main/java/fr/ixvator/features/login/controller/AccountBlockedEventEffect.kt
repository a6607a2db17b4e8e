/*
 * Handles the one-shot event currently held in the new-phone-number screen state. It first reports
 * progress from the step arguments. It then either navigates to the phone-number assertion
 * destination or shows an error snackbar, and finally tells the view model the event was handled.
 * A None event returns early, so it is never reported as consumed. The state is read once per
 * call, so a new event is seen only when the function is called again.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoProgressBarIndicatorArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel

internal fun accountBlockedEventEffect(
    onProgressBarUpdate: (Float) -> Unit,
    arguments: NewPhoneNumberArguments,
    navController: NavHostController,
    dallaNoNavigator: DallaNoNavigator,
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    activity: FragmentActivity,
    viewModel: AccountBlockedNewPhoneNumberViewModel,
    state: State<AccountBlockedNewPhoneNumberState>,
) {
    // Progress is the current step divided by the total, computed as a float so it is not
    // truncated to 0. For example, stepNumber 2 and maxSteps 4 give 0.5. A maxSteps of 0 yields
    // Infinity or NaN rather than an exception.
    onProgressBarUpdate((arguments.stepNumber).toFloat() / arguments.maxSteps)

    state.value.event.let { event ->
        when (event) {
            // Nothing to handle, so the event is not consumed
            is AccountBlockedNewPhoneNumberState.Event.None -> return
            is AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber -> {
                // The next screen's indicator shows one step further, with maxSteps as the total:
                // step 2 of 4 here becomes step 3 of 4 there. The login cookie and the event's
                // requestId travel in the same bundle.
                navigateTo(
                    navController = navController,
                    route = Destination.AccountBlocked.AccountBlockedNewPhoneNumberAssertion.name,
                    argument = bundleOf(
                        "secureLoginCookie:arguments" to arguments.secureLoginCookie,
                        dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                            requestId = event.requestId,
                            wordingsArgs = DallaNoWordingArgs(title = R.string.login_account_blocked_new_phone_number_validate_code_title),
                            progressBarIndicatorArgs = DallaNoProgressBarIndicatorArgs(
                                stepNumber = arguments.maxSteps,
                                currentStep = arguments.stepNumber + 1,
                                displayProgressIndicator = true,
                            ),
                        ),
                    ),
                )
            }

            is AccountBlockedNewPhoneNumberState.Event.NetworkError -> {
                // The three error branches differ only in the message string, which is resolved
                // from the activity before being wrapped in an error snackbar event.
                activity.getString(R.string.login_network_error).let {
                    onSnackbarEvent(SnackBarEvent.Error(message = it))
                }
            }

            is AccountBlockedNewPhoneNumberState.Event.TechnicalError -> {
                activity.getString(R.string.login_technical_error).let {
                    onSnackbarEvent(SnackBarEvent.Error(message = it))
                }
            }

            is AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError -> {
                activity.getString(R.string.login_too_many_attempts_error).let {
                    onSnackbarEvent(SnackBarEvent.Error(message = it))
                }
            }
        }
        // This is reached for every event except None, after its navigation or snackbar has been
        // triggered, so the view model learns the event has been handled.
        viewModel.onEventConsumed()
    }
}
