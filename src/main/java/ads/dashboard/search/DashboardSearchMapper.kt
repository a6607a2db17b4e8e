/*
 * Converts each ad-details outcome pushed into it into one of two output shapes and forwards it to
 * a downstream collector. DashboardSearchMapper is itself a FlowCollector, so it sits between an
 * upstream flow and the consumer, and each emit converts and re-emits exactly one value. In mode 0
 * a success becomes a Result of search results built through toSearchPage and toSearchResults. In
 * other modes it first asks the repository for per-listing statistics, then builds a
 * DashboardAdsResult from the listed ads and drafts. Both branches read source.context, and no
 * state is kept between emits.
 */
package ads.dashboard.search

import app.dashboard.serializers.FailureWrapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.ui.compose15.HolidayRentalPricingBase
import app.ui.info.toAdParams
import dashboard.ads2.AdDetails2
import dashboard.ads2.AdStatistics
import dashboard.ads2.ApprovalLevelHigh
import dashboard.ads2.ApprovalLevelLow
import dashboard.ads2.ApprovalLevelMedium
import dashboard.ads2.BookableDisabledLevel
import dashboard.ads2.BumpUpAd
import dashboard.ads2.CategoryInfo
import dashboard.ads2.DashboardAd
import dashboard.ads2.DashboardAdsContainer
import dashboard.ads2.DashboardAdsError
import dashboard.ads2.DashboardAdsResult
import dashboard.ads2.DashboardAdsSuccess
import dashboard.ads2.DashboardOption
import dashboard.ads2.HighlightAd
import dashboard.ads2.HolidayRentalDefault
import dashboard.ads2.HolidayRentalNone
import dashboard.ads2.HolidaysStatistics
import dashboard.ads2.ListingStatus
import dashboard.ads2.MorePhotosAd
import dashboard.ads2.NoCategoryInfo
import dashboard.ads2.RealEstateForSale
import dashboard.ads2.RentalProspects
import dashboard.ads2.TopAd
import dashboard.ads2.UrgentAd
import dashboard.mapping.DashboardAdMapper
import dashboard.mapping.boostStatusOf
import dashboard.mapping.hasNorraVio
import dashboard.mapping.toSearchPage
import dashboard.mapping.toSearchResults
import fr.ixvator.core.Price
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd
import kotlinx.coroutines.flow.FlowCollector
import ad.metadata.ExpertiseLevel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The downstream collector is typed Any?, so it receives a Result in mode 0 and a
 * DashboardAdsResult in every other mode; the consumer has to know which mode it was paired with
 * to cast correctly.
 */
