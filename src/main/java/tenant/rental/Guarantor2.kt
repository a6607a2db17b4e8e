/*
 * Holds a guarantor's income, professional status and list of additional incomes, each nullable.
 * The list itself may also be null.
 */
package tenant.rental

import fr.ixvator.core.Price

data class Guarantor2(
    val income: Price?,
    val professionalStatus: ProfessionalStatus2?,
    val additionalIncomes: List<AdditionalIncome2>?,
) {
    override fun toString(): String =
        "Guarantor(income=$income, professionalStatus=$professionalStatus, additionalIncomes=$additionalIncomes)"
}
