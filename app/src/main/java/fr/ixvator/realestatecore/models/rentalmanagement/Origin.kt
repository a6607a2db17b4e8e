package fr.ixvator.realestatecore.models.rentalmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the tenant's rental profile journey was started from.
 */
@Parcelize
enum class Origin : Parcelable {
    PRIVATE_PROFILE,
    BOTTOM_SHEET,
    POST_AD_REPLY,
    AD_SEARCH,
    SHARING_SYSTEM_MESSAGE,
    EMAIL,
}
