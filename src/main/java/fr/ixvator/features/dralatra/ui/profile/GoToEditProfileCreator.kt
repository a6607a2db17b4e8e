/*
 * Rebuilds a GoToEditProfile event from a Parcel by reading origin, then subCategoryId, then
 * rentalProfile, so the writing side must emit them in this same order.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace.NavigationEvent.GoToEditProfile

class GoToEditProfileCreator : Parcelable.Creator<GoToEditProfile> {
    override fun createFromParcel(parcel: Parcel): GoToEditProfile {
        return GoToEditProfile(
            origin = parcel.readParcelable(
                GoToEditProfile::class.java.classLoader
            ),
            subCategoryId = parcel.readString(),
            rentalProfile = parcel.readParcelable(
                GoToEditProfile::class.java.classLoader
            )
        )
    }

    /**
     * Returns an all-null array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<GoToEditProfile?> {
        return arrayOfNulls(size)
    }
}
