/*
 * Rebuilds the PostZalroRen FromEmail event from a parcel. The event is an object, so the shared
 * instance is returned.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent

class PostZalroRenFromEmailEventCreator : Parcelable.Creator<PostZalroRenEvent.FromEmail> {
    override fun createFromParcel(parcel: Parcel): PostZalroRenEvent.FromEmail {
        // One int is consumed and discarded.
        parcel.readInt()
        return PostZalroRenEvent.FromEmail
    }

    override fun newArray(size: Int): Array<PostZalroRenEvent.FromEmail?> = arrayOfNulls(size)
}
