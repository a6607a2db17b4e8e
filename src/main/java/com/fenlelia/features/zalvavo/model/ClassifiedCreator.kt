/*
 * Rebuilds a Classified from a parcel, reading its seven fields in the order they must have been
 * written: two strings, a Price parcelable, a flagged Owner, a string list, a flagged Location and
 * a flagged Boolean.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.AdData.Classified
import com.fenlelia.features.zalvavo.model.AdData.Classified.Location
import com.fenlelia.features.zalvavo.model.AdData.Classified.Owner
import fr.ixvator.core.Price

class ClassifiedCreator : Parcelable.Creator<Classified> {
    override fun createFromParcel(parcel: Parcel): Classified {
        val p1 = parcel.readString()
        val p2 = parcel.readString()
        val p3 = parcel.readParcelable<Price>(AdData.Classified::class.java.classLoader)
        // An int of 0 marks a null owner; any other value means an Owner follows.
        val p4 = if (parcel.readInt() == 0) null else Owner.CREATOR.createFromParcel(parcel)
        val p5 = parcel.createStringArrayList()
        val p6 = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
        // Reads at most two ints: 0 gives null and nothing more is read; otherwise the next int
        // decides, so 1 then 0 gives false and 1 then 5 gives true.
        val p7 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        return AdData.Classified(listId = p1, categoryId = p2, price = p3, owner = p4, shippingTypes = p5, location = p6, isDonation = p7)
    }

    override fun newArray(size: Int) = arrayOfNulls<Classified>(size)
}
