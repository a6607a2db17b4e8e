/*
 * Data holder with password, request id, nullable challenge and linked-account flag.
 */
package account.events

data class UpdatePasswordEvent(
    val password: String,
    val requestId: String,
    val challenge: String?,
    val isLinkedAccount: Boolean,
)
