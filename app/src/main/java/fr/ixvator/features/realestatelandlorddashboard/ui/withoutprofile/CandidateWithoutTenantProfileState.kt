/*
 * Bundles one candidate's display fields with the list id, conversation id and landlord origin
 * into one immutable value that can be passed through a Bundle or saved state.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile

import android.os.Parcelable
import androidx.annotation.Keep
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so any added field needs a type it can parcel.
 */
@Keep
@Parcelize
data class CandidateWithoutTenantProfileState(
    val tenantId: String,
    val tenantAvatarUrl: String?,
    val tenantName: String,
    val tenantPseudo: String?,
    val memberSince: String?,
    val isTenantInFavorite: Boolean,
    val listId: Long,
    val conversationId: String,
    val landlordOrigin: LandlordOrigin,
) : Parcelable
