/*
 * Company and credential details returned by a successful customer initialisation.
 */
package fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init

data class InitSuccess(
    val companyName: String,
    val companyCity: String,
    val companySiret: String,
    val companyStreet: String,
    val credentialId: String,
    val companyZipCode: String,
)
