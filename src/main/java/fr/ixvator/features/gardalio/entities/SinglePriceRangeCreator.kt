/*
 * Rebuilds a single-value price range from a parcel by reading one parcelable value with the
 * Single class loader.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class SinglePriceRangeCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel.PriceRange.Single> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsFreeModel.PriceRange.Single(
        value = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel.PriceRange.Single::class.java.classLoader)
    )

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsFreeModel.PriceRange.Single>(size)
}
