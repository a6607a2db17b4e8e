/*
 * Rebuilds a SearchRequestModel from a Parcel by reading primitives, strings and nested
 * parcelables one after another, so any change to the writing side must be mirrored here step by
 * step. Nullable fields start with an int flag: 0 means null and nothing more is read for that
 * field. Lists and maps start with an int count followed by that many entries. Booleans are ints
 * where any non-zero value means true.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.references.OldAdType
import kotlinx.parcelize.parcelableCreator

/** Reads a [SearchRequestModel] back field by field, in the order the fields were written to the parcel. */
class SearchRequestModelCreator : Parcelable.Creator<SearchRequestModel> {
    /**
     * For keywordsSource, a flag of 0 yields null; a flag of 1 followed by 25 yields 25. radiusKm
     * is read the same way.
     */
    override fun createFromParcel(parcel: Parcel) = SearchRequestModel(
        id = parcel.readLong(),
        source = parcel.readInt(),
        keywords = parcel.readString(),
        keywordsSource = if (parcel.readInt() == 0) null else parcel.readInt(),
        isTitleOnly = parcel.readInt() != 0,
        isUrgent = parcel.readInt() != 0,
        isPrivateAd = parcel.readInt() != 0,
        isCompanyAd = parcel.readInt() != 0,
        isFeatured = parcel.readInt() != 0,
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        radiusKm = if (parcel.readInt() == 0) null else parcel.readInt(),
        locationName = parcel.readString(),
        locations = mutableListOf<LocationModel>().apply {
            // Entries are forced non-null, so a null location in the parcel throws here.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<LocationModel>(SearchRequestModel::class.java.classLoader)!!)
            }
        },
        isLocationEnabled = parcel.readInt() != 0,
        enumFilters = mutableMapOf<String, MutableList<String>>().apply {
            repeat(parcel.readInt()) {
                // A null key becomes an empty string, so two null keys collapse into one entry and
                // the later one wins; a null list becomes empty.
                put(parcel.readString().orEmpty(), parcel.createStringArrayList() ?: arrayListOf())
            }
        },
        rangeFilters = mutableMapOf<String, RangeItem>().apply {
            repeat(parcel.readInt()) {
                // Each RangeItem is read in place with no null flag, so the writer must always
                // supply one.
                put(parcel.readString().orEmpty(), parcelableCreator<RangeItem>().createFromParcel(parcel))
            }
        },
        shippable = parcel.readInt() != 0,
        isShippableCategory = parcel.readInt() != 0,
        adType = if (parcel.readInt() == 0) null else OldAdType.CREATOR.createFromParcel(parcel),
        category = if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
        subCategories = if (parcel.readInt() == 0) {
            // A flag of 0 gives null, while a flag of 1 followed by a count of 0 gives an empty
            // list.
            null
        } else {
            mutableListOf<Category>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<Category>().createFromParcel(parcel))
                }
            }
        },
        userId = parcel.readString(),
        searchName = parcel.readString(),
        isPushNotificationEnabled = parcel.readInt() != 0,
        isEmailNotificationEnabled = parcel.readInt() != 0,
        sortType = if (parcel.readInt() == 0) null else SortType.CREATOR.createFromParcel(parcel),
        searchLabel = parcel.readString(),
        isRecentSearch = parcel.readInt() != 0,
        searchConfigVersion = parcel.readString(),
        searchSessionId = parcel.readString(),
        caller = parcel.readParcelable<SearchRequestModel.Caller>(SearchRequestModel::class.java.classLoader)!!,
        pageToken = parcel.readString(),
        owners = mutableListOf<SearchRequest.Owner>().apply {
            // Owners are read without null flags, unlike the flag-prefixed adType and sortType
            // above.
            repeat(parcel.readInt()) {
                add(SearchRequest.Owner.CREATOR.createFromParcel(parcel))
            }
        }
    )
    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<SearchRequestModel?> = arrayOfNulls(size)
}
