package fr.ixvator.repositories.account.entities

/**
 * Represents a change email response
 * @property redirectUri: the redirect uri to complete the process of changing the email address.
 */
@JvmInline
value class ChangeEmail(val redirectUri: String?) {
    /**
     * Copies only the redirect uri from the init response; it stays null when the response carries
     * none.
     */
    constructor(
        response: ChangeEmailInitResponse
    ) : this(
        redirectUri = response.redirectUri
    )
}
