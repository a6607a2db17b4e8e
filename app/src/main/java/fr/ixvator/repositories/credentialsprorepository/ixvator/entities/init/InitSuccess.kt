/*
 * Mirrors InitResponse's six nullable fields as a plain data class without serialization
 * annotations.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init

data class InitSuccess(
    val companyName: String?,
    val companyCity: String?,
    val companySiret: String?,
    val companyStreet: String?,
    val credentialId: String?,
    val companyZipCode: String?,
)
