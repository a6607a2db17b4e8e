/*
 * Restores the Loading variant of UpsellState.OptionPriceState by consuming one int from the
 * parcel, ignoring its value, and returning the Loading singleton. newArray supplies a null-filled
 * array of the requested size.
 */
package fr.ixvator.features.dralatra.ui.premium

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.premium.UpsellState.OptionPriceState.Loading

internal class OptionPriceLoadingCreator : Parcelable.Creator<UpsellState.OptionPriceState.Loading> {
    override fun createFromParcel(parcel: Parcel): Loading {
        parcel.readInt()
        return Loading
    }

    override fun newArray(size: Int): Array<Loading?> {
        return arrayOfNulls(size)
    }
}
