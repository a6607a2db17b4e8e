package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

public class SummaryCreator : Parcelable.Creator<OblaRexInfo.Item.Summary> {
    override fun createFromParcel(parcel: Parcel): OblaRexInfo.Item.Summary {
        // Reads uuid, title and price in order, then the thumbnail marker: 0 gives a null id with
        // no further read, and any other value means the next int is the id, so 1 followed by 42
        // yields 42.
        return OblaRexInfo.Item.Summary(
            uuid = parcel.readString(),
            title = parcel.readString(),
            price = parcel.readParcelable<Price>(OblaRexInfo.Item.Summary::class.java.classLoader),
            thumbId = if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<OblaRexInfo.Item.Summary?> {
        return arrayOfNulls(size)
    }

}
