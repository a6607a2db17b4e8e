/*
 * Rebuilds a Review from a parcel: a string, an int, another string, then an Instant read through
 * Java serialization.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Rating.Review
import java.time.Instant

class ReviewCreator : Parcelable.Creator<Review> {
    override fun createFromParcel(source: Parcel): Review = Review(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readSerializable() as Instant?,
    )
    override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
}
