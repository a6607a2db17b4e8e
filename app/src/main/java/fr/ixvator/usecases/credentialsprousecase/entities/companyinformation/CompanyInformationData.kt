/*
 * Carries a company's name, postal address and integer activity sector as immutable values.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.companyinformation

data class CompanyInformationData(
    val name: String,
    val city: String,
    val street: String,
    val zipCode: String,
    val activitySector: Int
)
