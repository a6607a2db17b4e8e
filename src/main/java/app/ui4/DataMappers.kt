package app.ui4

import ad.model.PubRequest
import ad.model.PubType
import ads.config.PageType
import app.markers.DefaultError
import app.markers.ErrorState
import app.markers.NotFoundState
import app.markers.OfflineState
import app.markers.UnauthorizedState
import app.result.FailureResult
import app.result.HttpError
import app.result.NoConnectionError
import app.result.ParsingError
import app.result.TimeoutError
import app.result.UnknownError
import fr.ixvator.repositories.lanmetra.entities.DeliveryAddressInfo
import fr.ixvator.repositories.lanmetra.entities.LorraRioInfo
import fr.ixvator.repositories.lanmetra.entities.PickupPoint

/**
 * Maps ad requests, network failures and parcel return data into the types the UI layer consumes.
 */
object DataMappers {

    @JvmStatic
    fun PubRequest.toPageType(): PageType = when (getParam("pagetype")) {
        "accueil" -> PageType.PAGE_HOME
        "recherche" -> when {
            // A "recherche" page with a blank search keyword counts as browsing, not searching.
            getParam("search").isBlank() -> PageType.PAGE_BROWSE
            else -> PageType.PAGE_SEARCH
        }
        "annonce" -> PageType.PAGE_AD_DETAIL
        else -> when (pubType) {
            PubType.BUY_NOW_LISTING,
            PubType.BUY_NOW_SEO_LISTING,
            PubType.BUY_NOW_LISTING_WITH_PAGE -> PageType.PAGE_HOME
            PubType.BUY_NOW_VIEW,
            PubType.BUY_NOW_VIEW_TOP,
            PubType.BUY_NOW_VIEW_MIDDLE,
            PubType.BUY_NOW_VIEW_BOTTOM,
            PubType.BUY_NOW_VIEW_GALLERY,
            PubType.BUY_NOW_VIEW_SIMILAR,
            PubType.BUY_NOW_VIEW_SELLER,
            PubType.BUY_NOW_VIEW_FOOTER -> PageType.PAGE_AD_DETAIL
            PubType.BUY_NOW_SEARCH,
            PubType.BUY_NOW_SEO_SEARCH -> {
                // A blank search keyword falls back to the title parameter
                with(getParam("search")) {
                    if (this.isBlank()) {
                        getParam("title")
                    } else this
                }.let { if (it.isBlank()) PageType.PAGE_BROWSE else PageType.PAGE_SEARCH }
            }
            PubType.BUY_NOW_SEO_SEARCH_MENU -> PageType.PAGE_SEARCH_MENU
            else -> {
                // Any unlisted page type parameter and pub type ends here, so new pub types map to
                // unknown until added above.
                PageType.PAGE_UNKNOWN
            }
        }
    }

    @JvmStatic
    fun FailureResult.toErrorState(): ErrorState = when (this) {
        is NoConnectionError, is TimeoutError -> OfflineState
        is ParsingError -> DefaultError(cause)
        is HttpError -> when (cause.code()) {
            // Only 401 and 404 get dedicated states; every other HTTP code keeps its cause in a
            // default error.
            401 -> UnauthorizedState
            404 -> NotFoundState
            else -> DefaultError(cause)
        }
        is UnknownError -> DefaultError(cause)
    }

    /**
     * The receiver and the result share the simple name LorraRioInfo, so the receiver is
     * written fully qualified to tell them apart. The address has a single street line, so
     * address2 is always empty.
     */
    @JvmStatic
    fun fr.ixvator.repositories.lanmetra.entities.LorraRioInfo.toLorraRioInfo() = LorraRioInfo(
        deliveryAddressInfo = DeliveryAddressInfo(
            firstName = deliveryAddress.firstName,
            lastName = deliveryAddress.lastName,
            address1 = deliveryAddress.streetName,
            address2 = "",
            city = deliveryAddress.city,
            zipCode = deliveryAddress.zipCode,
            countryCode = deliveryAddress.countryCode,
            phone = deliveryAddress.phoneNumber
        ),
        deliveryType = deliveryType,
        pickupPoint = PickupPoint(
            isLocker = pickupPoint.isLocker,
            pickupId = pickupPoint.pickUpId,
            address = pickupPoint.searchAddress
        )
    )

    /**
     * Retrieves a parameter value from the PubRequest based on the given key.
     *
     * @param keyword The key of the parameter to retrieve.
     * @return The first value of the parameter if found, or an empty string if not found.
     */
    @JvmStatic
    fun PubRequest.getParam(keyword: String): String =
        keyValues?.firstOrNull { it.keyword == keyword }?.values.orEmpty().firstOrNull().orEmpty()

}
