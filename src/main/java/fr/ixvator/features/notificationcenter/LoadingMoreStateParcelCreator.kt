/*
 * Rebuilds the LoadingMore state from a parcel: it reads an int count, then that many
 * NotificationItems, and keeps the items already shown.
 */
package fr.ixvator.features.notificationcenter

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel.NotificationCenterState.LoadingMore
import fr.ixvator.features.notificationcenter.model.NotificationItem
import kotlinx.collections.immutable.toPersistentList

public class LoadingMoreStateParcelCreator : Parcelable.Creator<LoadingMore> {

    override fun createFromParcel(parcel: Parcel): LoadingMore {
        // The count sizes the list; for example, 3 means three consecutive item reads.
        val size = parcel.readInt()
        val items = ArrayList<NotificationItem>(size)
        repeat(size) { items.add(NotificationItem.CREATOR.createFromParcel(parcel)) }
        // The items go into a persistent list, which LoadingMore requires.
        return LoadingMore(items.toPersistentList())
    }

    override fun newArray(size: Int): Array<LoadingMore?> {
        return arrayOfNulls(size)
    }

}
