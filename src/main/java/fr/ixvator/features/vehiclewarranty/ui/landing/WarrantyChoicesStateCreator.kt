/*
 * Rebuilds a WarrantyChoicesState from a Parcel and allocates nullable arrays of it, as the
 * Parcelable contract requires.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel.WarrantyChoicesState

class WarrantyChoicesStateCreator : Parcelable.Creator<WarrantyChoicesState> {
    override fun createFromParcel(parcel: Parcel): WarrantyChoicesState {
        // Fields are read as warrantyType and then display, so the writing side must use the same
        // order; a null read throws NullPointerException at the !! operator.
        return WarrantyChoicesState(
            warrantyType = parcel.readParcelable(
                WarrantyChoicesState::class.java.classLoader,
            )!!,
            display = parcel.readParcelable(WarrantyChoicesState::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<WarrantyChoicesState?> {
        return arrayOfNulls(size)
    }
}
