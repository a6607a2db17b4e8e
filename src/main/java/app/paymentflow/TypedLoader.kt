/*
 * Reads CSV through RemoteRepository, and the constructor's kind decides how the result is
 * reshaped. Each load makes one readCsv call.
 */
package app.paymentflow

import app.applications.Accepted
import app.applications.Rejected
import app.payment2.RemoteRepository
import app.outcome.Outcome
import app.ui4.CVErrorMapper

class TypedLoader(
    private val source: RemoteRepository,
    private val kind: Int,
) {
    // Kind 0 reports Accepted/Rejected; any other kind keeps the success and maps the failure.
    suspend fun load(): Any = when (kind) {
        // For kind 0 the outcome payload is discarded, and only whether it succeeded or failed
        // survives.
        0 -> when (source.readCsv()) {
            is Outcome.Success -> Accepted
            is Outcome.Failure -> Rejected
        }
        else -> when (val outcome = source.readCsv()) {
            is Outcome.Success -> outcome
            is Outcome.Failure -> Outcome.Failure(CVErrorMapper.map(outcome.value))
        }
    }

}
