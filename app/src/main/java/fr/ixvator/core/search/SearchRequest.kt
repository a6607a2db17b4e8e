package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A search sent to the search API. */
@Serializable
class SearchRequest {

    /** The pagination pivot that the API returned for the previous page. */
    var pivot: String? = null

    /** An ad owner that a search is limited to. */
    @Serializable
    data class Owner(@SerialName("user_id") val userId: String?) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(userId)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Owner> = OwnerCreator()
        }
    }

    /** Where a listing's search comes from. Parcelled by name (see [ListingSourceCreator]). */
    enum class ListingSource : Parcelable {
        DIRECT_SEARCH,
        SAVED_SEARCH,
        SAVED_SEARCH_DEEPLINK,
        RECENT_SEARCH,
        PAGINATION;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListingSource> = ListingSourceCreator()
        }
    }
}
