/*
 * Rebuilds a Sell by reading three ints and a float in the order Sell.writeToParcel writes them,
 * so the min, max and price-per-square values land in the right fields.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria.Sell

class SellCreator : Parcelable.Creator<Sell> {

    override fun createFromParcel(parcel: Parcel): Sell =
        Sell(
            minAvgPriceBySquare = parcel.readInt(),
            maxAvgPriceBySquare = parcel.readInt(),
            priceBySquare = parcel.readInt(),
            position = parcel.readFloat()
        )

    override fun newArray(size: Int): Array<Sell?> =
        arrayOfNulls(size)

}
