/*
 * Describes one guarantor's income, professional status and extra incomes; the list is non-null
 * but may be empty.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class Guarantor(
    val income: Price?,
    val professionalStatus: ProfessionalStatus?,
    val additionalIncomes: List<AdditionalIncome>
) : Parcelable
