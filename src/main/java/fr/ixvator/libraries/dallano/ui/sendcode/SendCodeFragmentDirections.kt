/*
 * Groups the navigation actions available from the send-code screen as companion functions, and
 * the private constructor keeps the class from being instantiated. Each function passes its
 * arguments unchanged to the function of the same name on MainGraphDirections and returns its
 * NavDirections.
 */
package fr.ixvator.libraries.dallano.ui.sendcode

import androidx.navigation.NavDirections
import fr.ixvator.libraries.dallano.MainGraphDirections
import fr.ixvator.libraries.dallano.client.DallaNoAnimationArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

class SendCodeFragmentDirections private constructor() {

    companion object {
        fun toSendCodeFragment(
            titleSendCodeId: Int,
            requestId: String,
            clientId: String
        ): NavDirections {
            // The arguments are passed by position, so their order must match the parameter order
            // of the MainGraphDirections function.
            return MainGraphDirections.toSendCodeFragment(
                titleSendCodeId,
                requestId,
                clientId
            )
        }

        fun toValidateCodeFragment(
            wordingArgs: DallaNoWordingArgs,
            animationArgs: DallaNoAnimationArgs,
            requestId: String,
            clientId: String,
            shouldCallReceiveCode: Boolean
        ): NavDirections {
            // shouldCallReceiveCode is passed through without change, with no default supplied
            // here.
            return MainGraphDirections.toValidateCodeFragment(
                wordingArgs,
                animationArgs,
                requestId,
                clientId,
                shouldCallReceiveCode
            )
        }
    }
}
