/*
 * Holds the state and one-shot navigation events for the ad options screen and turns priced
 * options into a page model. The fragment reads a state flow seeded with the injected initial
 * state and a navigation channel exposed as a flow. On construction the initial-load action is
 * dispatched and a first screen load is launched on the injected dispatcher. buildCartState
 * combines the pricing with saved selections, the user journey and the launch arguments into a
 * display page, one toggle event per selected option and tracking data, and toNavigationResult
 * maps a submission response to payment, cart or nothing to pay.
 */
package fr.ixvator.features.adoptions.view

import accountblocked.nav.CrashReportingSettingsTask
import ad.options.state.AdSummaryCardUi
import ad.options2.AdOptionsPricing
import ad.options2.AdSummary
import ad.pricing2.AdOptionsStateMapper
import ad.tracking.AdOptionsTracker
import ad.tracking.AdOptionsTrackerData
import ad.tracking.CategoryData
import adoptions.ui.AdOptionsScreenStateUi
import adoptions.ui.events.AdOptionsEvent
import adoptions.ui.events.DisplayAdOptionsPage
import adoptions.ui.events.InitialLoad
import adoptions.ui.events.ToggleAdOptionCheck
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adoptions5.MappingResult
import app.adoptions6.AdOptionsSectionsBuilder
import app.ads3.GenericDelegate
import app.interop.AppFacade
import cards.AdOptionsCardsProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator.AdOptionsFragmentResult
import fr.ixvator.features.adoptions.view.mapper.NoAwarenessForClassicAdOptionPriceFormat
import fr.ixvator.features.adoptions.view.model.NavigationEvent
import fr.ixvator.features.adoptions.view.usecase.description.UnsupportedListingTypeComputation
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import serialization2.ModelSerializer
import submission.AdOptionsSubmissionResponse

