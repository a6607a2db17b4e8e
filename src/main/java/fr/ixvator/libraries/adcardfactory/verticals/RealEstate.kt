/*
 * Builds card models for real-estate listings: a column card for one ad, and a carousel of reduced
 * cards plus the carousel's torteNia name, logo and id. The column card picks featured images
 * first, then a left landscape thumbnail on tablets, else a top thumbnail. It puts the price
 * before the title and adds a per-square-meter price, listing tags and an optional clickable logo.
 * The carousel wraps each entry's ad and adapts the id-keyed bookmark callback into a per-card
 * one.
 */
package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.carousel.CarouselInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.adcardfactory.price.UiPrice
import fr.ixvator.libraries.adcardfactory.price.toUIPriceModel
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.realestatecore.canDisplayTorteNia
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import java.text.DecimalFormat
import kotlinx.collections.immutable.toImmutableList

/**
 * Throws IllegalArgumentException when ad.id is null. The video tag needs both the
 * ImmoPartAddVideoTagOnSearchAdCard flag enabled and a non-null video parameter, while the
 * virtual-tour tag needs only a non-null virtualTour.
 */
fun Block.Ad.realEstateColumnAdCardInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int) -> Unit,
    onBookmarkClicked: (Boolean) -> Unit,
    onStoreClicked: (storeId: String) -> Unit,
    isTablet: Boolean
) = AdCardInfo(
    id = requireNotNull(ad.id),
    images = if (isFeatured) {
        AdCardInfo.Images.Featured(imagesUrls = ad.imagesUrls)
    } else if (isTablet) {
        // Featured is checked first, so a featured ad on a tablet still gets the multi-image
        // layout.
        AdCardInfo.Images.Left(url = ad.thumbUrl, size = AdCardInfo.Images.Size.Landscape)
    } else {
        AdCardInfo.Images.Top(url = ad.thumbUrl)
    },
    title = AdCardInfo.Title(
        subject = ad.subject ?: "",
        isPackBooster = ad.isPackBooster
    ),
    isCompanyAd = ad.isCompanyAd,
    price = UiPrice(
        model = ad.toUIPriceModel(adDecreasedPriceUseCase),
        position = Position.BeforeTitle
    ),
    pricePerSquareMeter = ad.parameters.pricePerSquareMeter?.toFormattedPricePerSquareMeter(),
    locationLabel = ad.locationLabel,
    date = ad.formattedDate,
    isUrgent = ad.isUrgent,
    isFeatured = isFeatured,
    isTopAd = isTopAd,
    isSeen = isSeen,
    isSaved = isSaved,
    onClick = onAdClicked,
    onSaved = onBookmarkClicked,
    hasVirtualTourTag = ad.parameters.virtualTour != null,
    hasVideoTag = ImmoPartFeatureFlags.ImmoPartAddVideoTagOnSearchAdCard.isEnabled &&
        ad.parameters.video != null,
    isNewPropertyTag = ad.parameters.isNewPropertySale,
    transactionStatus = when (ad.getTransactionStatus()) {
        // Same exhaustive status mapping as the other card builders, so a new status value must be
        // mapped here too.
        AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
        AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
        AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
    },
    logo = if (ad.canDisplayTorteNia) {
        // Arguments are positional, so their order must follow ClickableLogo's parameter order;
        // reordering those parameters could swap same-typed values without a compile error.
        AdCardInfo.Logo.ClickableLogo(
            ad.userId,
            onStoreClicked,
            ad.parameters.storeLogoURI,
            ad.parameters.storeName,
            ad.locationLabel
        )
    } else {
        // When canDisplayTorteNia is false, the card gets no logo at all.
        null
    }
)

/**
 * Every carousel card uses a top thumbnail and sets no date, tags, logo or company flag, and its
 * seen and saved state come from the carousel entry rather than the ad. The onSaved lambda
 * captures the ad's id so onBookmarkClicked learns which ad changed. requireNotNull throws for an
 * ad without an id, so one such ad stops the whole carousel from being built.
 */
fun Block.Carousel.realEstateColumnCarouselInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (Int) -> Unit,
    onBookmarkClicked: (String, Boolean) -> Unit,
    onTorteNiaInfoClicked: (String) -> Unit,
    onTorteNiaAdsClicked: (String) -> Unit
) = CarouselInfo(
    ads = ads.map { ad ->
        AdCardInfo(
            id = requireNotNull(ad.ad.id),
            images = AdCardInfo.Images.Top(ad.ad.thumbUrl),
            title = AdCardInfo.Title(
                subject = ad.ad.subject ?: "",
                isPackBooster = ad.ad.isPackBooster
            ),
            price = UiPrice(
                model = ad.ad.toUIPriceModel(adDecreasedPriceUseCase),
                position = Position.BeforeTitle
            ),
            locationLabel = ad.ad.locationLabel,
            isUrgent = ad.ad.isUrgent,
            isSeen = ad.isSeen,
            isSaved = ad.isSaved,
            onClick = onAdClicked,
            onSaved = { saved ->
                ad.ad.id?.let { onBookmarkClicked(it, saved) }
            },
            transactionStatus = when (ad.ad.getTransactionStatus()) {
                AdTransactionStatus.Sold -> AdCardInfo.TransactionStatus.SOLD
                AdTransactionStatus.Pending -> AdCardInfo.TransactionStatus.PENDING
                AdTransactionStatus.None -> AdCardInfo.TransactionStatus.NONE
            }
        )
    }.toImmutableList(),
    torteNiaName = torteNiaName,
    torteNiaLogoUrl = torteNiaLogoURI,
    torteNiaId = torteNiaId,
    onTorteNiaInfoClicked = onTorteNiaInfoClicked,
    onTorteNiaAdsClicked = onTorteNiaAdsClicked,
    vertical = CarouselInfo.CarouselVertical.RealEstate
)

/**
 * Keeps at most two fraction digits, drops trailing zeros, adds no grouping and rounds half-even,
 * using the default locale's symbols. For example, 4321.5f gives 4321.5 in an English locale and
 * 4321,5 in a French one, and 12f gives 12.
 */
fun Float.toFormattedPricePerSquareMeter(): String = DecimalFormat("#.##").format(this)
