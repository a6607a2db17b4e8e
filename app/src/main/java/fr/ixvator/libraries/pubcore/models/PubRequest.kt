package fr.ixvator.libraries.pubcore.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.common.LatLng
import parceling.IndexedParcelableCreator

/**
 * A pub request
 *
 * @property unitId The pub unit id.
 * @property position The position.
 * @property keyValues The key values attached to this pub request as a list of parcelables.
 * @property pubType The pub type, null if no pub type.
 * @property isTablet True if the device is a tablet, false otherwise.
 * @property categoryName The name of the current category, or null.
 * @property categoryId The id of the current category, or null.
 * @property categoryParentName The name of the parent category, or null.
 * @property categoryParentId The id of the parent category, or null.
 * @property userGeolocation The user geolocation, or null.
 * @property isPersonalizedAdsAllowed True if the user allows personalized ads.
 * @property contentUrl The content URL, or null.
 * @property region The region ids.
 * @property isCarouselAvailableInListing True if the carousel pub is available in listing, false otherwise.
 */
data class PubRequest(
    val unitId: String = "",
    val position: Int = 0,
    val keyValues: List<Parcelable>?,
    val pubType: PubType? = null,
    val isTablet: Boolean = false,
    val categoryName: String? = null,
    val categoryId: String? = null,
    val categoryParentName: String? = null,
    val categoryParentId: String? = null,
    val userGeolocation: LatLng?,
    val isPersonalizedAdsAllowed: Boolean,
    val contentUrl: String? = null,
    val region: List<String?> = emptyList(),
    val isCarouselAvailableInListing: Boolean = false,
) : Parcelable {

    /**
     * Creates a copy of this pub request with the given unit id.
     *
     * @param unitId Pub unit id.
     *
     * @return A new pub request.
     */
    fun withUnitId(unitId: String) = copy(unitId = unitId, region = region)

    /**
     * Lists every property, including the full key value list and region list.
     */
    override fun toString() = "PubRequest(unitId=$unitId, position=$position, keyValues=$keyValues, pubType=$pubType, isTablet=$isTablet, categoryName=$categoryName, categoryId=$categoryId, categoryParentName=$categoryParentName, categoryParentId=$categoryParentId, userGeolocation=$userGeolocation, isPersonalizedAdsAllowed=$isPersonalizedAdsAllowed, contentUrl=$contentUrl, region=$region, isCarouselAvailableInListing=$isCarouselAvailableInListing)"

    /**
     * Write order is the wire format, so any change must be matched in the creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(unitId)
            writeInt(position)
            // Null and empty lists are kept apart: 0 means null, while 1 followed by a size of 0
            // means an empty list.
            if (keyValues == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(keyValues.size)
                // Each element is written with its class name, so every element must be a
                // Parcelable the reader can resolve.
                keyValues.forEach { writeParcelable(it, flags) }
            }
            if (pubType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Only the enum name is stored, so renaming a PubType constant breaks reading of
                // it.
                writeString(pubType.name)
            }
            writeInt(if (isTablet) 1 else 0)
            writeString(categoryName)
            writeString(categoryId)
            writeString(categoryParentName)
            writeString(categoryParentId)
            // A null geolocation needs no presence marker here because writeParcelable itself
            // encodes null.
            writeParcelable(userGeolocation, flags)
            writeInt(if (isPersonalizedAdsAllowed) 1 else 0)
            writeString(contentUrl)
            // writeStringList keeps null entries, which the region list allows.
            writeStringList(region)
            writeInt(if (isCarouselAvailableInListing) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PubRequest> = IndexedParcelableCreator(11)
    }
}
