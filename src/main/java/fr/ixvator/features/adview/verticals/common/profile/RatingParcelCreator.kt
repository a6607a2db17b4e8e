/*
 * Rebuilds a Rating from a Parcel by reading a double rating, then an int review count.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.os.Parcel
import android.os.Parcelable

class RatingParcelCreator : Parcelable.Creator<AdViewProStore.Rating> {
    override fun newArray(size: Int): Array<AdViewProStore.Rating?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): AdViewProStore.Rating {
        // Parcel reads are positional, so this order must match the order in which the values were
        // written.
        val rating = parcel.readDouble()
        val reviewCount = parcel.readInt()
        // The constructor takes the review count first, the reverse of the read order.
        return AdViewProStore.Rating(reviewCount, rating)
    }
}
