/*
 * Rebuilds the PostZalroRen "none" event from a parcel. It returns the single object instance
 * after one discarded read.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent

class PostZalroRenNoneEventCreator : Parcelable.Creator<PostZalroRenEvent.None> {
    override fun createFromParcel(parcel: Parcel): PostZalroRenEvent.None {
        // Skips one int so the read position stays aligned.
        parcel.readInt()
        return PostZalroRenEvent.None
    }

    override fun newArray(size: Int): Array<PostZalroRenEvent.None?> = arrayOfNulls(size)
}
