package fr.ixvator.repositories.credentials.entities.submitidentificationnumber

/**
 * Represent successful result for SubmitIdentificationNumber
 */
data class SubmitIdentificationNumberSuccess(
	val siret: String,
	val name: String,
	val street: String,
	val city: String,
	val zipCode: String
)
