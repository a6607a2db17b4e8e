/*
 * Rebuilds the ProLandlordDisplay state from a Parcel in this order: origin, subCategoryId, rental
 * profile, tenantUserId, listId, the favorite flag, then the navigation event. Nested Parcelables
 * are resolved with ProLandlordDisplay's class loader.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.ProLandlordDisplay

class ProLandlordDisplayCreator : Parcelable.Creator<ProLandlordDisplay> {
    override fun createFromParcel(parcel: Parcel): ProLandlordDisplay {
        // For isInFavorite, the ints 1 then 0 give false and 1 then 1 give true, while a single 0
        // gives null, after which the next read is navigationEvent.
        return ProLandlordDisplay(
            origin = parcel.readParcelable(
                ProLandlordDisplay::class.java.classLoader
            ),
            subCategoryId = parcel.readString(),
            rentalProfileUIModel = parcel.readParcelable(
                ProLandlordDisplay::class.java.classLoader
            ),
            tenantUserId = parcel.readString(),
            listId = parcel.readString(),
            // a zero flag marks a missing value, otherwise the value follows
            isInFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            navigationEvent = parcel.readParcelable(
                ProLandlordDisplay::class.java.classLoader
            )
        )
    }

    override fun newArray(size: Int): Array<ProLandlordDisplay?> {
        return arrayOfNulls(size)
    }
}
