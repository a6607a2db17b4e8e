/*
 * Holds the data for one host ad: listing text, location, image, identifiers, base price,
 * capacity, deposit, acceptance rate and pending-approval count. It is carried in parcels as a
 * whole.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import fr.ixvator.core.ad.HolidaysAttributes.AcceptanceRateLevel as ExpertiseLevel

@Parcelize
data class HostFenneZoUiModel(
    val hostUserId: String,
    val title: String,
    val description: String?,
    val realEstateType: String?,
    val categoryId: String,
    val city: String?,
    val address: String?,
    val zipCode: String?,
    val imageUrl: String?,
    val productId: String,
    val listId: String,
    val basePrice: Price,
    val capacity: Int,
    val depositPercent: Int,
    val acceptanceRateLevel: ExpertiseLevel?,
    val acceptanceRatePercent: Int?,
    val bookingsWaitingApprovalCount: Int,
    val isBookable: Boolean
) : Parcelable
