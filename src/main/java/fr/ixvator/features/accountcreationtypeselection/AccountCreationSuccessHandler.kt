/*
 * Turns a successful account-type event into a launch of the GalneMex flow through the Activity's
 * result launcher. The subtype picks the flow: Classic opens Full, SocialLogin opens Minimal with
 * its credential id, and ExistingEmail opens Lightweight with its request and credential ids.
 * Every flow carries the Activity's isLinkedAccount argument.
 */
package fr.ixvator.features.accountcreationtypeselection

import fr.ixvator.features.galnemex.GalneMexArgs
import app.dalbevo.GalneMexIntentFactory

internal class AccountCreationSuccessHandler(
    private val receiver: AccountCreationTypeSelectionActivity
) : (AccountCreationTypeSelectionState.Event.Success) -> Unit {

    override fun invoke(success: AccountCreationTypeSelectionState.Event.Success) {
        val launcher = receiver.galneMexLauncher
        // The compiler requires a branch for each Success subtype, so adding one fails to build
        // until it is routed here.
        when (success) {
            is AccountCreationTypeSelectionState.Event.Success.Classic -> {
                // The cast throws ClassCastException if the navigator returns another type; launch
                // options are passed as null.
                launcher.launch(
                    (receiver.galneMexNavigator.get() as GalneMexIntentFactory).newIntent(
                        GalneMexArgs(
                            GalneMexArgs.Flow.Full(receiver.args.isLinkedAccount)
                        )
                    ),
                    null
                )
            }

            is AccountCreationTypeSelectionState.Event.Success.SocialLogin -> {
                launcher.launch(
                    (receiver.galneMexNavigator.get() as GalneMexIntentFactory).newIntent(
                        GalneMexArgs(
                            GalneMexArgs.Flow.Minimal(success.credentialId, receiver.args.isLinkedAccount)
                        )
                    ),
                    null
                )
            }

            is AccountCreationTypeSelectionState.Event.Success.ExistingEmail -> {
                // Arguments are positional: requestId comes before credentialId.
                launcher.launch(
                    (receiver.galneMexNavigator.get() as GalneMexIntentFactory).newIntent(
                        GalneMexArgs(
                            GalneMexArgs.Flow.Lightweight(
                                success.requestId,
                                success.credentialId,
                                receiver.args.isLinkedAccount
                            )
                        )
                    ),
                    null
                )
            }
        }
    }
}
