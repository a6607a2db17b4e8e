/*
 * Handles a click on the blocked-account further action. Depending on the action kind, it does
 * nothing, opens a URL from a string resource in a tab, or navigates to identity assertion. When
 * it navigates, it builds verification screen arguments from the unblock status. The status is
 * fixed at construction, so every click reads the same status.
 */
package fr.ixvator.features.login.controller

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoProgressBarIndicatorArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.R
import fr.ixvator.features.login.controller.Destination.AccountBlocked.AccountBlockedIdentityAssertion
import fr.ixvator.features.login.entities.AccountBlockedFurtherAction
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.login.entities.UnblockMethod

class FurtherActionClickHandler(
    private val accountBlockedStatus: AccountBlockedStatus,
    private val context: Context,
    private val navController: NavHostController,
    private val dallaNoNavigator: DallaNoNavigator
) : () -> Unit {

    override fun invoke() {

        // Copying the property into a local val lets each when branch smart-cast it to its action
        // subtype.
        val furtherAction = accountBlockedStatus.furtherAction

        when (furtherAction) {
            is AccountBlockedFurtherAction.None -> {
                // nothing happens
            }
            is AccountBlockedFurtherAction.KnowMore -> {
                // The action holds a string resource id, which is resolved through the context
                // before the URL is opened.
                context.openUrlInTab(context.getString(furtherAction.knowMoreUrl))
            }
            is AccountBlockedFurtherAction.ContactCustomerService -> {
                context.openUrlInTab(context.getString(furtherAction.customerServiceUrl))
            }
            is AccountBlockedFurtherAction.UnblockAccount -> {
                // Precondition: an UnblockAccount action must come with an UnblockAccount status,
                // and any other status subtype makes this cast throw ClassCastException.
                val unblockAccountStatus = accountBlockedStatus as AccountBlockedStatus.UnblockAccount
                val currentStep = unblockAccountStatus.unblockMethod.verifyAccountStep.stepNumber
                val maxSteps = unblockAccountStatus.unblockMethod.verifyAccountStep.maxSteps
                // The request id and progress go into DallaNoArgs under the navigator's own bundle
                // key. The progress args take maxSteps first, then the current step converted to
                // Int.
                navigateTo(
                    navController = navController,
                    route = AccountBlockedIdentityAssertion.name,
                    args = bundleOf(
                        dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                            currentRequestId = unblockAccountStatus.requestId,
                            progressBarIndicatorArgs = DallaNoProgressBarIndicatorArgs(
                                maxSteps,
                                currentStep.toInt()
                            ),
                            dallaNoWordingArgs = DallaNoWordingArgs(
                                titleRes = when (unblockAccountStatus.unblockMethod) {
                                    is UnblockMethod.Email -> {
                                        // Email unblocking uses the email title. This when has no
                                        // else, so each new UnblockMethod subtype needs its own
                                        // branch before it compiles.
                                        R.string.login_account_blocked_verify_email_title
                                    }

                                    is UnblockMethod.Sms,
                                    is UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled -> {
                                        // Both SMS methods, with or without two-factor
                                        // authentication already enabled, share the phone number
                                        // title.
                                        R.string.login_account_blocked_verify_phone_number_title
                                    }
                                }
                            )
                        )
                    )
                )
            }
        }
    }
}
