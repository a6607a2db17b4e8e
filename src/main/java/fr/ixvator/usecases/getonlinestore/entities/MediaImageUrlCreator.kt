/*
 * Rebuilds a Presentation.MediaImageUrl from one nullable string read from the parcel.
 * PresentationCreator reads it only when the int flag before it is nonzero.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Presentation

class MediaImageUrlCreator : Parcelable.Creator<Presentation.MediaImageUrl> {
    override fun createFromParcel(source: Parcel): Presentation.MediaImageUrl = Presentation.MediaImageUrl(
        source.readString(),
    )
    override fun newArray(size: Int): Array<Presentation.MediaImageUrl?> = arrayOfNulls(size)
}