class DashboardSearchMapper(
    val collector: FlowCollector<Any?>,
    val source: DashboardAdsRepository,
    val mode: Int,
) : FlowCollector<Outcome<AdDetails2, FailureWrapper>> {

    /**
     * A Failure outcome is turned into a failure value, but any requireNotNull below that fails
     * throws IllegalArgumentException out of emit itself. The whole page then produces no output
     * value.
     */
    override suspend fun emit(value: Outcome<AdDetails2, FailureWrapper>) {
        // Mode 0 emits the search results wrapped in a Result, any other mode emits the dashboard ads list
        when (mode) {
            0 -> {
                // The repository's context is the only extra input toSearchPage gets besides the
                // response, categories and regions carried in the details.
                val context = source.context
                val result = when (value) {
                    is Success -> {
                        val details = value.value
                        Result.success(
                            details.searchResponse.toSearchPage(
                                context,
                                details.categories,
                                details.regions
                            ).toSearchResults()
                        )
                    }

                    is Failure -> Result.failure<Nothing>(value.value.throwable)
                }
                // Suspends until the downstream collector has consumed the Result; a failure
                // carries the throwable taken from the FailureWrapper.
                collector.emit(result)
            }

            else -> {
                // Called with the whole outcome before it is inspected, so it also runs for
                // Failure values. The returned map is later indexed by each ad's raw listId.
                val norraVioStatistics = source.fetchNorraVioStatistics(value)
                val context = source.context

                val dashboardAdsResult: DashboardAdsResult = when (value) {
                    is Success -> {
                        val details = value.value
                        val dashboardSearchResponse = details.searchResponse
                        val dashboardCategories = details.categories
                        val dashboardRegions = details.regions
                        // A response without an ad list aborts the emit instead of yielding an
                        // empty dashboard.
                        val apiAds = requireNotNull(dashboardSearchResponse.apiAds)

                        val dashboardAds: List<DashboardAd> = apiAds.map {
                            val norraVio = norraVioStatistics[it.listId]
                            // A null listId is replaced only for the DashboardAd; the statistics
                            // lookup just above used the raw value.
                            val listId = it.listId ?: ""
                            // These three fields are mandatory; a single ad missing any of them
                            // stops the mapping of the whole page.
                            val categoryId = requireNotNull(it.categoryId)
                            val categoryName = requireNotNull(it.categoryName)
                            val subject = requireNotNull(it.subject)
                            // A null status maps to UNKNOWN. Because this when is an expression
                            // over the enum, a new API status constant must be mapped here before
                            // the code compiles.
                            val status = when (it.status) {
                                null -> ListingStatus.UNKNOWN
                                AbstractApiAd.Status.ACTIVE -> ListingStatus.ACTIVE
                                AbstractApiAd.Status.INACTIVE -> ListingStatus.INACTIVE
                                AbstractApiAd.Status.PAUSED -> ListingStatus.PAUSED
                                AbstractApiAd.Status.REFUSED -> ListingStatus.REFUSED
                                AbstractApiAd.Status.DELETED -> ListingStatus.DELETED
                                AbstractApiAd.Status.OUT_OF_STOCK -> ListingStatus.OUT_OF_STOCK
                            }
                            // The parse uses the default time zone. Whole days until expiry are
                            // truncated toward zero by toDays: 2.5 days ahead gives 2, 12 hours
                            // past gives 0, 1.5 days past gives -1. An unparseable string makes
                            // parse throw ParseException.
                            val expirationDays = it.expirationDate?.let { expirationDate ->
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(expirationDate)
                                    ?.let { date ->
                                        TimeUnit.MILLISECONDS.toDays(date.time - Date().time).toInt()
                                    }
                            }
                            // Price is built from a cent amount in both branches. A cent value
                            // wins; otherwise only the first unit value is used, so priceInUnits
                            // [15, 20] gives Price(1500), and neither present gives null.
                            val priceInCents = it.priceInCents
                            val priceInUnits = it.priceInUnits?.firstOrNull()
                            val price = when {
                                priceInCents != null -> Price(priceInCents)
                                priceInUnits != null -> Price(priceInUnits * 100)
                                else -> null
                            }
                            val thumbUrl = it.images?.thumbUrl
                            // Attribute entries may themselves be null, which the safe call
                            // tolerates. Only the first attribute keyed shippable counts.
                            val firstOrNull = it.attributes?.firstOrNull { attribute ->
                                attribute?.key == "shippable"
                            }
                            val shippable = firstOrNull?.let { attribute -> attribute.value }
                            // Parsed with the fixed pattern, then re-rendered as a medium-length
                            // date in the device's default locale, so the text differs per device
                            // language.
                            val indexDate = it.indexDate?.let { date ->
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date)
                                    ?.let { parsed ->
                                        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                                            .format(parsed)
                                    }
                            }
                            // Messages and replies are merged into one count with missing parts
                            // treated as 0, e.g. 3 messages and null replies gives 3. The other
                            // counters are passed through, nulls included.
                            val statistics = it.dashboardAdResponseStats?.let { stats ->
                                AdStatistics(
                                    stats.viewsCount,
                                    (stats.messagesCount ?: 0) + (stats.repliesCount ?: 0),
                                    stats.callsCount,
                                    stats.favoritesCount
                                )
                            }
                            val params = it.attributes?.toAdParams()
                            // Without attributes there are no params, and the ad counts as not
                            // flagged.
                            val isFlagged = params != null && params.isFlagged
                            // A fresh mapper is created per ad, always with the same context,
                            // categories and regions.
                            val ad = DashboardAdMapper(
                                context,
                                dashboardCategories,
                                dashboardRegions
                            ).toAd(
                                it
                            )
                            val hasPhone = it.hasPhone
                            // One option per boost kind, each with its status looked up by that
                            // kind's key. Ads without dashboardOptions get an empty set rather
                            // than options with a default status.
                            val options: Set<DashboardOption> = it.dashboardOptions?.let { dashboardOptions ->
                                setOf(
                                    TopAd(boostStatusOf(dashboardOptions, dashboardOptions.topAdKey)),
                                    BumpUpAd(boostStatusOf(dashboardOptions, dashboardOptions.bumpKey)),
                                    HighlightAd(boostStatusOf(dashboardOptions, dashboardOptions.highlightKey)),
                                    UrgentAd(boostStatusOf(dashboardOptions, dashboardOptions.urgentKey)),
                                    MorePhotosAd(boostStatusOf(dashboardOptions, dashboardOptions.morePhotosKey))
                                )
                            } ?: emptySet()

                            // The checks run in order and the first match wins: holiday rentals,
                            // then the listing-statistics categories, then real estate for sale,
                            // else no category info.
                            val categoryInfo: CategoryInfo = if (CategoryId.HolidayRentals.contains(categoryId)) {
                                val dashboardAdResponseHolidayRental =
                                    it.dashboardAdResponseHolidayRental

                                // The pricing base is filled only when isHostKyc is true; false or
                                // a missing holiday-rental block yields HolidaysStatistics with a
                                // null base.
                                HolidaysStatistics(
                                    holidayRentalPricingBase = if (
                                        dashboardAdResponseHolidayRental?.isHostKyc == true
                                    ) {
                                        val levelAttribute = params?.hostExpertiseLevel

                                        // handle null and enum error
                                        val level = levelAttribute?.let { attribute ->
                                            ExpertiseLevel.fromValue(attribute)
                                                ?: ExpertiseLevel.LevelNone
                                        } ?: ExpertiseLevel.LevelNone

                                        // A missing or non-numeric booking_request_count counts as
                                        // 0 bookings.
                                        val nbBooking =
                                            params?.byKey?.get("booking_request_count")?.value?.toIntOrNull() ?: 0

                                        // The rate survives only when it lies in 0..100 inclusive
                                        // and the level is known: 105 becomes null, and 80 with
                                        // LevelNone also becomes null.
                                        val approvalRate = params?.approvalRate
                                            ?.takeIf { it in 0..100 && level != ExpertiseLevel.LevelNone }

                                        // Without booking requests the host level is ignored and a
                                        // disabled level is built from the count and rate alone.
                                        if (params != null && params.isBookingRequest) {
                                            when (level) {
                                                ExpertiseLevel.LevelHigh -> ApprovalLevelHigh(
                                                    nbBooking,
                                                    approvalRate
                                                )

                                                ExpertiseLevel.LevelMedium -> ApprovalLevelMedium(
                                                    nbBooking, approvalRate
                                                )

                                                ExpertiseLevel.LevelLow -> ApprovalLevelLow(
                                                    nbBooking, approvalRate
                                                )

                                                // The insufficient levels map to fixed constants
                                                // that carry neither the booking count nor the rate.
                                                ExpertiseLevel.LevelInsufficientAccepted ->
                                                    HolidayRentalNone.INSUFFICIENT_ACCEPTED

                                                ExpertiseLevel.LevelInsufficientRefused ->
                                                    HolidayRentalNone.INSUFFICIENT_REFUSED

                                                // With no known level only the booking count is
                                                // kept, since approvalRate is always null here
                                                // anyway.
                                                ExpertiseLevel.LevelNone -> HolidayRentalDefault(
                                                    nbBooking
                                                )
                                            }
                                        } else {
                                            BookableDisabledLevel(nbBooking, approvalRate)
                                        }
                                    } else {
                                        // The cast gives both branches of the if the common
                                        // nullable type the parameter expects.
                                        null
                                    } as HolidayRentalPricingBase?
                                )
                            } else if (hasNorraVio(categoryId, it.adType)) {
                                // If the category and ad type qualify but the repository returned
                                // no statistics for this listId, requireNotNull throws and the
                                // emit fails.
                                RentalProspects(requireNotNull(norraVio))
                            } else if (CategoryId.RealEstate.ForSale.contains(categoryId)) {
                                RealEstateForSale
                            } else {
                                NoCategoryInfo
                            }

                            // Arguments are positional, so their order must match the DashboardAd
                            // constructor. Shippable is true only for the exact string true.
                            DashboardAd(
                                listId,
                                it.adType,
                                categoryId,
                                categoryName,
                                categoryInfo,
                                subject,
                                expirationDays,
                                price,
                                params?.alternativePrice,
                                thumbUrl,
                                indexDate,
                                statistics,
                                options,
                                shippable == "true",
                                isFlagged,
                                status,
                                hasPhone,
                                ad
                            )
                        }

                        // The response total is mandatory; a missing value aborts the emit.
                        val total = requireNotNull(dashboardSearchResponse.total).toInt()

                        // Partition keeps the original order inside each group, which the final
                        // list relies on.
                        val (deactivate, others) = dashboardAds.partition { it.status == ListingStatus.INACTIVE }

                        val dashboardAdDrafts = dashboardSearchResponse.drafts
                        // A response without drafts contributes an empty list.
                        val drafts = dashboardAdDrafts?.map {
                            val categoryId = requireNotNull(it.categoryId)
                            val categoryName = requireNotNull(it.categoryName)
                            val subject = requireNotNull(it.subject)
                            // Drafts always get the DRAFT status, whatever the API returned.
                            val status = ListingStatus.DRAFT
                            val expirationDays = it.expirationDate?.let { expirationDate ->
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(expirationDate)
                                    ?.let { date ->
                                        TimeUnit.MILLISECONDS.toDays(date.time - Date().time).toInt()
                                    }
                            }
                            // Same cents-first rule as for ads, but falling back to the draft's
                            // single price field multiplied by 100.
                            val price = it.priceInCents?.let { Price(it) } ?: it.price?.let { Price(it * 100) }
                            val thumbUrl = it.image?.thumbUrl
                            // The last update time is formatted like the ads' index date and
                            // stands in as the draft's display date.
                            val lastUpdatedAt = it.lastUpdatedAt?.let { date ->
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(date)
                                    ?.let { parsed ->
                                        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                                            .format(parsed)
                                    }
                            }
                            // Named arguments leave listId, statistics, options and the other
                            // ad-only fields at the constructor's defaults; draftId is set only
                            // here.
                            DashboardAd(
                                adType = it.adType,
                                categoryId = categoryId,
                                categoryName = categoryName,
                                subject = subject,
                                expirationDays = expirationDays,
                                price = price,
                                thumbUrl = thumbUrl,
                                date = lastUpdatedAt,
                                status = status,
                                draftId = it.draftId,
                            )
                        } ?: emptyList()

                        // The list is ordered inactive ads first, then drafts, then all other ads:
                        // active A, inactive B, paused C and draft D give B, D, A, C.
                        DashboardAdsSuccess(
                            DashboardAdsContainer(
                                total,
                                dashboardSearchResponse.pivot,
                                deactivate + drafts + others
                            )
                        )
                    }

                    is Failure -> {
                        val wrapper = value.value
                        // Only the throwable from the failure wrapper is kept in the error result.
                        DashboardAdsError(wrapper.throwable)
                    }
                }
                // Emits exactly one DashboardAdsResult per upstream value.
                collector.emit(dashboardAdsResult)
            }
        }
    }
}
