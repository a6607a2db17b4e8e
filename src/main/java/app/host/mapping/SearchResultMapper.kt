/*
 * Turns a search result Ad into a card model for the map search list, picking a real estate card
 * or a holiday rental card by category and throwing for any other category. toSearchResult is the
 * only public entry point; buildBadge, buildAttributes and toSellerType fill the fields both card
 * kinds share. Each call asks favoriteRepository about the ad id to set isAlreadySeen, and passes
 * resourceManager to the price formatters.
 */
package app.host.mapping

import ad.host.AdHostType
import ad.metadata.PropertyAge
import ad.util.AdHelper
import adcard.AdAttributes
import adcard.AdParams2
import adcard.AdRating
import adcard.FenneZoCardItem
import adcard.PlainText
import adcard.ProLogoHeaderItem
import adcard.RealEstateAdCardItem
import adcard.Tag
import addetails.AdSummaryDeliveryMapper
import adcard.mapping.formatDecimal
import map.location.DefaultAdCard
import map.location.FeaturedAdCard
import map.location.LocationPrecision
import app.category.filter.NonServiceCategoryFilter
import app.common.shouldShowAd
import app.common.toSchedule
import app.listing.toPriceUiModel
import app.prerequisite.BririVexRecompose
import app.tags.IntentTone
import fr.ixvator.common.android.PluralIdTextResource
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import app.ui.support.ErrorMessages
import app.ui.support.FilterSheet
import design.icons.attendeesModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.mapsearch.mapper.SearchResultsMapper
import fr.ixvator.libraries.adcardfactory.price.toUiPriceModel
import kotlinx.collections.immutable.toImmutableList

