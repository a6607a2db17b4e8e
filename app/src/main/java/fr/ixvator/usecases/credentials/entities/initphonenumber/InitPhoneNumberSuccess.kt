/*
 * Success value pairing two string identifiers; equality compares both fields.
 */
package fr.ixvator.usecases.credentials.entities.initphonenumber

data class InitPhoneNumberSuccess(
    val clientId: String,
    val requestId: String
)
