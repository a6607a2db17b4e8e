/*
 * Rebuilds a BusinessActivity from a parcel by reading an optional ActivityZone behind an int
 * flag.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.BusinessActivity
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.BusinessActivity.ActivityZone

class BusinessActivityCreator : Parcelable.Creator<BusinessActivity> {
    override fun createFromParcel(source: Parcel): BusinessActivity = BusinessActivity(
        if (source.readInt() == 0) null else ActivityZone.CREATOR.createFromParcel(source),
        emptyList(),
    )
    override fun newArray(size: Int): Array<BusinessActivity?> = arrayOfNulls(size)
}
