/*
 * Returns the single Error object when unparcelling, after reading and discarding one int so the
 * parcel's read position moves past it.
 */
package fr.ixvator.features.dralatra.ui.premium

import android.os.Parcel
import android.os.Parcelable

class ErrorStateCreator : Parcelable.Creator<UpsellState.OptionPriceState.Error> {
    override fun createFromParcel(parcel: Parcel): UpsellState.OptionPriceState.Error =
        UpsellState.OptionPriceState.Error.also {
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<UpsellState.OptionPriceState.Error?> = arrayOfNulls(size)
}
