/*
 * Routes each password-updated outcome to its next account-blocked screen: adding a phone number,
 * the unblock success screen, or the two-factor suggestion. Each branch builds its bundle under
 * its own key, so the target screen must read that same key.
 */
package fr.ixvator.features.login.controller

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import fr.ixvator.features.login.controller.Destination.AccountBlocked.AccountBlockedEnableTwoFactorAuth
import fr.ixvator.features.login.controller.Destination.AccountBlocked.AccountBlockedNewPhoneNumber
import fr.ixvator.features.login.controller.Destination.AccountBlocked.AccountBlockedUnblockSuccess
import fr.ixvator.features.login.entities.PasswordUpdatedEvent

class PasswordUpdatedNavigation(
    private val navController: NavHostController
) : (PasswordUpdatedEvent) -> Unit {

    override fun invoke(event: PasswordUpdatedEvent) {
        // Each event subtype maps to exactly one destination.
        when (event) {
            is PasswordUpdatedEvent.ToAddPhoneNumber -> {
                // The phone number screen gets the raw step counts plus the secure login cookie,
                // not a precomputed fraction.
                navigateTo(
                    navController = navController,
                    route = AccountBlockedNewPhoneNumber.name,
                    args = bundleOf(
                        "newPhoneNumber:arguments" to NewPhoneNumberArguments(
                            maxSteps = event.maxSteps,
                            currentStep = event.currentStep,
                            secureLoginCookie = event.secureLoginCookie
                        )
                    )
                )
            }

            is PasswordUpdatedEvent.ToUnblockSuccess -> {
                // Only the actions taken are passed, under the unblockSuccess key.
                navigateTo(
                    navController = navController,
                    route = AccountBlockedUnblockSuccess.name,
                    args = bundleOf(
                        "unblockSuccess" to event.actionsTaken
                    )
                )
            }

            is PasswordUpdatedEvent.ToEnableTwoFactorAuthentication -> {
                // Here progress is precomputed as a float fraction, so step 3 of 4 gives 0.75. The
                // request id, challenge and cookie are passed alongside it for the next call.
                navigateTo(
                    navController = navController,
                    route = AccountBlockedEnableTwoFactorAuth.name,
                    args = bundleOf(
                        "suggestTwoFactorAuth:arguments" to SuggestTwoFactorAuthenticationArguments(
                            requestId = event.requestId,
                            challenge = event.challenge,
                            stepNumber = event.currentStep / event.maxSteps.toFloat(),
                            secureLoginCookie = event.secureLoginCookie
                        )
                    )
                )
            }
        }
    }
}
