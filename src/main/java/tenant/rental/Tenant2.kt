/*
 * Holds the tenant's income, professional status and additional incomes, like Guarantor2. It adds
 * business sector, company, education and profession, every field nullable.
 */
package tenant.rental

import fr.ixvator.core.Price

data class Tenant2(
    val income: Price?,
    val professionalStatus: ProfessionalStatus2?,
    val additionalIncomes: List<AdditionalIncome2>?,
    val businessSector: String?,
    val company: String?,
    val education: String?,
    val profession: String?,
) {
    /**
     * Prints all seven fields in declaration order under the name Tenant.
     */
    override fun toString(): String =
        "Tenant(income=$income, professionalStatus=$professionalStatus, additionalIncomes=$additionalIncomes, " +
            "businessSector=$businessSector, company=$company, education=$education, profession=$profession)"
}
