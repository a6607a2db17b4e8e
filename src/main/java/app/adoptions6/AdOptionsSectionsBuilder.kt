/*
 * Builds the ad option cards shown to the user from the fetched prices. The repository turns the
 * prices into option rows, and the rows are bucketed per AdOptionsCardId; cards with no rows are
 * dropped. Each card's rows are split into sections keyed by QuotaStatus. Quota sections get a
 * titled awareness block from AdOptionsAwarenessMapper, and QuotaStatus.None sections get
 * DownloadDeliveryNoteContinuation. Sections and cards are then ordered by their comparators, and
 * the first price provides the image and category for every card.
 */
package app.adoptions6

import adoptions.ui.AdOptionSectionUi
import adoptions.ui.AdOptionsCardUi
import adoptions.ui.DownloadDeliveryNoteContinuation
import adoptions.ui.FrequencyMethod
import adoptions.ui.IncludedQuotaUiList
import adoptions.ui.OutOfBundleUiList
import adoptions.ui.OutOfSubscriptionUiList
import adoptions.ui.SinglePriceList
import adoptions.ui.TitledOption
import ad.options.state.AdActionType
import ad.options.state.AdOptionsCardIdComparator
import ad.options2.AdOptionsPrices
import ad.pricing2.AdPricingRepository
import ad.ordering.ListOrderComparator
import adoptions2.QuotaStatus
import app.ads3.TaggedHandler
import app.coroutines11.SectionOrderComparator
import fr.ixvator.common.android.StringIdTextResource
import app.ui.support.UiUtils
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.view.mapper.NoAwarenessForClassicAdOptionPriceFormat
import fr.ixvator.features.adoptions.view.usecase.description.UnsupportedListingTypeComputation
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import kotlinx.collections.immutable.toImmutableList

/**
 * listingType decides whether rows are split by quota status; adLifeArgs is only a fallback source
 * for ad photos.
 */
class AdOptionsSectionsBuilder(
    private val repository: AdPricingRepository,
    private val interactor: TaggedHandler,
    private val awarenessMapper: AdOptionsAwarenessMapper,
    private val adLifeArgs: AdLifeArgs?,
    private val listingType: AdActionType,
) {

    /**
     * Exceptions from the awareness mapper are not caught here and propagate to the caller, ending
     * the whole build.
     */
    @Throws(NoAwarenessForClassicAdOptionPriceFormat::class, UnsupportedListingTypeComputation::class)
    suspend operator fun invoke(
        prices: ArrayList<AdOptionsPrices>,
    ): List<AdOptionsCardUi> {
        // All cards are built from this one grouped row list, so the repository is queried once
        // per invocation.
        val adOptionsGroups = repository.buildAdGroups(prices)
        // Uses the first price's ad summary images; if prices is empty or that chain is null, it
        // falls back to the ad details photo URLs, and stays null if both are missing.
        val imageUrls = prices.firstOrNull()?.adSummary?.images ?: adLifeArgs?.adDetails?.let {
            it.photos?.map { photo -> photo.url }
        }
        // Only the first price's category is used for every card; it is null when prices is empty.
        val activeCategoryId = prices.firstOrNull()?.category
        // Walks every card id in enum order, and mapNotNull discards cards that end up with no
        // rows; the final order comes from ListOrderComparator.
        return AdOptionsCardId.entries
            .mapNotNull { cardId ->
                val allOptions = adOptionsGroups.filter { UiUtils.toAdOptionIds(cardId).contains(it.adOptionsId) }
                // Sorting happens before grouping, and groupBy keeps encounter order, so rows
                // inside each section stay in comparator order.
                allOptions.sortedWith(AdOptionsCardIdComparator(cardId)).takeIf {
                    it.isNotEmpty()
                }?.let { options ->
                    // Only simple listings split the options by quota status; multiple listings use a single section.
                    val sections = options.groupBy { option ->
                        when (listingType) {
                            // Status comes from the row's first activation method only. For
                            // example, rows whose first methods are IncludedQuotaUiList,
                            // OutOfBundleUiList and IncludedQuotaUiList give an IncludedQuota
                            // section with rows one and three and an OutOfBundle section with row
                            // two.
                            AdActionType.SIMPLE ->
                                when (option.activationMethodList.first()) {
                                    is IncludedQuotaUiList -> QuotaStatus.IncludedQuota
                                    is OutOfSubscriptionUiList -> QuotaStatus.OutOfSubscription
                                    is OutOfBundleUiList -> QuotaStatus.OutOfBundle
                                    is FrequencyMethod -> QuotaStatus.None
                                    is SinglePriceList -> QuotaStatus.None
                                }
                            // Every row lands in one None section, so the awareness mapper is
                            // never called for multiple listings.
                            AdActionType.MULTIPLE -> QuotaStatus.None
                        }
                    }.map { (quotaStatus, options) ->
                        AdOptionSectionUi(
                            quotaStatus = quotaStatus,
                            sectionDetails = when (quotaStatus) {
                                // The whole section's rows go to the mapper, which takes its
                                // channel label from the first row.
                                QuotaStatus.IncludedQuota -> {
                                    TitledOption(
                                        title = StringIdTextResource(R.string.ad_options_drawer_first_section_title, emptyList()),
                                        content = awarenessMapper.mapOption(
                                            adOptionsCardId = cardId,
                                            adOptionCheckableRowList = options,
                                        ),
                                    )
                                }

                                // Same awareness block as the included-quota case, under the
                                // second section title.
                                QuotaStatus.OutOfSubscription -> {
                                    TitledOption(
                                        title = StringIdTextResource(R.string.ad_options_drawer_second_section_title, emptyList()),
                                        content = awarenessMapper.mapOption(
                                            adOptionsCardId = cardId,
                                            adOptionCheckableRowList = options,
                                        ),
                                    )
                                }

                                // Same awareness block again, under the third section title.
                                QuotaStatus.OutOfBundle -> {
                                    TitledOption(
                                        title = StringIdTextResource(R.string.ad_options_drawer_third_section_title, emptyList()),
                                        content = awarenessMapper.mapOption(
                                            adOptionsCardId = cardId,
                                            adOptionCheckableRowList = options,
                                        ),
                                    )
                                }

                                // Frequency, single-price and multiple-listing sections get no
                                // title or awareness content.
                                QuotaStatus.None -> DownloadDeliveryNoteContinuation
                            },
                            adOptionCheckableRowList = options.toImmutableList(),
                        )
                    }.sortedWith(SectionOrderComparator())

                    // The card marker comes from the interactor, given the card id, the first
                    // image URL (or null) and the shared category.
                    AdOptionsCardUi(
                        adOptionsCardId = cardId,
                        adOptionsMarker = interactor.buildCardForId(
                            cardId = cardId,
                            adImageUrl = imageUrls?.firstOrNull(),
                            categoryId = activeCategoryId,
                        ),
                        sectionList = sections.toImmutableList(),
                    )
                }
            }
            .sortedWith(ListOrderComparator())
    }
}
