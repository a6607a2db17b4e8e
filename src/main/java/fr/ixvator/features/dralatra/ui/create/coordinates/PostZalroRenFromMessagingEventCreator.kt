/*
 * Rebuilds the PostZalroRen FromMessaging event by reading one string and passing it to the
 * constructor, unlike the FromEmail and None events, which are objects.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent

class PostZalroRenFromMessagingEventCreator : Parcelable.Creator<PostZalroRenEvent.FromMessaging> {
    override fun createFromParcel(parcel: Parcel): PostZalroRenEvent.FromMessaging =
        PostZalroRenEvent.FromMessaging(
            parcel.readString()
        )

    override fun newArray(size: Int): Array<PostZalroRenEvent.FromMessaging?> = arrayOfNulls(size)
}
