/*
 * Rebuilds the info object by reading a payment, then an item, then a trailing string from one
 * parcel. Each nested creator consumes only its own fields, so this order must match the writer.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable

public class OblaRexInfoCreator : Parcelable.Creator<OblaRexInfo> {
    override fun createFromParcel(parcel: Parcel): OblaRexInfo {
        return OblaRexInfo(
            Payment.CREATOR.createFromParcel(parcel),
            OblaRexInfo.Item.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<OblaRexInfo?> {
        return arrayOfNulls(size)
    }

}