@HiltViewModel
class AdOptionsFragmentViewModel @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    initialState: AdOptionsScreenStateUi,
    val savedStateHandle: SavedStateHandle,
    val args: AdOptionsArgs,
    val dispatcher: AppFacade,
    val analytics: GenericDelegate,
    val formatter: ModelSerializer,
    val optionsRepository: AdOptionsSectionsBuilder,
    val stateMapper: AdOptionsStateMapper,
    val cardsProvider: AdOptionsCardsProvider,
    val resourceProvider: CrashReportingSettingsTask,
    val adList: AdOptionsTracker
) : ViewModel() {

    /**
     * Mutable source of the screen state; callers only see the read-only stateAdapter view of it.
     */
    private val _statesState = MutableStateFlow(initialState)
    internal val stateAdapter = _statesState.asStateFlow<AdOptionsScreenStateUi>()

    /**
     * Channel() has no buffer, so a send suspends until the fragment's collector receives it, and
     * receiveAsFlow hands each event to a single collector exactly once.
     */
    private val navigationChannel = Channel<NavigationEvent>()
    internal val navigationEvents = navigationChannel.receiveAsFlow()

    private val resultChannel = Channel<NavigationEvent.AdOptionsSubmissionResult>()

    init {
        // The initial-load action is queued before the screen load starts.
        dispatchAction(InitialLoad)
        // One load runs on the injected dispatcher, marked initial.
        viewModelScope.launch(coroutineDispatcher) { loadScreen(isInitialLoad = true) }
    }

    /**
     * Each action runs in its own viewModelScope coroutine, so several actions can interleave
     * while onAction suspends, and all of them are cancelled when the view model is cleared.
     */
    internal fun dispatchAction(action: AdOptionsEvent) {
        viewModelScope.launch { onAction(action) }
    }

    /**
     * Runs the suspend block in a fresh viewModelScope coroutine without waiting for it.
     */
    private fun dispatchEvent(block: suspend () -> Unit) {
        viewModelScope.launch { block.invoke() }
    }

    /**
     * Builds sections and ad groups from the same price list, picks the selection and summary
     * data, and packs them into one MappingResult with the page, the toggle events and the tracker
     * data.
     */
    @Throws(NoAwarenessForClassicAdOptionPriceFormat::class, UnsupportedListingTypeComputation::class)
    private suspend fun buildCartState(
        options: AdOptionsPricing
    ): MappingResult {
        val sections = optionsRepository.buildSections(options.prices)
        val adDiscoveryServices = stateMapper.buildAdGroups(options.prices)
        // Restored selection first, then the ad's active options when prolonging, then the pre-selected cards
        val savedSelectedOptions = savedStateHandle.get<List<AdOptionsId>>("handle:selected_options")
        val selectedOptions = savedSelectedOptions
            ?: args.userJourney.takeIf { it == UserJourney.PROLONG }?.let {
                options.prices.map { it.options }.flatten()
                    .filter { it.isSelected }
                    .map { it.adOptionId }
                    .ifEmpty { null }
            }
            ?: args.preSelectedOptions.filter(AdOptionsCardId.allAdOptionsCardIds::contains)
        // One ToggleAdOptionCheck per selected id, kept in selection order.
        val selectedOptionsEvents = selectedOptions.map { ToggleAdOptionCheck(it) }

        // Uses the first price that has a summary, not necessarily the first price, whereas the
        // summary card below reads only the first price's summary.
        val summary = options.prices.firstNotNullOfOrNull { it.adSummary }
        val trackerData = summary?.let {
            val subCategoryId = it.subCategoryId
            val subCategoryName = it.subCategoryName
            AdOptionsTrackerData(
                args.userJourney,
                if (subCategoryId != null && subCategoryName != null) {
                    listOf(
                        CategoryData(
                            gatId = subCategoryId,
                            label = subCategoryName
                        )
                    )
                } else {
                    emptyList()
                },
                listOfNotNull(AdTypeId.entries.find { id -> id.value == it.adType?.id }),
                true
            )
        } ?: (args as? AdLifeArgs)?.let {
            AdOptionsTrackerData(
                it.userJourney,
                listOf(
                    CategoryData(
                        gatId = it.adDetails.subCategoryId,
                        label = it.adDetails.subCategoryName
                    )
                ),
                listOfNotNull(AdTypeId.entries.find { id -> id.value == it.adDetails.adType.id }),
                (args as AdLifeArgs).isZalraRix
            )
        }

        // Chips come from the first price's active options and are empty when there are no prices
        // or it has none.
        val chips = (options.prices.firstOrNull()?.activeOptions ?: emptyList()).toImmutableList()

        return MappingResult(
            DisplayAdOptionsPage(
                pricingId = options.pricingId,
                optionSections = sections,
                categories = options.prices.map { it.category },
                adSummaryCard = options.prices.firstOrNull()?.adSummary?.let { summary: AdSummary ->
                    AdSummaryCardUi(
                        subtitle = summary.title.orEmpty(),
                        subtitleB = formatter.formatPrice(summary.price, summary.isDonation == true),
                        grayCaption = summary.subCategoryName.orEmpty(),
                        thumbnailUrl = summary.images?.firstOrNull(),
                        chips = chips,
                        startTag = formatter.badgeForDate(summary.expirationDate)
                    )
                } ?: (args as? AdLifeArgs)?.let {
                    AdSummaryCardUi(
                        subtitle = it.adDetails.title,
                        subtitleB = formatter.formatPrice(it.adDetails.price, it.adDetails.isDonation),
                        grayCaption = it.adDetails.subCategoryName,
                        thumbnailUrl = it.adDetails.photos.firstOrNull()?.url,
                        chips = chips,
                        startTag = formatter.badgeForDate(it.adDetails.expirationDate)
                    )
                },
                adDiscoveryServices = adDiscoveryServices
            ),
            selectedOptionsEvents,
            trackerData
        )
    }

    /**
     * Maps the pair of order id and checkout URL: both present goes to payment, neither means
     * nothing to pay, only a URL goes to the cart, and only an order id throws.
     */
    private fun AdOptionsSubmissionResponse.toNavigationResult(): AdOptionsFragmentResult {
        // Copied into locals so the null checks below smart-cast these values.
        val orderId = this.orderId
        val checkoutUrl = this.checkoutUrl
        return when {
            orderId != null && checkoutUrl != null -> {
                AdOptionsFragmentResult.GoToPayment(
                    orderId,
                    checkoutUrl
                )
            }

            orderId == null && checkoutUrl == null -> {
                AdOptionsFragmentResult.NothingToPay
            }

            orderId == null && checkoutUrl != null -> {
                AdOptionsFragmentResult.GoToCart(checkoutUrl)
            }

            orderId != null && checkoutUrl == null -> {
                throw InvalidAdOptionsSubmissionResponse("Response shouldn't contains only an order id : $orderId")
            }

            else -> {
                throw IllegalArgumentException("Required value was null.")
            }
        }
    }

    /**
     * Thrown when a submission response carries an order id without a checkout URL; the message
     * includes that order id.
     */
    class InvalidAdOptionsSubmissionResponse(message: String) : Exception(message)
}
