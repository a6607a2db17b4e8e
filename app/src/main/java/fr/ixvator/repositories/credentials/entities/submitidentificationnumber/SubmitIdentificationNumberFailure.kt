/*
 * Six data-object failure outcomes for identification number submission; the sealed interface
 * makes any `when` over them exhaustive, and as data objects each one's `toString` gives its own
 * name, such as "Conflict".
 */
package fr.ixvator.repositories.credentials.entities.submitidentificationnumber

/**
 * Represent all SubmitIdentificationNumber failures
 */
sealed interface SubmitIdentificationNumberFailure {
	data object Conflict : SubmitIdentificationNumberFailure

	data object Forbidden : SubmitIdentificationNumberFailure

	data object Network : SubmitIdentificationNumberFailure

	data object Technical : SubmitIdentificationNumberFailure

	data object TooManyRequest : SubmitIdentificationNumberFailure

	data object UnprocessableEntity : SubmitIdentificationNumberFailure
}
