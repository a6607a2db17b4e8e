/*
 * Rebuilds a Loaded price state by reading the price parcelable, using this class's loader, and
 * then the hash string. Swapping the two reads would misread the parcel, since its values are
 * positional.
 */
package fr.ixvator.features.dralatra.ui.premium

import android.os.Parcel
import android.os.Parcelable

class LoadedStateCreator : Parcelable.Creator<UpsellState.OptionPriceState.Loaded> {
    override fun createFromParcel(parcel: Parcel): UpsellState.OptionPriceState.Loaded =
        UpsellState.OptionPriceState.Loaded(
            price = parcel.readParcelable(UpsellState.OptionPriceState.Loaded::class.java.classLoader),
            hash = parcel.readString(),
        )

    override fun newArray(size: Int): Array<UpsellState.OptionPriceState.Loaded?> =
        arrayOfNulls(size)
}
