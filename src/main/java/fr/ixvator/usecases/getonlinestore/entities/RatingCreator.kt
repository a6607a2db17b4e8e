/*
 * Rebuilds a Rating from a parcel: a double, an int, a string given to
 * DeliveryAddressSerializer.valueOf, two more strings and a serialized Instant. The fifth argument
 * is always an empty list.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Rating
import java.time.Instant

class RatingCreator : Parcelable.Creator<Rating> {
    override fun createFromParcel(source: Parcel): Rating = Rating(
        source.readDouble(),
        source.readInt(),
        DeliveryAddressSerializer.valueOf(source.readString()!!),
        source.readString(),
        emptyList(),
        source.readString(),
        source.readSerializable() as Instant?,
    )
    override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
}
