/*
 * Rebuilds a Rent by reading an int, a float and an int, the same order Rent.writeToParcel writes
 * them; reordering either side puts values into the wrong fields.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria.Rent

class RentCreator : Parcelable.Creator<Rent> {

    override fun createFromParcel(parcel: Parcel): Rent =
        Rent(
            estimatedRent = parcel.readInt(),
            rentalPricePerSquareMeter = parcel.readFloat(),
            surface = parcel.readInt()
        )

    override fun newArray(size: Int): Array<Rent?> =
        arrayOfNulls(size)
}