internal class SearchResultMapper(
    private val resourceManager: NonServiceCategoryFilter,
    adHelper: AdHelper,
    private val favoriteRepository: BririVexRecompose,
) {
    /**
     * The badge follows the host type read from the ad parameters: Bookable gets a Support-toned
     * text tag with no icon, AdvisableHost gets a Main-toned tag with the attendees icon, and None
     * gets no badge. The when has no else branch, so a new host type needs its own branch here.
     */
    private fun buildBadge(ad: Ad): Tag? {
        return when (AdHelper.getAdHostType(ad.parameters)) {
            AdHostType.Bookable -> Tag(
                text = StringIdTextResource(R.string.bookable),
                leadingIcon = null,
                intent = IntentTone.Support,
            )

            AdHostType.AdvisableHost -> Tag(
                text = StringIdTextResource(R.string.advisable_host_ad),
                leadingIcon = attendeesModel(),
                intent = IntentTone.Main,
            )

            AdHostType.None -> null
        }
    }

    private fun buildAttributes(ad: Ad): AdAttributes {
        // Only the apartment share, for rent and for sale categories match, by comparing the
        // category id with each CategoryId's string form. Every other category, including a null
        // one, falls back to the subject as plain text, and a null subject becomes an empty
        // string.
        return when (ad.category?.id) {
            CategoryId.RealEstate.ApartmentShare.toString(),
            CategoryId.RealEstate.ForRent.toString(),
            CategoryId.RealEstate.ForSale.toString(),
            -> {
                // Each entry is added only when its parameter exists, in the order type, rooms,
                // surface. An ad with none of them yields an empty AdParams2 list.
                val adAttributes = buildList<TextResource> {
                    ad.parameters.paramsByKey["real_estate_type"]?.label?.let { realEstateType ->
                        add(StringTextResource(realEstateType))
                    }
                    // Rooms uses the raw value rather than the label, and a value that is not an
                    // integer is dropped. For "3", the count 3 picks the plural form and "3" is
                    // the format argument.
                    ad.parameters.paramsByKey["rooms"]?.value?.toIntOrNull()?.let { roomCount ->
                        add(
                            PluralIdTextResource(
                                R.plurals.ad_params_rooms_label,
                                roomCount,
                                roomCount.toString(),
                            ),
                        )
                    }
                    ad.parameters.paramsByKey["square"]?.label?.let { square ->
                        add(StringTextResource(square))
                    }
                }
                AdParams2(adAttributes.toImmutableList())
            }

            else -> PlainText(subject = ad.subject.orEmpty())
        }
    }

    fun toSearchResult(ad: Ad): FilterSheet {
        val isCompanyAd = ad.isCompanyAd
        val listId = ad.adId
        val params = ad.parameters
        val categoryId = ad.category?.id
        // Real estate is checked before holiday rentals. A category in neither, or a null category
        // id, ends in MapSearchResultMapperException carrying the ad's category.
        return when {
            CategoryId.RealEstate.contains(categoryId) -> RealEstateAdCardItem(
                sellerType = toSellerType(ad),
                attributes = buildAttributes(ad),
                deliveryState = AdSummaryDeliveryMapper.buildDeliveryState(ad),
                images = ad.imagesUrls,
                price = ad.toPriceUiModel(resourceManager),
                formerPrice = ad.toUiPriceModel(resourceManager, null),
                isFavorite = ad.isSaved,
                isSponsored = ad.isFeatured,
                isUrgent = ad.isUrgent,
                badge = buildBadge(ad),
                isAlreadySeen = favoriteRepository.isFavorite(listId),
                pricePerSquareMeter = params.pricePerSquareMeter()?.let { formatDecimal(amount = it) },
                localisationPrecision = when (ad.geoSource) {
                    // No geo source means the precision is unknown, an ADDRESS source is shown as
                    // precise, and any other source as approximate.
                    null -> LocationPrecision.Unknown
                    GeoSource.ADDRESS -> LocationPrecision.Precise
                    else -> LocationPrecision.Approximate
                },
                cityName = ad.location.getCity()?.label,
                departmentName = null,
                parameters = ad.parameters,
                listingParameters = ad.listingParameters.map { it.toSchedule() }.toImmutableList(),
                isVirtualVisitAvailable = params.virtualVisit != null,
                isVideoAvailable = ad.adVideos.isNotEmpty(),
                showBusinessWithoutReviews = isCompanyAd && !ad.shouldShowAd(),
                showBusinessNewlyCreated = isCompanyAd && !ad.shouldShowAd() && params.propertyAge == PropertyAge.NEW,
                proLogoHeaderItem = if (ad.shouldShowAd()) {
                    // The header is built only when shouldShowAd() is true, while both
                    // showBusiness flags need it false, so a card never carries the header
                    // together with those flags.
                    ProLogoHeaderItem(
                        userId = ad.userId,
                        storeLogoUrl = params.storeLogoUri,
                        storeName = params.storeName,
                    )
                } else {
                    null
                },
            )

            // Holiday rental cards always report isBookable as false, whatever badge buildBadge
            // returns.
            CategoryId.HolidayRentals.contains(categoryId) -> FenneZoCardItem(
                sellerType = toSellerType(ad),
                attributes = buildAttributes(ad),
                deliveryState = AdSummaryDeliveryMapper.buildDeliveryState(ad),
                images = ad.imagesUrls,
                price = ad.toPriceUiModel(resourceManager),
                formerPrice = ad.toUiPriceModel(resourceManager, null),
                isFavorite = ad.isSaved,
                isSponsored = ad.isFeatured,
                isUrgent = ad.isUrgent,
                badge = buildBadge(ad),
                rating = params.averageRating?.let { averageRating ->
                    val ratingCount = params.ratingCount?.takeIf { it > 0 }
                    // A rating appears only when both the average and a count above zero exist. An
                    // average of 1 with 12 ratings becomes AdRating(5, 12), while a count of 0 or
                    // null drops the rating.
                    ratingCount?.let { AdRating(averageRating * RATING_STARS, it) }
                },
                isAlreadySeen = favoriteRepository.isFavorite(listId),
                isBookable = false,
            )

            else -> throw SearchResultsMapper.MapSearchResultMapperException(ad.category)
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the ad has no id, so every mapped ad
     * must carry one. Featured ads get FeaturedAdCard and all others get DefaultAdCard.
     */
    private fun toSellerType(ad: Ad): ErrorMessages {
        val id = requireNotNull(ad.adId)
        return when {
            ad.isFeatured -> FeaturedAdCard(id)
            else -> DefaultAdCard(id)
        }
    }

    private companion object {
        /**
         * Factor applied to the stored average rating before it reaches AdRating.
         */
        const val RATING_STARS = 5
    }
}
