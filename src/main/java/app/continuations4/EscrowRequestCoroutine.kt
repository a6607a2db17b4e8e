/*
 * Wraps one escrow gateway call chosen by mode: 0 fetches account holder details, any other value
 * fetches required fields, and both return an untyped Outcome.
 */
package app.continuations4

import app.outcome.Outcome
import app.remote2.CompositeGateway

internal class EscrowRequestCoroutine(
    private val gateway: CompositeGateway,
    private val property: String,
    private val mode: Int,
) {
    suspend fun execute(): Outcome<*> = when (mode) {
        0 -> gateway.secondary.getAccountHolderDetails(property)
        else -> gateway.secondary.getRequiredFields(property)
    }
}
