package fr.ixvator.realestatecore.models.rentalmanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a tenant joins to a message to a landlord: the rental profile, nothing, or the profile with
 * its documents. Parcelable, as the contact form and sharing states that hold it are.
 */
@Parcelize
enum class ProfileAttachment : Parcelable {
    PROFILE_ON,
    PROFILE_OFF,
    PROFILE_DOCUMENTS,
}
