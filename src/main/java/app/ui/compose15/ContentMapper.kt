package app.ui.compose15

import android.net.Uri
import com.fenlelia.domains.zalvavo.entities.TrackContentRequest
import com.fenlelia.features.zalvavo.model.BannerId
import category.AdItem
import app.category3.CategoryBase
import app.category3.CarouselAdItem
import app.category3.CarouselItem
import app.category3.GenericAdvertisingItem
import app.category3.MapBannerItem
import app.category3.NewAdsSeparatorItem
import app.category3.RatingCardItem
import app.category3.ShippingWidgetItem
import app.category3.SpacerItem
import app.listing8.Carousel
import app.listing8.CarouselAd
import app.listing8.GenericAdvertising
import app.listing8.ListItem
import app.listing8.MapBanner
import app.listing8.NewAdsSeparator
import app.listing8.RatingCard
import app.listing8.ShippingWidget
import app.listing8.Spacer
import listing.AdItem as ListingAdItem
import actions3.DeepLinkParser
import app.ui.style.ElementInteraction
import kotlinx.collections.immutable.toImmutableList
import tracking.PageType
import java.util.regex.Pattern
import kotlin.NotImplementedError

/**
 * Stateless holder for the mapping extensions; callers bring them into scope by importing them
 * from the object or by running with the object as receiver.
 */
object ContentMapper {

    /**
     * Returns true when the pattern occurs anywhere in the URI path. The DeepLinkParser receiver
     * is never read.
     */
    fun DeepLinkParser.matchesUriPath(uri: Uri, pattern: String): Boolean {
        // A URI with no path, such as an opaque one, returns false before any pattern is compiled.
        val path = uri.path ?: return false
        // The pattern is compiled again on every call, so an invalid pattern throws
        // PatternSyntaxException here.
        val regex = Pattern.compile(pattern)
        // find() searches rather than requiring a full match: the pattern "ads/\\d+" matches the
        // path "/v1/ads/42/edit".
        return regex.matcher(path).find()
    }

    fun List<CategoryBase>.toUiContents(): ArrayList<ListItem> = mapTo(ArrayList(size)) { content ->
        when (content) {
            is AdItem -> ListingAdItem(
                listingIndex = content.listingIndex,
                swipeIndex = content.swipeIndex,
                ad = content.ad,
                isSeen = content.isSeen,
                isSaved = content.ad.isSaved,
                isTopAd = content.isTopAd,
                isSponsored = content.isSponsored,
                highlight = content.highlight,
                isInShippableWidget = content.isInShippableWidget
            )
            is GenericAdvertisingItem -> GenericAdvertising(
                listingIndex = content.listingIndex,
                span = content.span,
                pubRequestModel = content.pubRequestModel,
                adNetworkConfiguration = content.adNetworkConfiguration,
                adType = content.adType,
                isTablet = content.isTablet,
                isBigNative = content.isBigNative,
                isPortrait = content.isPortrait,
                absolutePosition = content.absolutePosition,
                libertyConfigPosition = content.libertyConfigPosition,
                cacheKey = content.cacheKey,
                theme = PageType.PAGE_UNKNOWN,
                uniqueId = content.uniqueId
            )
            is CarouselItem -> Carousel(
                listingIndex = content.listingIndex,
                span = content.span,
                torteNiaUrl = content.torteNiaUrl,
                torteNiaName = content.torteNiaName,
                torteNiaLogoUri = content.torteNiaLogoUri,
                ads = content.ads.mapTo(ArrayList(content.ads.size)) { carouselAd ->
                    CarouselAd(
                        ad = carouselAd.ad,
                        isSeen = carouselAd.isSeen,
                        isSaved = carouselAd.ad.isSaved,
                        swipeIndex = carouselAd.swipeIndex,
                    )
                },
                uniqueId = content.uniqueId
                )
            is NewAdsSeparatorItem -> NewAdsSeparator(
                listingIndex = content.listingIndex,
                span = content.span,
                uniqueId = content.uniqueId
            )
            is RatingCardItem -> RatingCard(
                listingIndex = content.listingIndex,
                span = content.span,
                uniqueId = content.uniqueId
            )
            is SpacerItem -> Spacer(
                listingIndex = content.listingIndex,
                span = content.span,
                uniqueId = content.uniqueId
            )
            is ShippingWidgetItem -> ShippingWidget(
                listingIndex = content.listingIndex,
                span = content.span,
                ads = content.ads.mapTo(ArrayList(content.ads.size)) {
                    // Ads inside the shipping widget take the widget's listingIndex rather than
                    // one of their own. They are forced to isTopAd, isSponsored and highlight
                    // false with isInShippableWidget true, and their saved flag is again read from
                    // the ad.
                    ListingAdItem(
                        listingIndex = content.listingIndex,
                        swipeIndex = it.swipeIndex,
                        ad = it.ad,
                        isSeen = it.isSeen,
                        isSaved = it.ad.isSaved,
                        isTopAd = false,
                        isSponsored = false,
                        highlight = false,
                        isInShippableWidget = true
                )},
                adCount = content.adCount,
                uniqueId = content.uniqueId
            )
            is MapBannerItem -> MapBanner(
                listingIndex = content.listingIndex,
                span = content.span,
                uniqueId = content.uniqueId
            )
        }
    }

