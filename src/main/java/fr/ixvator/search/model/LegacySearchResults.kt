/*
 * Holds legacy search result counts, two optional strings and two lists of parcelable ads,
 * serialises them through an Android Parcel by hand and converts them to SearchResults.
 * writeToParcel emits six ints, two strings, then each list as its size followed by its items.
 * CREATOR reads in that exact order, building the object from the scalars first and then filling
 * its lists. toSearchResults maps the fields onto the newer model.
 */
package fr.ixvator.search.model

import android.os.Parcel
import android.os.Parcelable

data class LegacySearchResults(
    var totalNumberOfAds: Int = 0,
    var numberOfMatchingAds: Int = 0,
    var numberOfCompanyAds: Int = 0,
    var numberOfPrivateAds: Int = 0,
    val numberOfShippableAds: Int = 0,
    var numberOfPages: Int = 0,
    var pivot: String? = null,
    val referrerId: String? = null,

    val ads: ArrayList<Parcelable> = ArrayList(),
    val shippableAds: ArrayList<Parcelable> = ArrayList(),
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LegacySearchResults> =
            object : Parcelable.Creator<LegacySearchResults> {
                // The constructor call reads only the scalars; the two lists are filled afterwards
                // in apply, because they are the last values in the parcel.
                override fun createFromParcel(source: Parcel): LegacySearchResults =
                    LegacySearchResults(
                        totalNumberOfAds = source.readInt(),
                        numberOfMatchingAds = source.readInt(),
                        numberOfCompanyAds = source.readInt(),
                        numberOfPrivateAds = source.readInt(),
                        numberOfShippableAds = source.readInt(),
                        numberOfPages = source.readInt(),
                        pivot = source.readString(),
                        referrerId = source.readString(),
                    )
                        .apply {
                            // The constructor leaves ads as its default empty list, so the list
                            // read from the parcel is appended to it; readParcelableList consumes
                            // the size and items written by writeToParcel, using this class's
                            // class loader to create each item.
                            ads.addAll(
                                source.readParcelableList(
                                    ArrayList<Parcelable>(),
                                    LegacySearchResults::class.java.classLoader
                                )
                            )
                            // Must come after ads, matching the order in which writeToParcel
                            // writes the two lists.
                            shippableAds.addAll(
                                source.readParcelableList(
                                    ArrayList<Parcelable>(),
                                    LegacySearchResults::class.java.classLoader
                                )
                            )
                        }

                override fun newArray(size: Int): Array<LegacySearchResults?> = arrayOfNulls(size)
            }
    }

    /**
     * resultsPagingIsAvailable is true only when the total exceeds the loaded ads: a total of 120
     * with 35 ads gives true, a total of 35 with 35 ads gives false. numberOfMatchingAds,
     * numberOfPages and pivot are not carried over, the other lists are empty and nextOffset is
     * always 0.
     */
    fun toSearchResults(): SearchResults {
        return SearchResults(
            mainContent = this.ads,
            injectedContent = emptyList(),
            shippableAds = this.shippableAds,
            smartAdsInfo = emptyList(),
            bouncerInsertedData = emptyList(),
            totalNumberOfAds = this.totalNumberOfAds,
            numberOfIxvatorShippableAds = this.numberOfShippableAds,
            resultsPagingIsAvailable = this.totalNumberOfAds > this.ads.size,
            referrerId = this.referrerId,
            nextOffset = 0,
            trackingData = SearchResults.TrackingData(
                numberOfCompanyAds = this.numberOfCompanyAds,
                numberOfPrivateAds = this.numberOfPrivateAds,
            ),
            attributionDataList = emptyList(),
        )
    }

    // region Parcelable
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Scalars are written in the same order createFromParcel reads them; writeString accepts
        // null and readString returns it as null.
        dest.writeInt(totalNumberOfAds)
        dest.writeInt(numberOfMatchingAds)
        dest.writeInt(numberOfCompanyAds)
        dest.writeInt(numberOfPrivateAds)
        dest.writeInt(numberOfShippableAds)
        dest.writeInt(numberOfPages)
        dest.writeString(pivot)
        dest.writeString(referrerId)

        // Each list is written as its size followed by its items
        dest.writeInt(ads.size)
        ads.forEach {
            dest.writeParcelable(it, flags)
        }
        // shippableAds follows ads directly, matching the second readParcelableList call in
        // CREATOR.
        dest.writeInt(shippableAds.size)
        shippableAds.forEach {
            dest.writeParcelable(it, flags)
        }
    }
    // endregion
}
