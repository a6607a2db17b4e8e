package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.references.OldAdType

/** Reads a [SearchRequestModel] back field by field, in the order the fields were written to the parcel. */
class SearchRequestModelCreator : Parcelable.Creator<SearchRequestModel> {
    /**
     * Argument order is the read order; moving one argument shifts every later read and corrupts
     * the rest.
     */
    override fun createFromParcel(parcel: Parcel) = SearchRequestModel(
        masterId = parcel.readLong(),
        page = parcel.readInt(),
        listId = parcel.readString()!!,
        limit = if (parcel.readInt() == 0) null else parcel.readInt(),
        limitAlu = parcel.readInt() != 0,
        hasImage = parcel.readInt() != 0,
        hasPrice = parcel.readInt() != 0,
        locationFilter = parcel.readInt() != 0,
        shippableFilter = parcel.readInt() != 0,
        lat = parcel.readDouble(),
        lng = parcel.readDouble(),
        range = if (parcel.readInt() == 0) null else parcel.readInt(),
        sortBy = parcel.readString()!!,
        categories = mutableListOf<Parcelable?>().apply {
            // A count int precedes the elements; a zero count yields an empty list, not null.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<Parcelable>(SearchRequestModel::class.java.classLoader))
            }
        },
        attribution = parcel.readInt() != 0,
        enumFilters = mutableMapOf<String, MutableList<String>>().apply {
            repeat(parcel.readInt()) {
                // A null key becomes an empty string, so two null keys collapse into one entry.
                put(parcel.readString().orEmpty(), parcel.createStringArrayList() ?: arrayListOf())
            }
        },
        rangeFilters = mutableMapOf<String, RangeItem>().apply {
            repeat(parcel.readInt()) {
                // A RangeItem is read inline right after its key, with no presence flag, so each
                // value must have been written.
                put(parcel.readString().orEmpty(), RangeItem.CREATOR.createFromParcel(parcel))
            }
        },
        useGeoloc = parcel.readInt() != 0,
        applySearchAlert = parcel.readInt() != 0,
        type = if (parcel.readInt() == 0) null else OldAdType.CREATOR.createFromParcel(parcel),
        category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        searchAlertIds = if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<Category>().apply {
                repeat(parcel.readInt()) {
                    add(Category.CREATOR.createFromParcel(parcel))
                }
            }
        },
        siteId = parcel.readString()!!,
        keywords = parcel.readString()!!,
        ignoreLocationWhenUserLoggedIn = parcel.readInt() != 0,
        useMiddleware = parcel.readInt() != 0,
        sortType = if (parcel.readInt() == 0) null else SortType.CREATOR.createFromParcel(parcel),
        userId = parcel.readString(),
        existingSameCategory = parcel.readInt() != 0,
        insertionType = parcel.readString(),
        searchContext = parcel.readString(),
        callers = parcel.readParcelable<SearchRequestModel.Caller>(SearchRequestModel::class.java.classLoader),
        c2cSpecific = parcel.readString(),
        owner = mutableListOf<SearchRequest.Owner>().apply {
            // Read last with no null flag, so an empty owner list still consumes one count int.
            repeat(parcel.readInt()) {
                add(SearchRequest.Owner.CREATOR.createFromParcel(parcel))
            }
        }
    )
    /**
     * Slots start null and are filled by the caller.
     */
    override fun newArray(size: Int): Array<SearchRequestModel?> = arrayOfNulls(size)
}
