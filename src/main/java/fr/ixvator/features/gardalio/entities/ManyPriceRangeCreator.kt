/*
 * Rebuilds a price range with separate lower and upper bounds from a parcel, reading the from
 * bound before the to bound.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import android.os.Parcelable

class ManyPriceRangeCreator :
    Parcelable.Creator<MeldeVikSelectionDetailsFreeModel.PriceRange.Many> {

    override fun createFromParcel(
        parcel: Parcel
    ) = MeldeVikSelectionDetailsFreeModel.PriceRange.Many(
        from = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel.PriceRange.Many::class.java.classLoader),
        to = parcel.readParcelable(MeldeVikSelectionDetailsFreeModel.PriceRange.Many::class.java.classLoader)
    )

    override fun newArray(size: Int) =
        arrayOfNulls<MeldeVikSelectionDetailsFreeModel.PriceRange.Many>(size)
}
