/*
 * Collects the fields of an Ad in mutable properties that can be set in any order, then turns them
 * into an Ad with build(), which passes them positionally to Ad's constructor. Nothing is
 * validated: unset properties keep their defaults and go to Ad as they are. The builder also
 * defines its own field-by-field equality, hashing and string form, so two builders holding the
 * same values compare equal. Hashing requires that the properties asserted with !! in hashCode are
 * set.
 */
package app.ad

import ad.metadata.AdStatus
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.Counters
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location

class AdBuilder {
    /**
     * Every property is public and mutable and starts at null, false, 0 or 0.0. build() reads
     * whatever is current at call time, so reassigning a property afterwards does not change an Ad
     * already built.
     */
    var id: String? = null
    var subject: String? = null
    var body: String? = null
    var location: Location? = null
    var isSalesmanNotAllowed: Boolean = false
    /**
     * date and formattedDate are independent strings, and nothing here derives one from the other.
     */
    var date: String? = null
    var formattedDate: String? = null
    var isCompanyAd: Boolean = false
    var siren: String? = null
    var category: Category? = null
    var name: String? = null
    var adType: OldAdType? = null
    var isUrgent: Boolean = false
    var highlight: Boolean = false
    var isOptionFeatured: Boolean = false
    var isTopList: Boolean = false
    var price: Price? = null
    var calendar: AdCalendar? = null
    var imageCount: Int = 0
    /**
     * Star-projected lists accept elements of any type, and build() passes them on unchecked.
     */
    var imagesUrls: List<*>? = null
    var highQualityImagesUrls: List<*>? = null
    var thumbUrl: String? = null
    var parameters: AdParams? = null
    var variantId: String? = null
    var isPackBooster: Boolean = false
    /**
     * With a default of 0.0, an unset coordinate looks the same as a real zero latitude or
     * longitude to build(), equals and hashCode.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var geoSource: GeoSource? = null
    var geoProvider: GeoProvider? = null
    var isShape: Boolean = false
    var viewStat: Int = 0
    var mailStat: Int = 0
    var phoneStat: Int = 0
    var proRedirectionStat: Int = 0
    var isFeatured: Boolean = false
    var zalroRenRedirect: String? = null
    var adBookingRedirect: String? = null
    var hasPhotosup: Boolean = false
    var hasPhone: Boolean = false
    var agencyRatesLink: String? = null
    var url: String? = null
    var userId: String? = null
    var status: AdStatus? = null
    var ownerType: String? = null
    var hasOption: Boolean = false
    var brand: String? = null
    var adDocuments: List<*>? = null
    var adVideos: List<*>? = null
    var jobCustomerName: String? = null
    var entitlements: List<*>? = null
    var listingParameters: List<*>? = null
    var adViewParameters: List<*>? = null
    var counters: Counters? = null

    /**
     * Argument order must match Ad's constructor parameter order, not the declaration order here.
     * brand, for example, is declared near the end but goes between isPackBooster and latitude.
     * Swapping two arguments of the same type, such as two Strings or two Booleans, would still
     * compile and silently mix up the fields.
     */
    fun build(): Ad {
        return Ad(
            id,
            subject,
            body,
            location,
            isSalesmanNotAllowed,
            date,
            formattedDate,
            isCompanyAd,
            siren,
            category,
            name,
            adType,
            isUrgent,
            highlight,
            isOptionFeatured,
            isTopList,
            price,
            calendar,
            imageCount,
            imagesUrls,
            highQualityImagesUrls,
            thumbUrl,
            parameters,
            variantId,
            isPackBooster,
            brand,
            latitude,
            longitude,
            geoSource,
            geoProvider,
            isShape,
            viewStat,
            mailStat,
            phoneStat,
            proRedirectionStat,
            isFeatured,
            zalroRenRedirect,
            adBookingRedirect,
            hasPhotosup,
            hasPhone,
            agencyRatesLink,
            url,
            userId,
            status,
            ownerType,
            hasOption,
            adDocuments,
            adVideos,
            jobCustomerName,
            entitlements,
            listingParameters,
            adViewParameters,
            counters
        )
    }

