/*
 * Resolves a checkout with cancellation through LanmeTraRepository and reduces the answer to a
 * plain success or a mapped failure. A failure's error is translated by ErrorMapper.mapStatusType,
 * while a success's payload is dropped.
 */
package app.purchase3

import app.holder4.SingletonHolder
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.purchase.p2p.LanmeTraRepository
import app.ui.support.ErrorMapper
import kotlin.NoWhenBranchMatchedException

class CheckoutRepository(private val api: LanmeTraRepository) {
    suspend fun checkout(id: String): Outcome<*, *> {
        val mapped = when (val outcome = api.resolveWithCancellation(id)) {
            is Success -> outcome
            is Failure -> Failure(ErrorMapper.mapStatusType(outcome.error))
            else -> throw NoWhenBranchMatchedException()
        }
        // In this when and the previous one, an Outcome that is neither Success nor Failure throws
        // NoWhenBranchMatchedException.
        return when (mapped) {
            is Success -> {
                // Callers get only SingletonHolder, never the value returned by
                // resolveWithCancellation.
                Success(SingletonHolder)
            }
            is Failure -> mapped
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
