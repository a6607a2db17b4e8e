/*
 * Rebuilds the Loaded state from a parcel holding a count followed by that many notification
 * items, and wraps the items in a persistent list.
 */
package fr.ixvator.features.notificationcenter

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.Loaded
import fr.ixvator.features.notificationcenter.model.NotificationItem
import kotlinx.collections.immutable.toPersistentList

public class LoadedStateParcelCreator : Parcelable.Creator<Loaded> {

    override fun createFromParcel(parcel: Parcel): Loaded {
        // The leading int is the item count; a count of 0 yields Loaded with an empty list.
        val size = parcel.readInt()
        val items = ArrayList<NotificationItem>(size)
        // Items are read one after another with NotificationItem.CREATOR, in stored order.
        repeat(size) { items.add(NotificationItem.CREATOR.createFromParcel(parcel)) }
        return Loaded(items.toPersistentList())
    }

    override fun newArray(size: Int): Array<Loaded?> {
        return arrayOfNulls(size)
    }

}
