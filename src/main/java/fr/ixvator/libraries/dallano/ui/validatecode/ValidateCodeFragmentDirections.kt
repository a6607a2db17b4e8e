/*
 * Exposes two navigation actions available from the code-validation screen. Each one builds a
 * NavDirections by passing its arguments unchanged to the matching MainGraphDirections function.
 * The private constructor leaves the companion functions as the only entry points.
 */
package fr.ixvator.libraries.dallano.ui.validatecode

import androidx.navigation.NavDirections
import fr.ixvator.libraries.dallano.MainGraphDirections
import fr.ixvator.libraries.dallano.client.DallaNoAnimationArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

class ValidateCodeFragmentDirections private constructor() {
    companion object {
        fun toValidateCodeFragment(
            wordingArgs: DallaNoWordingArgs,
            animationArgs: DallaNoAnimationArgs,
            requestId: String,
            clientId: String,
            shouldCallReceiveCode: Boolean
        ): NavDirections = MainGraphDirections.toValidateCodeFragment(wordingArgs,
                animationArgs, requestId, clientId, shouldCallReceiveCode)

        fun toSendCodeFragment(
            titleSendCodeId: Int,
            requestId: String,
            clientId: String
        ): NavDirections = MainGraphDirections.toSendCodeFragment(titleSendCodeId,
                requestId, clientId)
    }
}
