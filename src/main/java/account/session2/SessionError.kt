/*
 * Pairs an error with a kind code: 0 for account fetch failure, 1 for sync failure.
 */
package account.session2

class SessionError(
    val kind: Int,
    override val error: Throwable,
) : AdRegionContinuation
