/*
 * Ad holds one listing's data and can be written to an Android Parcel. Every property is read-only
 * except isSaved. When an Ad is built, six fields are checked, and each missing one is sent to the
 * crash reporter as its own AdException subclass. writeToParcel writes the fields in one fixed
 * order, and that order is the wire format. Nullable nested parcelables get a 0/1 presence marker
 * from writeParcelableOrNull, and lists of objects get a size prefix before their elements.
 */
package fr.ixvator.core.ad

import ad.metadata.AdStatus
import ad.metadata.LoggableAd
import android.os.Parcel
import android.os.Parcelable
import app.parcel12.MultiTypeCreator
import fr.ixvator.core.Price
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location
import crash.CrashReporter

/**
 * isSaved is a var, and the data-class equals, hashCode and copy include it, so toggling it
 * changes whether two otherwise identical ads compare equal.
 */
data class Ad(
    val id: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val phone: String? = null,
    val location: Location = Location(),
    val isSalesmanNotAllowed: Boolean = true,
    val date: String? = null,
    val formattedDate: String? = null,
    val isCompanyAd: Boolean = false,
    val siren: String? = null,
    val category: Category? = null,
    val name: String? = null,
    val adType: OldAdType? = null,
    val isUrgent: Boolean = false,
    val highlight: Boolean = false,
    val isOptionFeatured: Boolean = false,
    val isTopList: Boolean = false,
    val price: Price? = null,
    val calendar: AdCalendar? = null,
    val imageCount: Int = 0,
    val imagesUrls: List<String> = emptyList(),
    val highQualityImagesUrls: List<String> = emptyList(),
    val thumbUrl: String? = null,
    val parameters: AdParams = AdParams(mutableListOf()),
    val password: String? = null,
    val variantId: String? = null,
    val isPackBooster: Boolean = false,
    val brand: String? = null,
    var isSaved: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val geoSource: GeoSource? = null,
    val geoProvider: GeoProvider? = null,
    val isShape: Boolean = false,
    val address: String? = null,
    val softAddress: String? = null,
    val mapMode: MapMode? = null,
    val viewStat: Int = 0,
    val mailStat: Int = 0,
    val phoneStat: Int = 0,
    val proRedirectionStat: Int = 0,
    val isFeatured: Boolean = false,
    val zalroRenRedirect: String? = null,
    val adBookingRedirect: String? = null,
    val hasPhotosup: Boolean = false,
    val adState: AdState = AdState(null, emptyList(), null, 0),
    val isInShop: Boolean = false,
    val shopInfo: ShopInfo = ShopInfo(null, null, null, null),
    val hasPhone: Boolean = false,
    val agencyRatesLink: String? = null,
    val url: String? = null,
    val userId: String? = null,
    val status: AdStatus = AdStatus.Unknown,
    val ownerType: String? = null,
    val hasOption: Boolean = false,
    val adDocuments: List<AdDocument> = emptyList(),
    val adVideos: List<AdVideo> = emptyList(),
    val jobCustomerName: String? = null,
    val entitlements: List<String> = emptyList(),
    val listingParameters: List<AdParam> = emptyList(),
    val adViewParameters: List<AdParam> = emptyList(),
    val counters: Counters? = null,
) : Parcelable {

    // Both a null value and an empty string give false here, so callers need no separate null
    // check.
    fun hasZalroRenRedirect(): Boolean = !zalroRenRedirect.isNullOrEmpty()

    fun cityName(): String? = location.city?.city

    fun locationLabel(): String? = location.city?.label

    // The city's zip code comes first, and location.zipCode is only the fallback. For example, if
    // city is null, or city.zipCode is null while location.zipCode is set, the location-level
    // value is returned.
    fun zipCode(): String? = location.city?.zipCode ?: location.zipCode

    // Missing mandatory fields are reported without failing construction.
    init {
        if (id == null) {
            // Primary-constructor properties are assigned before this block runs, so the Ad passed
            // to each report already has all its fields. An ad missing both id and name produces
            // two separate reports.
            CrashReporter.get().report(NullId(this))
        }
        if (subject == null) {
            CrashReporter.get().report(NullSubject(this))
        }
        if (body == null) {
            CrashReporter.get().report(NullBody(this))
        }
        if (category == null) {
            CrashReporter.get().report(NullCategory(this))
        }
        if (name == null) {
            CrashReporter.get().report(NullName(this))
        }
        if (userId == null) {
            CrashReporter.get().report(NullUserId(this))
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write here must be matched by a read in the same position when the parcel is read
        // back. Adding, removing or reordering a line shifts every later field.
        dest.writeString(id)
        dest.writeString(subject)
        dest.writeString(body)
        dest.writeString(phone)
        // location is non-null, so it is written inline with no presence marker, unlike the
        // nullable objects below.
        location.writeToParcel(dest, flags)
        // Booleans are written as ints, with 1 for true and 0 for false.
        dest.writeInt(if (isSalesmanNotAllowed) 1 else 0)
        dest.writeString(date)
        dest.writeString(formattedDate)
        dest.writeInt(if (isCompanyAd) 1 else 0)
        dest.writeString(siren)
        // A nullable object takes one int marker, followed by its own fields only when the object
        // is present.
        dest.writeParcelableOrNull(category, flags)
        dest.writeString(name)
        dest.writeParcelableOrNull(adType, flags)
        dest.writeInt(if (isUrgent) 1 else 0)
        dest.writeInt(if (highlight) 1 else 0)
        dest.writeInt(if (isOptionFeatured) 1 else 0)
        dest.writeInt(if (isTopList) 1 else 0)
        dest.writeParcelableOrNull(price, flags)
        dest.writeParcelableOrNull(calendar, flags)
        dest.writeInt(imageCount)
        dest.writeStringList(imagesUrls)
        dest.writeStringList(highQualityImagesUrls)
        dest.writeString(thumbUrl)
        parameters.writeToParcel(dest, flags)
        dest.writeString(password)
        dest.writeString(variantId)
        dest.writeInt(if (isPackBooster) 1 else 0)
        dest.writeString(brand)
        // isSaved is written with its current value, so a change made after construction survives
        // parcelling.
        dest.writeInt(if (isSaved) 1 else 0)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeParcelableOrNull(geoSource, flags)
        dest.writeParcelableOrNull(geoProvider, flags)
        dest.writeInt(if (isShape) 1 else 0)
        dest.writeString(address)
        dest.writeString(softAddress)
        dest.writeParcelableOrNull(mapMode, flags)
        dest.writeInt(viewStat)
        dest.writeInt(mailStat)
        dest.writeInt(phoneStat)
        dest.writeInt(proRedirectionStat)
        dest.writeInt(if (isFeatured) 1 else 0)
        dest.writeString(zalroRenRedirect)
        dest.writeString(adBookingRedirect)
        dest.writeInt(if (hasPhotosup) 1 else 0)
        adState.writeToParcel(dest, flags)
        dest.writeInt(if (isInShop) 1 else 0)
        shopInfo.writeToParcel(dest, flags)
        dest.writeInt(if (hasPhone) 1 else 0)
        dest.writeString(agencyRatesLink)
        dest.writeString(url)
        dest.writeString(userId)
        // status is stored as its name string, so renaming a status value changes what gets
        // written.
        dest.writeString(status.name)
        dest.writeString(ownerType)
        dest.writeInt(if (hasOption) 1 else 0)
        // The element count comes first so the reading side knows how many inline AdDocument
        // records follow. The same layout is used for adVideos and both AdParam lists.
        dest.writeInt(adDocuments.size)
        adDocuments.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(adVideos.size)
        adVideos.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(jobCustomerName)
        dest.writeStringList(entitlements)
        dest.writeInt(listingParameters.size)
        listingParameters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(adViewParameters.size)
        adViewParameters.forEach { it.writeToParcel(dest, flags) }
        dest.writeParcelableOrNull(counters, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = MultiTypeCreator(7) as Parcelable.Creator<Ad>
    }

    // Each subclass's message is LoggableAd(ad).toString(). These exceptions are built only to be
    // passed to CrashReporter and are never thrown in this class.
    abstract class AdException(ad: Ad) : Throwable(LoggableAd(ad).toString())

    // A separate subclass for each missing field lets reports be told apart by exception type.
    class NullId(ad: Ad) : AdException(ad)

    class NullSubject(ad: Ad) : AdException(ad)

    class NullBody(ad: Ad) : AdException(ad)

    class NullCategory(ad: Ad) : AdException(ad)

    class NullName(ad: Ad) : AdException(ad)

    class NullUserId(ad: Ad) : AdException(ad)
}

/**
 * The marker is 0 for null and 1 for present, followed by the value's own fields. For example, a
 * null price writes the single int 0, while a present price writes 1 and then its fields.
 */
private fun Parcel.writeParcelableOrNull(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}
