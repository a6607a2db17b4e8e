/*
 * Rebuilds a Presentation.Media from a parcel by reading three nullable strings in the order the
 * constructor takes them.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Presentation

class MediaCreator : Parcelable.Creator<Presentation.Media> {
    override fun createFromParcel(source: Parcel): Presentation.Media = Presentation.Media(
        source.readString(),
        source.readString(),
        source.readString(),
    )
    override fun newArray(size: Int): Array<Presentation.Media?> = arrayOfNulls(size)
}