    /**
     * Maps one UI item back to its domain type, losing some data. Highlight becomes false for
     * every ad, two further AdItem parameters are passed null by position, and Carousel and
     * ShippingWidget get span 1 instead of their own span. A GenericAdvertising item throws
     * NotImplementedError, so callers must not pass one.
     */
    fun ListItem.toDomainContent(): CategoryBase = when (this) {
        is ListingAdItem -> AdItem(
            listingIndex = listingIndex,
            swipeIndex = swipeIndex,
            ad = ad,
            isSeen = isSeen,
            isTopAd = isTopAd,
            isSponsored = isSponsored,
            highlight = false,
            null,
            null,
            isInShippableWidget = isInShippableWidget,
        )
        is GenericAdvertising ->
            throw NotImplementedError()
        is Carousel -> CarouselItem(
            listingIndex = listingIndex,
            span = 1,
            torteNiaUrl = torteNiaUrl,
            torteNiaName = torteNiaName,
            torteNiaLogoUri = torteNiaLogoUri,
            ads = ads.mapTo(ArrayList(ads.size)) { CarouselAdItem(it.ad, it.isSeen, it.swipeIndex) }.toImmutableList(),
            uniqueId = uniqueId
        )
        is NewAdsSeparator -> NewAdsSeparatorItem(
            listingIndex = listingIndex,
            span = span,
            uniqueId = uniqueId
        )
        is RatingCard -> RatingCardItem(
            listingIndex = listingIndex,
            span = span,
            uniqueId = uniqueId
        )
        is Spacer -> SpacerItem(
            listingIndex = listingIndex,
            span = span,
            uniqueId = uniqueId
        )
        is ShippingWidget -> ShippingWidgetItem(
            listingIndex = listingIndex,
            span = 1,
            uniqueId = uniqueId,
            ads = ads.mapTo(ArrayList(ads.size)) {
                // Nested ads again take the widget's listingIndex and are marked
                // isInShippableWidget. Unlike the forward mapping, which clears isTopAd and
                // isSponsored, they keep their own values for both flags.
                AdItem(
                    listingIndex = listingIndex,
                    swipeIndex = it.swipeIndex,
                    ad = it.ad,
                    isSeen = it.isSeen,
                    isTopAd = it.isTopAd,
                    isSponsored = it.isSponsored,
                    highlight = false,
                    null,
                    null,
                    isInShippableWidget = true
                )},
            adCount = adCount,
            )
        is MapBanner -> MapBannerItem(
            listingIndex = listingIndex,
            span = span,
            uniqueId = uniqueId
        )
    }
    /**
     * Builds a tracking request for an interaction with a banner. The possibly null ad id becomes
     * productId, the banner's locationKey is sent as campaignExecutionId, and the interaction's
     * action value becomes actionId.
     */
    fun BannerId.toTrackContentRequest(contentAction: ElementInteraction, adId: String?): TrackContentRequest = TrackContentRequest(
        productId = adId,
        campaignId = campaignId,
        campaignExecutionId = locationKey,
        printId = printId,
        actionId = contentAction.action
    )
}
