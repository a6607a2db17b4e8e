/*
 * Holds a company's name, address, numeric activity sector and business type as plain app-side
 * values.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

data class CompanyInformationData(
    val name: String,
    val street: String,
    val city: String,
    val zipCode: String,
    val activitySector: Int,
    val typology: BusinessType,
)
