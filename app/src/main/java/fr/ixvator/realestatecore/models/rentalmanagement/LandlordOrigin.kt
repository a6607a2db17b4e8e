package fr.ixvator.realestatecore.models.rentalmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the landlord opened the applicants dashboard from.
 */
@Parcelize
enum class LandlordOrigin : Parcelable {
    FromTenantProfile,
    FromMyAds,
    FromEmail,
    FromMessaging,
}
