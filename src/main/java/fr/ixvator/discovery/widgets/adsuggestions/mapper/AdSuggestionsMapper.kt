/*
 * Converts API responses into discovery UI models. A required field that is null or empty throws
 * IllegalArgumentException after traceMappingError has reported it, and optional fields fall back
 * to defaults. Lists are mapped with map and nothing catches these exceptions, so a single
 * malformed ad fails the mapping of the whole response. ApiAd pricing depends on a remote config
 * flag, while DiscoveryApiAdModel uses its price list as is.
 */
package fr.ixvator.discovery.widgets.adsuggestions.mapper

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.Price
import fr.ixvator.core.ad.PriceWrapper
import fr.ixvator.core.ad.getVacationPrice
import fr.ixvator.core.ad.isBookable
import fr.ixvator.core.ad.isSellerTypePromoter
import fr.ixvator.core.ad.isShippable
import fr.ixvator.core.ad.toAdParams
import fr.ixvator.discovery.entities.DiscoveryAdSearchResults
import fr.ixvator.discovery.entities.DiscoveryAdUIModel
import fr.ixvator.discovery.widgets.adsuggestions.AdSuggestionsUIModel
import fr.ixvator.logger.LBCLogger
import fr.ixvator.repositories.talnerex.models.TalneRexApiResponse
import fr.ixvator.repositories.talnerex.models.DiscoveryApiAdModel
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.discoveryadsuggestion.models.AdSuggestionsResponse

/**
 * total is required; null ads give an empty list and null entries are dropped, and pivot defaults
 * to an empty string.
 */
internal fun TalneRexApiResponse.toDiscoveryAdSearchResults(): DiscoveryAdSearchResults {
    val totalAds = this.total?.toInt() ?: throw IllegalArgumentException(traceMappingError("total"))
    val adsResult = this.ads?.filterNotNull()?.map {
        it.toDiscoveryAdUIModel()
    } ?: emptyList()
    val pivot = this.pivot ?: ""

    return DiscoveryAdSearchResults(adsResult, pivot, totalAds, null, null)
}

internal fun AdSuggestionsResponse.toAdSuggestionsUIModel(
    remoteConfigRepository: RemoteConfigRepository
): AdSuggestionsUIModel {
    // An empty ads list is accepted, but both referrer strings must be present and non-empty.
    val ads = this.ads ?: throw IllegalArgumentException(traceMappingError("ads"))
    val referrerType = this.referrerType
        ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("referrerType"))
    val referrerId = this.referrerId
        ?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("referrerId"))
    // Null entries are skipped; each remaining ad either maps or throws, which aborts the whole
    // conversion.
    val adSuggestions = ads.filterNotNull().map {
        it.toDiscoveryAdUIModel(remoteConfigRepository)
    }

    return AdSuggestionsUIModel(referrerType, referrerId, adSuggestions)
}

internal fun ApiAd.toDiscoveryAdUIModel(
    remoteConfigRepository: RemoteConfigRepository
): DiscoveryAdUIModel {
    // listId, categoryId, subject, location and its cityLabel are all required and must be
    // non-empty where they are strings.
    val id = this.listId?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("listId"))
    val categoryId = this.categoryId?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("categoryId"))
    val title = this.subject?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("subject"))
    val adLocation = this.location ?: throw IllegalArgumentException(traceMappingError("adLocation"))
    val location = adLocation.cityLabel?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("cityLabel"))
    // Attributes are read in two forms: the list form gives the bookable and promoter flags, and
    // the key-to-value map gives the vacation price and the shippable flag. With null attributes,
    // both flags are false and vacationPrice is null. If keys repeat, associate keeps the last
    // value.
    val adParams = this.attributes?.associate { it?.key to it?.value }
    val attributeParams = this.attributes?.toAdParams()
    val isBookable = attributeParams?.isBookable() ?: false
    val isPromoter = attributeParams?.isSellerTypePromoter() ?: false
    val vacationPrice = adParams?.toAdParams()?.getVacationPrice()
    val isShippable = adParams?.toAdParams()?.isShippable() ?: false

    val priceInCents = this.priceInCents
    // Only the first units price is used.
    val priceInUnits = this.priceInUnits?.firstOrNull()

    // Cents are used only when the flag is on and priceInCents is present; otherwise the units
    // price is multiplied by 100, so 15 units gives Price(1500). With the flag on but no cents,
    // the code still falls back to units, and with no units either, price is null.
    val price = if (remoteConfigRepository.getBooleanValue(RemoteConfig.BACKEND_PRICE_WITH_CENTS) && priceInCents != null) {
        Price(priceInCents)
    } else {
        priceInUnits?.let {
            Price(it.times(100))
        }
    }
    val priceWrapper = PriceWrapper(
        price = price,
        vacationPrice = vacationPrice
    )

    // images is read without a null check here, unlike the DiscoveryApiAdModel mapper.
    val imageCount = this.images.imageCount
    val imageUrl = this.images.thumbUrl

    return DiscoveryAdUIModel(
        id,
        title,
        priceWrapper,
        location,
        isUrgent = false,
        imageCount,
        imageUrl,
        categoryId,
        isBookable,
        isPromoter,
        isShippable
    )
}

/**
 * Same rules as the ApiAd mapper, but with no remote config: the first entry of prices is used
 * without any unit conversion, and a null list gives a null price.
 */
internal fun DiscoveryApiAdModel.toDiscoveryAdUIModel(): DiscoveryAdUIModel {
    val id = this.id?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("adId"))
    val title = this.title?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("adTitle"))
    val categoryId = this.categoryId?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("categoryId"))
    // A missing location and a missing or empty city label are both reported as "adLocation".
    val location = this.location?.cityLabel?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException(traceMappingError("adLocation"))
    val adParams = this.attributes?.toAdParams()
    val isBookable = adParams?.isBookable() ?: false
    val isPromoter = adParams?.isSellerTypePromoter() ?: false
    val adParamsMap = this.attributes?.associate { it?.key to it?.value }
    val vacationPrice = adParamsMap?.toAdParams()?.getVacationPrice()
    val isShippable = adParamsMap?.toAdParams()?.isShippable() ?: false
    val price = this.prices?.firstOrNull()
    val priceWrapper = PriceWrapper(
        price = price,
        vacationPrice = vacationPrice
    )
    // Missing images give a count of 0 and a null thumbnail URL.
    val imageCount = this.images?.imageCount ?: 0
    val imageUrl = this.images?.thumbUrl

    return DiscoveryAdUIModel(
        id,
        title,
        priceWrapper,
        location,
        isUrgent = false,
        imageCount,
        imageUrl,
        categoryId,
        isBookable,
        isPromoter,
        isShippable
    )
}

/**
 * Called before every throw, so the report happens even if a caller later catches the exception.
 * The returned text, for example "listId is missing", becomes the exception message, while the
 * reported Throwable carries the longer message naming the field.
 */
private fun traceMappingError(field: String): String {
    val message = "Incorrect AdSuggestion data for field: " + field
    LBCLogger.getLBCLogger().r(Throwable(message), message)
    return "$field is missing"
}
