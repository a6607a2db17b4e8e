/*
 * Rebuilds UpsellState by reading the option price state and then the navigation event, each as a
 * parcelable resolved through UpsellState's class loader. The read order must mirror the write
 * order.
 */
package fr.ixvator.features.dralatra.ui.premium

import android.os.Parcel
import android.os.Parcelable

class UpsellStateCreator : Parcelable.Creator<UpsellState> {
    override fun createFromParcel(parcel: Parcel): UpsellState = UpsellState(
        optionPriceState = parcel.readParcelable(UpsellState::class.java.classLoader),
        navigationEvent = parcel.readParcelable(UpsellState::class.java.classLoader),
    )

    override fun newArray(size: Int): Array<UpsellState?> = arrayOfNulls(size)
}
