/*
 * Bundles a rental applicant's contact details, optional presentation and move-in fields, tenants,
 * guarantors and warranty into one parcelable value.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.Guarantor

/**
 * Parcelize writes every constructor property to the Parcel, so each property type must be one it
 * can write; the count fields are never checked against the list sizes.
 */
@Parcelize
data class RentalProfile(
    val name            : String,
    val email           : String,
    val phone           : String,
    val photoUrl        : String? = null,
    val recommendationUrl: String? = null,
    val presentation    : String? = null,
    val movingInDate    : MovingInDate? = null,
    val leaseTerm       : LeaseTerm? = null,
    val tenants         : List<Tenant>,
    val guarantors      : List<Guarantor>?,
    val warranty        : Warranty,
    val tenantsCount    : Int,
    val guarantorsCount : Int?
) : Parcelable
