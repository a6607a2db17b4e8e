package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.carousel.CarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.bdcColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.bdcGridAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.bdcRowAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultGridAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultRowAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.obsaDexColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.obsaDexColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.jobColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.jobColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.realEstateColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.realEstateColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.holidaysColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.vehicleColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.vehicleColumnCarouselInfo
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.vehicleidentification.AdVehicleDisplayLogoUseCase

/**
 * Picks the ad card builder for the vertical and layout pair. BDC and Default support column, grid
 * and row. ObsaDex, Job, Immobilier, Holidays and Vehicle support only column and throw
 * NoWhenBranchMatchedException for any other layout, so a new layout for those verticals needs a
 * branch here.
 */
internal fun Block.Ad.toAdCardInfo(
    vertical: Vertical,
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (categoryId: Int) -> Unit,
    onBookmarkClicked: (isBookmarked: Boolean) -> Unit,
    onStoreClicked: (content: String) -> Unit,
    adVehicleDisplayLogoUseCase: AdVehicleDisplayLogoUseCase,
    isTablet: Boolean,
): AdCardInfo {
    // Exhaustive over Vertical with no else, so adding a Vertical subtype fails to compile until
    // it is handled.
    return when (vertical) {
        is Vertical.BDC -> when (vertical.layout) {
            Layout.Column -> bdcColumnAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Grid -> bdcGridAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Row -> bdcRowAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )
        }

        is Vertical.Default -> when (val layout = vertical.layout) {
            // Only the Default row variant receives a card width, taken from the Row layout; the
            // BDC row builder gets none.
            Layout.Column -> defaultColumnAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Grid -> defaultGridAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Row -> defaultRowAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
                cardWidth = layout.cardWidth,
            )
        }

        is Vertical.ObsaDex ->
            when (vertical.layout) {
                Layout.Column ->
                    obsaDexColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Job ->
            when (vertical.layout) {
                // Job cards take no AdDecreasedPriceUseCase, unlike every other vertical here.
                Layout.Column ->
                    jobColumnAdCardInfo(
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Immobilier ->
            when (vertical.layout) {
                // Real estate cards need the store callback and the tablet flag, like vehicle
                // cards.
                Layout.Column ->
                    realEstateColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onStoreClicked = onStoreClicked,
                        isTablet = isTablet,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Holidays ->
            when (vertical.layout) {
                Layout.Column ->
                    holidaysColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Vehicle ->
            when (vertical.layout) {
                // Vehicle cards get fuel and gearbox from the vertical, which can still be null
                // before the feature lookup completes. The display logo use case is evaluated for
                // this ad when the card info is built.
                Layout.Column ->
                    vehicleColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        fuel = vertical.fuel,
                        gearbox = vertical.gearbox,
                        vehicleDisplayLogoUseCase = adVehicleDisplayLogoUseCase(ad),
                        onStoreClicked = onStoreClicked,
                        isTablet = isTablet,
                    )

                else -> throw NoWhenBranchMatchedException()
            }
    }
}

/**
 * Carousels exist for fewer verticals than single ads. BDC, Holidays and any other unlisted
 * vertical reach the final else and throw IllegalStateException, so callers must only map carousel
 * blocks for supported verticals.
 */
internal fun Block.Carousel.toCarouselInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    vertical: Vertical,
    onAdClicked: (categoryId: Int) -> Unit,
    onBookmarkClicked: (carouselId: String, isBookmarked: Boolean) -> Unit,
    onTorteNiaInfoClicked: (storeName: String) -> Unit,
    onTorteNiaAdsClicked: (storeName: String) -> Unit,
): CarouselInfo {
    // Unlike the ad mapping, this when has an else, so a new Vertical subtype compiles but throws
    // here at runtime.
    return when (vertical) {
        is Vertical.Immobilier ->
            when (vertical.layout) {
                Layout.Column ->
                    realEstateColumnCarouselInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Vehicle ->
            when (vertical.layout) {
                Layout.Column ->
                    vehicleColumnCarouselInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                        fuel = vertical.fuel,
                        gearbox = vertical.gearbox,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Job ->
            when (vertical.layout) {
                Layout.Column ->
                    jobColumnCarouselInfo(
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.ObsaDex ->
            when (vertical.layout) {
                // Only the column layout is handled for these verticals; other layouts throw
                // NoWhenBranchMatchedException.
                Layout.Column ->
                    obsaDexColumnCarouselInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Default ->
            defaultColumnCarouselInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
                onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                onTorteNiaAdsClicked = onTorteNiaAdsClicked,
            )

        else -> throw IllegalStateException("Listing.Block.Carousel isn't supported.")
    }
}

/**
 * True for BDC, Default, ObsaDex, Job and Immobilier. Holidays and Vehicle return false,
 * along with any vertical added later until it is listed here.
 */
internal fun verticalWithDivider(vertical: Vertical): Boolean {
    return vertical is Vertical.BDC ||
        vertical is Vertical.Default ||
        vertical is Vertical.ObsaDex ||
        vertical is Vertical.Job ||
        vertical is Vertical.Immobilier
}
