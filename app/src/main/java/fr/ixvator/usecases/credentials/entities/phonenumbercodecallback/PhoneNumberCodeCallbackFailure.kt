/*
 * Sealed set of three singleton failures; a when over them needs no else branch.
 */
package fr.ixvator.usecases.credentials.entities.phonenumbercodecallback

sealed class PhoneNumberCodeCallbackFailure {
    object Network : PhoneNumberCodeCallbackFailure()
    object Technical : PhoneNumberCodeCallbackFailure()
    object TooManyRequest : PhoneNumberCodeCallbackFailure()
}
