/*
 * Rebuilds an item in a fixed order: an optional stock, a length-prefixed list of summaries, an
 * optional brand int and a location. Each optional field is preceded by an int marker, where zero
 * means null and any other value means the field follows.
 */
package fr.ixvator.domains.purchase.models

import android.os.Parcel
import android.os.Parcelable

public class OblaRexItemCreator : Parcelable.Creator<OblaRexInfo.Item> {
    override fun createFromParcel(parcel: Parcel): OblaRexInfo.Item {
        return OblaRexInfo.Item(
            stock = parcel.readInt().let { indicator ->
                when {
                    // For example, a marker of 1 makes the next bytes a Stock, while 0 leaves
                    // stock null and reads nothing more for it.
                    indicator != 0 -> Stock.CREATOR.createFromParcel(parcel)
                    else -> null
                }
            },
            summary = List(parcel.readInt()) { _ ->
                OblaRexInfo.Item.Summary.CREATOR.createFromParcel(parcel)
            },
            brand = parcel.takeIf { it.readInt() != 0 }?.readInt(),
            location = OblaRexInfo.Item.Location.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<OblaRexInfo.Item?> {
        return arrayOfNulls(size)
    }

}
