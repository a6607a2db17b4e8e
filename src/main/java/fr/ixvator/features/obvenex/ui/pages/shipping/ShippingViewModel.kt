/*
 * Holds the shipping step's screen state in a StateFlow backed by SavedStateHandle and rewrites it
 * as the user picks a package size, a weight and providers, then saves the answers and moves to
 * the next step. Every change goes through saveState, which updates the flow at once, so methods
 * read getScreenState again after a save to build on the newest state. A collector started in init
 * keeps Loaded options synced with the price. A second init coroutine reads that price from the
 * form answers and the currency from the ad. Selecting a weight can chain into selecting the large
 * package size.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import app.ads3.AdFormCoordinator
import app.ads.actions.DalroTixRepositoryImpl
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.continuation.action.ShippingAnswersSender
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.DepositDataStore
import obvenex.coroutines.DepositAnswersSaver
import deposit.StepCoordinator
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.priceInCentsOrNull
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.buildWeightRangeUiModels
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.findSelectedWeight
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.getPackageSizeLabelRes
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import obvenex.navigation2.NavigationViewModel
import questions.DepositQuestion
import app.payment2.RemoteRepository
import request.ShippingRequest
import search.filter.SearchFilterListener
import app.dispatch7.ShippingAnswersSaver
import app.dispatch7.ShippingOptionsFetcher
import stateholder.CoroutineStateHolder
import app.tracking3.AdViewTracker

// Shipping step ViewModel
// This ViewModel manages the shipping page state.
// Features:
// Grouping providers by size (S, M, L).
// Managing product weight selection and providers selection

@HiltViewModel
class ShippingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val shippingRepository: ShippingOptionsFetcher,
    private val formRepository: DepositAnswersSaver,
    private val deliveryRepository: ShippingAnswersSaver,
    coordinator: StepCoordinator,
    adFormCoordinator: AdFormCoordinator,
    coroutineStateHolder: CoroutineStateHolder,
    private val dalroTixRepository: DalroTixRepositoryImpl,
    private val analytics: ShippingAnswersSender,
    private val dataStore: DepositDataStore,
    private val adViewTracker: AdViewTracker,
) : NavigationViewModel(coordinator, adFormCoordinator, coroutineStateHolder), SearchFilterListener {

    /**
     * Keys under which the screen state and the ad id are stored in the SavedStateHandle; the
     * state key backs stateFlow.
     */
    companion object {
        private const val STATE_FLOW_KEY = "saved_state:state_flow"
        private const val AD_ID_KEY = "saved_state:ad_id"
    }

    private val cache = RemoteRepository(10)

    /**
     * Filled by the second init coroutine; both stay null until it finishes, so buildRequest and
     * the price sync can see null before then.
     */
    private var price: Price? = null
    private var currency: String? = null

    /**
     * Starts as Loading when nothing is stored under STATE_FLOW_KEY; values stored there must be
     * types a Bundle accepts, since SavedStateHandle keeps them across process death.
     */
    private val stateFlow: StateFlow<ShippingScreenState> =
        savedStateHandle.getStateFlow(STATE_FLOW_KEY, ShippingScreenState.Loading)

    init {
        viewModelScope.launch {
            // Each Loaded emission is run through syncOptionsWithPrice with the price known at
            // that moment; only a differing result is saved, and that save emits again, so the
            // loop stops writing once the stored options match the synced ones.
            stateFlow.collect { newState ->
                if (newState is ShippingScreenState.Loaded) {
                    val optionsSyncedWithPrice =
                        ShippingScreenState.Loaded.syncOptionsWithPrice(
                            newState.options,
                            price
                        )
                    if (optionsSyncedWithPrice != newState.options) {
                        saveState(newState.copy(options = optionsSyncedWithPrice))
                    }
                }
            }
        }

        viewModelScope.launch {
            // The ad supplies only the currency name; the price comes from the form answers
            // through findPrice.
            val ad = cache.getOrLoad(Unit) {
                adViewTracker.invoke("")
            }
            val findPrice = findPrice()
            this@ShippingViewModel.price = findPrice
            this@ShippingViewModel.currency = ad?.currency?.name
        }
    }

    // The price in cents is preferred; the plain price answer is the fallback.
    private suspend fun findPrice(): Price? {
        // A null from priceInCentsOrNull is what sends control into the run block that reads the
        // PRICE answer; if both answers give null, the result is null.
        val priceInCents = formRepository.repository.getAnswer(DepositQuestion.PRICE_IN_CENTS.identifier)
        return priceInCents.priceInCentsOrNull()?.let { Price(it.toLong()) } ?: run {
            val price = formRepository.repository.getAnswer(DepositQuestion.PRICE.identifier)
            price.singleAnswerOrNull()?.let { Price(it.toDouble()) }
        }
    }

    fun buildRequest(): ShippingRequest? {
        val state = getScreenState()
        if (state !is ShippingScreenState.Loaded) return null

        // Falls back to "0" when no ad id was stored under AD_ID_KEY.
        val adId: String = savedStateHandle[AD_ID_KEY] ?: "0"

        // Only the ad id, the price in cents and the currency are filled; price and currency are
        // null until the init coroutine has loaded them.
        return ShippingRequest(
            null,
            null,
            null,
            null,
            adId,
            price?.cents,
            currency,
            null,
            null,
            null,
        )
    }

    /**
     * Reads the flow's current value, which already reflects the last saveState call.
     */
    fun getScreenState(): ShippingScreenState = stateFlow.value

    fun selectPackageSize(size: PackageSizeUiModel?) {
        val size2 = size ?: return
        var current = getScreenState()
        if (current !is ShippingScreenState.Loaded) return
        val loaded = current as ShippingScreenState.Loaded

        val options = loaded.options
        val selectedFormat = options.formatSizeList.find { it.isSelected }
        // Re-selecting the size that is already selected leaves the state untouched, so no
        // snackbar is set again.
        if (selectedFormat?.packageSize == size2) return

        // Example: SMALL to LARGE gives ChangeToBulkyFormat, LARGE to MEDIUM gives
        // ChangeToStandardFormat, and SMALL to MEDIUM or nothing selected to SMALL gives None; a
        // move to LARGE from any state gives the bulky snackbar.
        val snackbarState = when {
            size2 == PackageSizeUiModel.LARGE -> ShippingSnackbarState.ChangeToBulkyFormat
            selectedFormat?.packageSize == PackageSizeUiModel.LARGE &&
                size2 in listOf(PackageSizeUiModel.SMALL, PackageSizeUiModel.MEDIUM) ->
                ShippingSnackbarState.ChangeToStandardFormat
            else -> ShippingSnackbarState.None
        }

        // Every entry whose packageSize equals the new size is marked selected and all others
        // unselected; if the size is not in the list, nothing ends up selected.
        val updatedFormatList = options.formatSizeList.map { item ->
            item.copy(isSelected = item.packageSize == size2)
        }

        saveState(
            loaded.copy(
                options = options.copy(formatSizeList = updatedFormatList),
                snackbarState = snackbarState,
            ),
        )

        // Re-reads the state just saved and sets the format tag from the selected entry, keeping
        // any existing weight tag; with no selected entry the label is computed from null.
        val latestState = getScreenState()
        if (latestState is ShippingScreenState.Loaded) {
            val latestLoaded = latestState as ShippingScreenState.Loaded
            val latestOptions = latestLoaded.options
            val latestSelectedFormat = latestOptions.formatSizeList.find { it.isSelected }
            val packageSize = getPackageSizeLabelRes(latestSelectedFormat?.packageSize)

            val tagInfo = latestOptions.packageTagsInfoState?.copy(
                formatTagResId = packageSize
            ) ?: PackageTagsInfoState(
                formatTagResId = packageSize,
                weightTagLabel = null,
            )

            val finalOptions = latestOptions.copy(packageTagsInfoState = tagInfo)
            saveState(latestLoaded.copy(options = finalOptions))
        }
    }

    fun selectWeight(selectedWeight: ShippingWeightUIModel) {
        val state = getScreenState()
        if (state !is ShippingScreenState.Loaded) return

        val loaded = state as ShippingScreenState.Loaded
        val options = loaded.options
        // The shouldSelectLarge check below calls first(), which throws on an empty list, so a
        // non-empty weight list is assumed here.
        val currentWeightList = options.getWeightRangeUiModels(null)

        // Choosing the first weight while the format is not large switches to the large format when it is offered
        val shouldSelectLarge = currentWeightList.first().weightInGrams == selectedWeight.weightInGrams &&
            options.selectedPackageSize != PackageSizeUiModel.LARGE

        // Entries are matched by weightInGrams only, so exactly the entries with the chosen grams
        // become selected.
        val weightList = currentWeightList.map {
            it.copy(isSelected = it.weightInGrams == selectedWeight.weightInGrams)
        }

        // The new weight list is stored in the bucket of selectedPackageSize; with no size
        // selected it goes to the small bucket.
        val updatedOptions = when (options.selectedPackageSize) {
            PackageSizeUiModel.SMALL -> options.copy(
                sizeOptionsUiModelSmall = options.sizeOptionsUiModelSmall.copy(
                    weightListRangeUiModel = weightList,
                ),
            )

            PackageSizeUiModel.MEDIUM -> options.copy(
                sizeOptionsUiModelMedium = options.sizeOptionsUiModelMedium.copy(
                    weightListRangeUiModel = weightList,
                ),
            )

            PackageSizeUiModel.LARGE -> options.copy(
                sizeOptionsUiModelLarge = options.sizeOptionsUiModelLarge.copy(
                    weightListRangeUiModel = weightList,
                ),
            )

            null -> options.copy(
                sizeOptionsUiModelSmall = options.sizeOptionsUiModelSmall.copy(
                    weightListRangeUiModel = weightList,
                ),
            )
        }

        val updatedLoaded = loaded.copy(options = updatedOptions.copy(selectedWeight = selectedWeight))

        // Each provider list of the same bucket is passed through filterByPrice with the chosen
        // grams; the else branch covers SMALL and null, matching where the weight list was stored
        // above.
        val finalLoaded = when (updatedLoaded.options.selectedPackageSize) {
            PackageSizeUiModel.MEDIUM -> {
                val updated = updatedLoaded.options.sizeOptionsUiModelMedium.copy(
                    providersListWithWeight = updatedLoaded.options.sizeOptionsUiModelMedium.providersListWithWeight.map {
                        ShippingScreenState.Loaded.filterByPrice(it, selectedWeight.weightInGrams)
                    },
                )
                updatedLoaded.copy(
                    options = updatedLoaded.options.copy(sizeOptionsUiModelMedium = updated),
                )
            }

            PackageSizeUiModel.LARGE -> {
                val updated = updatedLoaded.options.sizeOptionsUiModelLarge.copy(
                    providersListWithWeight = updatedLoaded.options.sizeOptionsUiModelLarge.providersListWithWeight.map {
                        ShippingScreenState.Loaded.filterByPrice(it, selectedWeight.weightInGrams)
                    },
                )
                updatedLoaded.copy(
                    options = updatedLoaded.options.copy(sizeOptionsUiModelLarge = updated),
                )
            }

            else -> {
                val updated = updatedLoaded.options.sizeOptionsUiModelSmall.copy(
                    providersListWithWeight = updatedLoaded.options.sizeOptionsUiModelSmall.providersListWithWeight.map {
                        ShippingScreenState.Loaded.filterByPrice(it, selectedWeight.weightInGrams)
                    },
                )
                updatedLoaded.copy(
                    options = updatedLoaded.options.copy(sizeOptionsUiModelSmall = updated),
                )
            }
        }

        // Ids of providers still checked after filtering are collected and reapplied through
        // withProviderSelection, so the checked set carries into the saved state.
        val selectedIds = finalLoaded.options.getProviders().filter { it.isChecked }.map { it.id }

        saveState(finalLoaded.withProviderSelection(selectedIds))

        val latestState = getScreenState()
        if (latestState is ShippingScreenState.Loaded) {
            val latestLoaded = latestState as ShippingScreenState.Loaded
            val latestOptions = latestLoaded.options
            // The weight tag follows the size selected in formatSizeList, not selectedPackageSize;
            // with no selected format the tag's weight label becomes null.
            val currentSelectedWeight = when (latestOptions.formatSizeList.find { it.isSelected }?.packageSize) {
                PackageSizeUiModel.SMALL -> buildWeightRangeUiModels(
                    latestOptions.sizeOptionsUiModelSmall.weightListRangeUiModel,
                    PackageSizeUiModel.SMALL,
                ).find { it.isSelected }

                PackageSizeUiModel.MEDIUM -> buildWeightRangeUiModels(
                    latestOptions.sizeOptionsUiModelMedium.weightListRangeUiModel,
                    PackageSizeUiModel.MEDIUM,
                ).find { it.isSelected }

                PackageSizeUiModel.LARGE -> buildWeightRangeUiModels(
                    latestOptions.sizeOptionsUiModelLarge.weightListRangeUiModel,
                    PackageSizeUiModel.LARGE,
                ).find { it.isSelected }

                null -> null
            }

            // An existing tag keeps its format label; a new tag is created with no format label.
            val tagInfo = latestOptions.packageTagsInfoState?.copy(
                weightTagLabel = currentSelectedWeight,
            ) ?: PackageTagsInfoState(
                formatTagResId = null,
                weightTagLabel = currentSelectedWeight,
            )

            val finalOptions = latestOptions.copy(packageTagsInfoState = tagInfo)
            saveState(latestLoaded.copy(options = finalOptions))
        }

        // Runs last so selectPackageSize reads the state that already holds the new weight; it
        // then sets the bulky-format snackbar and the format tag. The check uses the options read
        // before this update.
        if (shouldSelectLarge && options.hasLargeSizeOptions) {
            selectPackageSize(PackageSizeUiModel.LARGE)
        }
    }

    fun submitShippingOptions(options: ShippingOptionsUiModel) {
        // priceInCents is null when there is no custom delivery option or that option has no
        // price.
        val deliveryOption = options.getFirstCustomDelivery()
        val priceInCents = deliveryOption?.price?.cents

        // Example: with no weight selected the predicted weight is used; if both are missing, the
        // answers are saved with a null weight.
        val weight = findSelectedWeight(options.getWeightRangeUiModels(null))?.weightInGrams
            ?: options.predictedWeight?.weightInGrams

        // Navigation waits for the answers to be saved; if saving throws, navigateToNext is not
        // reached.
        viewModelScope.launch {
            deliveryRepository.saveShippingAnswers(options, weight, priceInCents)
            navigateToNext()
        }
    }

    fun saveState(state: ShippingScreenState) {
        // Setting the key updates stateFlow's value at once and wakes the init collector, which
        // may save a price-synced copy.
        savedStateHandle[STATE_FLOW_KEY] = state
    }
}
