/*
 * Data holder pairing a request id with a nullable challenge.
 */
package account.events

data class AccountUnblockedEvent(
    val requestId: String,
    val challenge: String?,
)
