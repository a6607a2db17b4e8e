/*
 * Rebuilds an ActivityZone from a parcel as two nullable fields, each behind an int flag where
 * zero means null.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.BusinessActivity.ActivityZone

class ActivityZoneCreator : Parcelable.Creator<ActivityZone> {
    /**
     * A flag of 0 reads one int and gives null; any other flag reads a second int as the value.
     */
    override fun createFromParcel(source: Parcel): ActivityZone = ActivityZone(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source),
    )
    override fun newArray(size: Int): Array<ActivityZone?> = arrayOfNulls(size)
}
