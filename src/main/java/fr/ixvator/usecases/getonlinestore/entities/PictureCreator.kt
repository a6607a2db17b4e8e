/*
 * Rebuilds a Picture from a parcel by reading three nullable strings in constructor order.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Picture

class PictureCreator : Parcelable.Creator<Picture> {
    /**
     * Each string goes to the constructor parameter at the same position.
     */
    override fun createFromParcel(source: Parcel): Picture = Picture(
        source.readString(),
        source.readString(),
        source.readString(),
    )
    override fun newArray(size: Int): Array<Picture?> = arrayOfNulls(size)
}
