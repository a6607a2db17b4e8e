/*
 * The closed set of six singleton failure outcomes for phone number initialisation; because the
 * class is sealed, a `when` over them is exhaustive without an else branch.
 */
package fr.ixvator.repositories.credentials.entities.initphonenumber

/**
 * Represent all InitPhoneNumber failures
 */
sealed class InitPhoneNumberFailure {
	object BadPhoneNumberFormat : InitPhoneNumberFailure()

	object Forbidden : InitPhoneNumberFailure()

	object Network : InitPhoneNumberFailure()

	object PhoneAlreadyUsed : InitPhoneNumberFailure()

	object Technical : InitPhoneNumberFailure()

	object TooManyRequest : InitPhoneNumberFailure()
}
