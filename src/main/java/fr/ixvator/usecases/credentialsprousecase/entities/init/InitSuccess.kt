/*
 * Holds a successful init's company details and credential id as non-null strings.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.init

public data class InitSuccess(
    val companyName: String,
    val companyCity: String,
    val companySiret: String,
    val companyStreet: String,
    val credentialId: String,
    val companyZipCode: String,
)
