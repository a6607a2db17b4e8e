package fr.ixvator.usecases.zalroren.entities

/**
 * Has no payload, unlike ZalroRenStatus.Denied, which can hold a message or form errors.
 */
sealed class Error {
    object DeleteAdError : Error()
    object GenericError : Error()
    object TooManyRequestError : Error()
    object FormError : Error()
}
