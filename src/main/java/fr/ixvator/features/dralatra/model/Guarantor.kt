/*
 * A guarantor's optional income and status. The additional income list is non-null but may be
 * empty.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Guarantor(
    val income: Price?,
    val professionalStatus: ProfessionalStatus?,
    val additionalIncomes: List<AdditionalIncome>
) : Parcelable
