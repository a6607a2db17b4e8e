/*
 * Rebuilds an Owner from a parcel: four nullable strings, then two ints, then an Instant read
 * through Java serialization.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Owner
import java.time.Instant

class OwnerCreator : Parcelable.Creator<Owner> {
    override fun createFromParcel(source: Parcel): Owner = Owner(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readSerializable() as Instant?,
    )
    override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
}
