/*
 * Closed set of one-off events: loading show and hide, three failure kinds, or success; being
 * sealed, an exhaustive when must cover all six.
 */
package fr.ixvator.features.login.entities

sealed interface PasswordEvent {

    object ShowLoading : PasswordEvent

    object HideLoading : PasswordEvent

    object NetworkError : PasswordEvent

    object TechnicalError : PasswordEvent

    object TooManyRequests : PasswordEvent

    /**
     * The only case carrying data: three plain strings, unchecked here.
     */
    data class Success(
        val requestId: String,
        val challenge: String,
        val secureLoginCookie: String
    ) : PasswordEvent
}
