/*
 * Holds the nullable redirect URI taken from a change-email init response.
 */
package account.repository.entities

import fr.ixvator.repositories.account.entities.ChangeEmailInitResponse

@JvmInline
internal value class ChangeEmail(val redirectUri: String?) {
    constructor(response: ChangeEmailInitResponse) : this(response.redirectUri)
}
