/*
 * Reads back a RentabilityCriteria: for rent and then sell it reads a presence int and, only when
 * it is non-zero, lets that part's CREATOR read the fields.
 */
package fr.ixvator.usecases.realestate.models.program

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria.Rent
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria.Sell

class RentabilityCriteriaCreator : Parcelable.Creator<RentabilityCriteria> {

    override fun createFromParcel(parcel: Parcel): RentabilityCriteria =
        RentabilityCriteria(
            rent = if (parcel.readInt() == 0) null else Rent.CREATOR.createFromParcel(parcel),
            sell = if (parcel.readInt() == 0) null else Sell.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RentabilityCriteria?> =
        arrayOfNulls(size)
}
