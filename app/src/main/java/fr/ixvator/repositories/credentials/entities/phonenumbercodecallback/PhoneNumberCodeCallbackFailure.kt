/*
 * Three singleton failure outcomes for the phone number code callback; a `when` on them covers
 * every case without an else branch.
 */
package fr.ixvator.repositories.credentials.entities.phonenumbercodecallback

/**
 * Represent all PhoneNumberCodeCallback failures
 */
sealed class PhoneNumberCodeCallbackFailure {

	object Network : PhoneNumberCodeCallbackFailure()

	object Technical : PhoneNumberCodeCallbackFailure()

	object TooManyRequest : PhoneNumberCodeCallbackFailure()
}
