/*
 * Gathers a candidate's contact details, move-in and lease wishes, tenants, guarantors, warranty
 * and enabled features into one Parcelable record.
 */
package fr.ixvator.libraries.dralatra.model

import kotlinx.collections.immutable.ImmutableList
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * guarantors and guarantorsCount may be null, while tenants and tenantsCount are always present.
 */
@Parcelize
data class RentalProfile(
    val name: String,
    val email: String,
    val pseudo: String?,
    val phone: String,
    val photoUrl: String?,
    val recommendationUrl: String?,
    val presentation: String?,
    val movingInDate: MovingInDate?,
    val leaseTerm: LeaseTerm?,
    val tenants: List<Tenant>,
    val guarantors: List<Guarantor>?,
    val warranty: Warranty,
    val tenantsCount: Int,
    val guarantorsCount: Int?,
    val enabledFeatures: ImmutableList<EnabledFeature>
) : Parcelable
