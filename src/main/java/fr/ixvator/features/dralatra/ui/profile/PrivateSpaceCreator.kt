/*
 * Rebuilds the PrivateSpace state from a Parcel in a fixed order: origin, subCategoryId, rental
 * profile, a count-prefixed list of landlord links, then the navigation event. Each nested
 * Parcelable is resolved with PrivateSpace's class loader.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace

class PrivateSpaceCreator : Parcelable.Creator<PrivateSpace> {
    override fun createFromParcel(parcel: Parcel): PrivateSpace {
        return PrivateSpace(
            origin = parcel.readParcelable(
                PrivateSpace::class.java.classLoader
            ),
            subCategoryId = parcel.readString(),
            rentalProfileUIModel = parcel.readParcelable(
                PrivateSpace::class.java.classLoader
            ),
            sharedLinks = List(parcel.readInt()) {
                // Links are read in place, one per counted entry: a stored count of 2 consumes two
                // links before navigationEvent is read, and a count of 0 gives an empty list.
                TenantLandlordLink.CREATOR.createFromParcel(parcel)
            },
            navigationEvent = parcel.readParcelable(
                PrivateSpace::class.java.classLoader
            )
        )
    }

    override fun newArray(size: Int): Array<PrivateSpace?> {
        return arrayOfNulls(size)
    }
}
