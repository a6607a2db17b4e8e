/*
 * Acts as a callback for a successful code check. On each invoke it passes the result's requestId
 * and challenge by name to submitChallenge on the held PhoneNumberAssertionViewModel, and it reads
 * no other field of the result.
 */
package accountblocked.nav

import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel

/**
 * Forwards the request id and challenge of a successful code check to the
 * [PhoneNumberAssertionViewModel].
 */
class PhoneNumberCodeResultHandler(
    private val codeViewModel: PhoneNumberAssertionViewModel,
    private val type: Int,
) : (DallaNoResult.Success) -> Unit {
    override fun invoke(r: DallaNoResult.Success) {
        when (type) {
            0 -> {
                codeViewModel.submitChallenge(requestId = r.requestId, challenge = r.challenge)
            }
            else -> {
                codeViewModel.submitChallenge(requestId = r.requestId, challenge = r.challenge)
            }
        }
    }
}
