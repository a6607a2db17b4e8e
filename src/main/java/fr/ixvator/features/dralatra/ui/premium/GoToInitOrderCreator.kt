/*
 * Rebuilds the GoToInitOrder navigation event by reading the product id, price and hash in that
 * order. Parcel reads are positional, so whatever writes this event must write the same three
 * values in the same sequence.
 */
package fr.ixvator.features.dralatra.ui.premium

import android.os.Parcel
import android.os.Parcelable

class GoToInitOrderCreator : Parcelable.Creator<UpsellState.NavigationEvent.GoToInitOrder> {
    override fun createFromParcel(parcel: Parcel): UpsellState.NavigationEvent.GoToInitOrder =
        UpsellState.NavigationEvent.GoToInitOrder(
            productId = parcel.readString(),
            price = parcel.readParcelable(UpsellState.NavigationEvent.GoToInitOrder::class.java.classLoader),
            hash = parcel.readString(),
        )

    override fun newArray(size: Int): Array<UpsellState.NavigationEvent.GoToInitOrder?> =
        arrayOfNulls(size)
}
