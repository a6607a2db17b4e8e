/*
 * Immutable record of a company's name, address, activity sector and legal form.
 */
package company.info

data class CompanyInformationData(
    val name:String,
    val city:String,
    val street:String,
    val zipCode:String,
    val activitySector:Int,
    val typology: CompanyLegalForm)
