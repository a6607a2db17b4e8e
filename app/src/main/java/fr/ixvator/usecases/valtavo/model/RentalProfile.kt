/*
 * Immutable rental profile value: contact details, income, move-in and lease wishes, professional
 * situation, and the tenant, guarantor and extra income lists.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price

/**
 * Equality compares every field; the list fields may be null, which is distinct from empty.
 */
data class RentalProfile(
    val name: String,
    val email: String,
    val phone: String,
    val income: Price,
    val photoUrl: String?,
    val recommendationUrl: String?,
    val presentation: String?,
    val movingInDate: MovingInDate?,
    val leaseTerm: LeaseTerm?,
    val professionalStatus: ProfessionalStatus,
    val education: String?,
    val company: String?,
    val businessSector: String?,
    val profession: String?,
    val tenants: List<Tenant>?,
    val guarantors: List<Guarantor>?,
    val additionalIncomes: List<AdditionalIncome>?,
    val warranty: Warranty,
    val tenantsCount: Int,
    val guarantorsCount: Int?,
)
