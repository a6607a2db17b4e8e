/*
 * Restores the DoNotHaveItYet singleton from a Parcel.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem.DoNotHaveItYet

class DoNotHaveItYetCreator : Parcelable.Creator<DoNotHaveItYet> {
    override fun createFromParcel(parcel: Parcel): DoNotHaveItYet {
        // The value is ignored; reading it only consumes the marker int so later reads stay
        // aligned.
        parcel.readInt()
        return DoNotHaveItYet
    }
    override fun newArray(size: Int): Array<DoNotHaveItYet?> {
        return arrayOfNulls(size)
    }
}
