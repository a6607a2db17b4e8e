package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.AdditionalIncome

/**
 * The [Tenant] entity holds the user's tenant profile data: income, professional status, additional incomes
 * and job details.
 */
@Parcelize
data class Tenant(
    val income: Price?,
    val professionalStatus: ProfessionalStatus?,
    val additionalIncomes: List<AdditionalIncome>,
    val profession: String? = null,
    val company: String? = null,
    val businessSector: String? = null,
    val education: String? = null,
) : Parcelable
