package fr.ixvator.repositories.credentials.entities.initphonenumber

/**
 * Represent successful result for InitPhoneNumber apis
 */
data class InitPhoneNumberSuccess(
	val redirectUri: String?,
	val requestId: String?
)