    /**
     * Only another AdBuilder can be equal, and the first differing property returns false at once.
     * Nullable properties compare with ==, so two nulls match and a null never equals a set value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdBuilder) return false

        if (id != other.id) return false
        if (subject != other.subject) return false
        if (body != other.body) return false
        if (location != other.location) return false
        if (isSalesmanNotAllowed != other.isSalesmanNotAllowed) return false
        if (date != other.date) return false
        if (formattedDate != other.formattedDate) return false
        if (isCompanyAd != other.isCompanyAd) return false
        if (siren != other.siren) return false
        if (category != other.category) return false
        if (name != other.name) return false
        if (adType != other.adType) return false
        if (isUrgent != other.isUrgent) return false
        if (highlight != other.highlight) return false
        if (isOptionFeatured != other.isOptionFeatured) return false
        if (isTopList != other.isTopList) return false
        if (price != other.price) return false
        if (calendar != other.calendar) return false
        if (imageCount != other.imageCount) return false
        if (imagesUrls != other.imagesUrls) return false
        if (highQualityImagesUrls != other.highQualityImagesUrls) return false
        if (thumbUrl != other.thumbUrl) return false
        if (parameters != other.parameters) return false
        if (variantId != other.variantId) return false
        if (isPackBooster != other.isPackBooster) return false
        // Using compareTo instead of == on the Doubles makes NaN equal to NaN and 0.0 unequal to
        // -0.0. This matches Double.hashCode used in hashCode(), so equal builders keep equal
        // hashes.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        // geoSource and geoProvider are compared by reference with !==, so builders stay equal
        // only when both hold the same instance or both are null. Two distinct instances that are
        // equal by equals() still make the builders unequal.
        if (geoSource !== other.geoSource) return false
        if (geoProvider !== other.geoProvider) return false
        if (isShape != other.isShape) return false
        if (viewStat != other.viewStat) return false
        if (mailStat != other.mailStat) return false
        if (phoneStat != other.phoneStat) return false
        if (proRedirectionStat != other.proRedirectionStat) return false
        if (isFeatured != other.isFeatured) return false
        if (zalroRenRedirect != other.zalroRenRedirect) return false
        if (adBookingRedirect != other.adBookingRedirect) return false
        if (hasPhotosup != other.hasPhotosup) return false
        if (hasPhone != other.hasPhone) return false
        if (agencyRatesLink != other.agencyRatesLink) return false
        if (url != other.url) return false
        if (userId != other.userId) return false
        // status is also compared by reference rather than by equals().
        if (status !== other.status) return false
        if (ownerType != other.ownerType) return false
        if (hasOption != other.hasOption) return false
        if (brand != other.brand) return false
        if (adDocuments != other.adDocuments) return false
        if (adVideos != other.adVideos) return false
        if (jobCustomerName != other.jobCustomerName) return false
        if (entitlements != other.entitlements) return false
        if (listingParameters != other.listingParameters) return false
        if (adViewParameters != other.adViewParameters) return false
        if (counters != other.counters) return false

        return true
    }

    // location, parameters, status and the lists are expected to be set before hashing
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over every field, in the same order as equals().
        // Kotlin's hashCode() on a nullable value gives 0 for null, so an unset property adds
        // nothing beyond the multiplication: with id and subject both null, result is still 0
        // after two steps. Int arithmetic wraps silently on overflow.
        var result = id.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + body.hashCode()
        // The !! throws NullPointerException when location is null. A builder with any asserted
        // property unset therefore cannot be hashed, and any hash-based set or map operation on it
        // throws as well.
        result = 31 * result + location!!.hashCode()
        result = 31 * result + isSalesmanNotAllowed.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + formattedDate.hashCode()
        result = 31 * result + isCompanyAd.hashCode()
        result = 31 * result + siren.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + isUrgent.hashCode()
        result = 31 * result + highlight.hashCode()
        result = 31 * result + isOptionFeatured.hashCode()
        result = 31 * result + isTopList.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + calendar.hashCode()
        // Int properties are mixed in directly without hashCode(), which gives the same value
        // since an Int hashes to itself. For example, result 2 and imageCount 3 give 31*2+3 = 65.
        result = 31 * result + imageCount
        result = 31 * result + imagesUrls!!.hashCode()
        result = 31 * result + highQualityImagesUrls!!.hashCode()
        // The explicit ?: 0 gives the same result as the nullable hashCode() calls used on the
        // other strings.
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + parameters!!.hashCode()
        result = 31 * result + variantId.hashCode()
        result = 31 * result + isPackBooster.hashCode()
        // Double.hashCode is computed from the value's bit pattern, so 0.0 and -0.0 hash
        // differently, just as equals() tells them apart.
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + geoSource.hashCode()
        result = 31 * result + geoProvider.hashCode()
        result = 31 * result + isShape.hashCode()
        result = 31 * result + viewStat
        result = 31 * result + mailStat
        result = 31 * result + phoneStat
        result = 31 * result + proRedirectionStat
        result = 31 * result + isFeatured.hashCode()
        result = 31 * result + zalroRenRedirect.hashCode()
        result = 31 * result + adBookingRedirect.hashCode()
        result = 31 * result + hasPhotosup.hashCode()
        result = 31 * result + hasPhone.hashCode()
        result = 31 * result + agencyRatesLink.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + status!!.hashCode()
        result = 31 * result + ownerType.hashCode()
        result = 31 * result + hasOption.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + adDocuments!!.hashCode()
        result = 31 * result + adVideos!!.hashCode()
        result = 31 * result + jobCustomerName.hashCode()
        result = 31 * result + entitlements!!.hashCode()
        result = 31 * result + listingParameters!!.hashCode()
        result = 31 * result + adViewParameters!!.hashCode()
        result = 31 * result + counters.hashCode()
        return result
    }

    /**
     * Prints every field as name=value, in the same order as equals(). String concatenation
     * renders null properties as the text null, and lists use their own toString().
     */
    override fun toString(): String {
        return "AdBuilder(id=" + id +
                ", subject=" + subject +
                ", body=" + body +
                ", location=" + location +
                ", isSalesmanNotAllowed=" + isSalesmanNotAllowed +
                ", date=" + this.date +
                ", formattedDate=" + this.formattedDate +
                ", isCompanyAd=" + isCompanyAd +
                ", siren=" + this.siren +
                ", category=" + category +
                ", name=" + this.name +
                ", adType=" + adType +
                ", isUrgent=" + isUrgent +
                ", highlight=" + this.highlight +
                ", isOptionFeatured=" + isOptionFeatured +
                ", isTopList=" + isTopList +
                ", price=" + this.price +
                ", calendar=" + this.calendar +
                ", imageCount=" + imageCount +
                ", imagesUrls=" + imagesUrls +
                ", highQualityImagesUrls=" + highQualityImagesUrls +
                ", thumbUrl=" + thumbUrl +
                ", parameters=" + this.parameters +
                ", variantId=" + this.variantId +
                ", isPackBooster=" + isPackBooster +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", geoSource=" + geoSource +
                ", geoProvider=" + geoProvider +
                ", isShape=" + isShape +
                ", viewStat=" + viewStat +
                ", mailStat=" + mailStat +
                ", phoneStat=" + phoneStat +
                ", proRedirectionStat=" + proRedirectionStat +
                ", isFeatured=" + isFeatured +
                ", zalroRenRedirect=" + this.zalroRenRedirect +
                ", adBookingRedirect=" + this.adBookingRedirect +
                ", hasPhotosup=" + hasPhotosup +
                ", hasPhone=" + hasPhone +
                ", agencyRatesLink=" + this.agencyRatesLink +
                ", url=" + url +
                ", userId=" + this.userId +
                ", status=" + status +
                ", ownerType=" + this.ownerType +
                ", hasOption=" + hasOption +
                ", brand=" + brand +
                ", adDocuments=" + this.adDocuments +
                ", adVideos=" + this.adVideos +
                ", jobCustomerName=" + jobCustomerName +
                ", entitlements=" + entitlements +
                ", listingParameters=" + listingParameters +
                ", adViewParameters=" + adViewParameters +
                ", counters=" + counters + ")"
    }
}
