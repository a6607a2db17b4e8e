/*
 * Turns each success event into a launch of galneMexLauncher with an intent built by
 * dallaTraNavigator; only the flow argument differs between branches. SocialLogin gives
 * Flow.Minimal with its credentialId. ExistingEmail gives Flow.Lightweight with requestId and
 * credentialId. Classic gives Flow.Full with an email. Every branch passes lazyLinkedAccount.value
 * as the navigation source and args.isLinkedAccount from the activity.
 */
package fr.ixvator.features.accountcreationtypeselection

import app.accounttype.ExistingEmail
import fr.ixvator.features.dallatra.DallaTraArgs

/**
 * Written as a function type, so an instance can be called directly with a Success event. It holds
 * the activity and reads the launcher, navigator and args on each call, so it uses their values at
 * invoke time.
 */
internal class SuccessNavigationHandler(private val activity: AccountCreationTypeSelectionActivity) : (AccountCreationTypeSelectionState.Event.Success) -> Unit {

    override fun invoke(success: AccountCreationTypeSelectionState.Event.Success) = with(activity) {
        // In the Classic branch, the email comes from args only when args is an ExistingEmail; for
        // any other args an empty string is passed to Flow.Full.
        when (success) {
            is AccountCreationTypeSelectionState.Event.Success.SocialLogin -> galneMexLauncher.launch(
                dallaTraNavigator.get()
                    .createIntent(
                        args = DallaTraArgs(
                            navigationSource = lazyLinkedAccount.value,
                            flow = DallaTraArgs.Flow.Minimal(
                                credentialId = success.credentialId,
                                isLinkedAccount = args.isLinkedAccount
                            )
                        )
                    )
            )

            is AccountCreationTypeSelectionState.Event.Success.ExistingEmail -> galneMexLauncher.launch(
                dallaTraNavigator.get()
                    .createIntent(
                        args = DallaTraArgs(
                            navigationSource = lazyLinkedAccount.value,
                            flow = DallaTraArgs.Flow.Lightweight(
                                requestId = success.requestId,
                                credentialId = success.credentialId,
                                isLinkedAccount = args.isLinkedAccount
                            )
                        )
                    )
            )

            is AccountCreationTypeSelectionState.Event.Success.Classic ->
                galneMexLauncher.launch(
                    dallaTraNavigator.get()
                        .createIntent(
                            args = DallaTraArgs(
                                navigationSource = lazyLinkedAccount.value,
                                flow = DallaTraArgs.Flow.Full(
                                    email = (args as? ExistingEmail)?.email ?: "",
                                    isLinkedAccount = args.isLinkedAccount
                                )
                            )
                        )
                )
        }
    }
}
