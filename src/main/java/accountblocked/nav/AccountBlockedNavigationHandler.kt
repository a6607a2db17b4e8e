/*
 * Turns a navigation event into a call to AccountBlockedScreens.navigateToWithDefaults. The fixed
 * type given at construction picks the route and a one-entry argument bundle. The handler is
 * itself a function of Any, so callers invoke it with the raw event, and type decides both which
 * cast is applied and which screen is opened.
 */
package accountblocked.nav

import account.events.ToAddPhoneNumberEvent
import account.events.ToEnableTwoFactorAuthenticationEvent
import account.events.ToUnblockSuccessEvent
import app.config5.BundleFactory
import fr.ixvator.features.login.controller.accountblocked.NewPhoneNumberArguments
import fr.ixvator.features.login.controller.accountblocked.SuggestTwoFactorAuthenticationArguments

/**
 * Navigates to the account-blocked screen that matches [type]:
 * - Type `0`: [ToUnblockSuccessEvent] -> "AccountBlockedUnblockSuccess"
 * - Type `1`: [ToAddPhoneNumberEvent] -> "AccountBlockedNewPhoneNumber"
 * - else:     [ToEnableTwoFactorAuthenticationEvent] -> "AccountBlockedEnableTwoFactorAuthentication"
 */
class AccountBlockedNavigationHandler(
    private val type: Int,
    private val destinationProvider: () -> F4.B_2,
    private val navController: F4.E_2,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        // The event is cast to the class that matches type, so pairing a handler with the wrong
        // event class throws ClassCastException before any navigation happens. destinationProvider
        // is called anew on every navigation.
        when (type) {
            0 -> {
                event as ToUnblockSuccessEvent
                AccountBlockedScreens.navigateToWithDefaults(
                    navController, destinationProvider(),
                    "AccountBlockedUnblockSuccess",
                    BundleFactory.d(
                        "unblockSuccess" to event.actionsTaken,
                    ),
                )
            }
            1 -> {
                event as ToAddPhoneNumberEvent
                AccountBlockedScreens.navigateToWithDefaults(
                    navController, destinationProvider(),
                    "AccountBlockedNewPhoneNumber",
                    BundleFactory.d(
                        "newPhoneNumber:arguments" to NewPhoneNumberArguments(
                            event.maxSteps,
                            3,
                        ),
                    ),
                )
            }
            else -> {
                event as ToEnableTwoFactorAuthenticationEvent
                // Progress is currentStep converted to Float before dividing, so step 1 of 3 gives
                // about 0.33 rather than integer 0. A maxSteps of 0 yields Infinity or NaN, not an
                // exception.
                AccountBlockedScreens.navigateToWithDefaults(
                    navController, destinationProvider(),
                    "AccountBlockedEnableTwoFactorAuthentication",
                    BundleFactory.d(
                        "suggestTwoFactorAuth:arguments" to SuggestTwoFactorAuthenticationArguments(
                            event.requestId,
                            event.challenge,
                            event.currentStep.toFloat() / event.maxSteps,
                        ),
                    ),
                )
            }
        }
    }
}
