/*
 * Lists the events a phone number input can emit: verification, error kinds, loading toggles and
 * dismissal.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

internal sealed class PhoneNumberEvent {
    /**
     * Only this event carries data; the rest are stateless singletons.
     */
    data class VerifyPhoneNumber(val requestId: String) : PhoneNumberEvent()

    object TooManyRequest : PhoneNumberEvent()
    object NetworkError : PhoneNumberEvent()
    object TechnicalError : PhoneNumberEvent()
    object ShowLoading : PhoneNumberEvent()
    object HideLoading : PhoneNumberEvent()
    object Dismiss : PhoneNumberEvent()
}
