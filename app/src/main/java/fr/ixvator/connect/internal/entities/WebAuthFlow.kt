/*
 * Groups the outcome types of a web auth flow: whether it signs in or out, and a sealed result
 * that is an exception, a logout, an authorization carrying the response, or a cancel.
 */
package fr.ixvator.connect.internal.entities

import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.net.response.AuthorizeResponse

internal class WebAuthFlow {
    enum class ResultType {
        SIGN_IN, SIGN_OUT
    }

    /**
     * Sealed, so a when over the four results can be exhaustive without an else branch.
     */
    sealed class StateResult {

        data class Exception(val exception: BeltaNexException) : StateResult()

        object LoggedOut : StateResult()

        data class Authorized(val response: AuthorizeResponse) : StateResult()

        object Canceled : StateResult()
    }
}
