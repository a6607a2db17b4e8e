package fr.ixvator.features.realestatelandlorddashboard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The filters a landlord can apply to the list of prospective tenants; passed to the filters
 * bottom sheet as a parcelable list and mapped to the use case's filters.
 */
@Parcelize
enum class ProspectiveTenantFilter : Parcelable {
    Favorite,
    HasRentalProfile,
    Unread,
}
