/*
 * Runs one of two suspend jobs chosen by mode: saving a new search through a SavedSearchViewModel,
 * or rebuilding the shipping UI state of an AdViewShippingViewModel. The primary constructor is
 * private, so the two secondary constructors fix mode together with the types of owner and source,
 * and invoke casts them back according to mode. optionEnabled is shared between the two jobs: it
 * holds the mail flag when saving and the forced-shipping flag otherwise. The shipping path checks
 * eligibility, maps category groups through toShippingItem, derives its flags, then writes
 * everything in a single state update.
 */
package savedsearch

import app.categorygroups.CategoryGroupKey
import delivery.ClickAndCollect2
import delivery.Colissimo2
import app.categorygroups.CourrierSuivi2
import app.categorygroups.CustomDelivery
import delivery.FaceToFace2
import delivery.MondialRelay2
import delivery.RelaisColisDrive2
import delivery.RelaisColisDropOff2
import delivery.RelaisColisMax2
import delivery.Shop2Shop2
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import mapping.transformToDisplay15Content
import delivery.option.AdViewShippingViewModel
import shipping.ClickAndCollectItem
import shipping.ColissimoItem
import delivery.option.DeliveryBaseItem
import shipping.FaceToFaceItem
import shipping.MondialRelayItem
import delivery.option.Part
import delivery.option.Pro
import shipping.RelaisColisDriveItem
import shipping.RelaisColisDropOffItem
import shipping.RelaisColisMaxItem
import shipping.Shop2ShopItem
import delivery.option.TrackedCourier

/**
 * Coroutine body that either saves a new search for a [SavedSearchViewModel] (mode 0)
 * or refreshes the shipping state of an [AdViewShippingViewModel] (any other mode).
 */
class SavedSearchesUpdate private constructor(
    private val mode: Int,
    private val owner: Any,
    private val source: Any,
    private val label: String?,
    private val isPushEnabled: Boolean,
    private val optionEnabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Shipping entry point: mode 1 sends invoke to its else branch. Label stays null and push
     * stays false because only the saving path reads them, and isShippingOptionForced is carried
     * in optionEnabled.
     */
    constructor(
        shippingViewModel: AdViewShippingViewModel,
        categoryGroups: List<CategoryGroupKey>,
        isShippingOptionForced: Boolean,
    ) : this(1, shippingViewModel, categoryGroups, null, false, isShippingOptionForced)

    /**
     * Saving entry point: mode 0, with the view model as owner and the request model as source.
     * isMailEnabled is stored in optionEnabled.
     */
    constructor(
        label: String,
        searchRequestModel: SearchRequestModel,
        isPushEnabled: Boolean,
        isMailEnabled: Boolean,
        viewModel: SavedSearchViewModel,
    ) : this(0, viewModel, searchRequestModel, label, isPushEnabled, isMailEnabled)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // These casts hold because only the saving constructor sets mode 0, and it always
                // supplies a non-null label and a SearchRequestModel.
                val search =
                    SavedSearch(
                        label = label as String,
                        searchRequestModel = source as SearchRequestModel,
                        isPushEnabled = isPushEnabled,
                        isMailEnabled = optionEnabled,
                    )
                with(owner as SavedSearchViewModel) {
                    // onSuccess caches the saved search under its id only when the returned search
                    // has one, then raises showSavedSearchAdded. A failure goes to handleError
                    // instead.
                    val result = savedSearchUseCase.saveSearch(search)
                    result.onSuccess { saved: SavedSearch ->
                        saved.id?.let { savedSearchesById[it] = saved }
                        savedSearchesState.update {
                            it.copy(showSavedSearchAdded = true)
                        }
                    }
                    result.exceptionOrNull()?.let { handleError(it) }
                }
            }

            else -> {
                // Generic types are erased at runtime, so this cast checks nothing about the
                // elements. The shipping constructor's List<CategoryGroupKey> parameter is what
                // keeps them correct.
                @Suppress("UNCHECKED_CAST")
                val categoryGroups = source as List<CategoryGroupKey>
                val isShippingOptionForced = optionEnabled
                with(owner as AdViewShippingViewModel) {
                    val isEligible = adViewConfig.checkOfferEligibility(ad)
                    val shippingStates: ImmutableList<DeliveryBaseItem> =
                        when (isEligible) {
                            // An ineligible ad gets an empty shipping list, whatever category
                            // groups were passed in.
                            false -> persistentListOf()
                            // Click-and-collect is dropped before mapping, so the
                            // click-and-collect branch of toShippingItem is not reached from here.
                            // For example, [Colissimo2, ClickAndCollect2, FaceToFace2] becomes
                            // [ColissimoItem, FaceToFaceItem].
                            true ->
                                categoryGroups.filterNot { it is ClickAndCollect2 }
                                    .map { toShippingItem(it, ad.isCompanyAd) }
                                    .toImmutableList()
                        }
                    val isStaffRequested = adViewStore.canShipFaceToFace(ad)
                    // Face-to-face counts as the unique method only for a non-empty list made
                    // solely of FaceToFaceItem. [FaceToFaceItem] gives true, while
                    // [FaceToFaceItem, ColissimoItem] and [] give false. The isNotEmpty check is
                    // needed because none returns true on an empty list.
                    val shippingOptionsPageVisible =
                        adViewTracker
                            .isPurchaseCtaVisible(
                                ad,
                                isFaceToFaceUniqueShippingMethod = shippingStates.isNotEmpty() && shippingStates.none { it !is FaceToFaceItem },
                            )
                    // All derived values go into one update, so collectors never see the new list
                    // without its matching flags. cityName is null when the ad's location has no
                    // city.
                    _shippingUiState.update {
                        it.copy(
                            isShippingOptionForced = isShippingOptionForced,
                            isStaffRequested = isStaffRequested,
                            shippingOptionsPageVisible = shippingOptionsPageVisible,
                            shippingStates = shippingStates,
                            cityName = ad.location.city?.city,
                            isCompany = ad.isCompanyAd,
                        )
                    }
                }
            }
        }
    }

    /**
     * This is a when expression with no else, so it must cover every CategoryGroupKey subtype, and
     * a new subtype needs a branch here. Each priced item gets a (basePrice, price) pair, and a
     * null expectedDeliveryDays stays null rather than being formatted.
     */
    private fun toShippingItem(
        it: CategoryGroupKey,
        isCompanyAd: Boolean,
    ): DeliveryBaseItem = when (it) {
        is CustomDelivery -> {
            // Custom delivery depends on the seller: company ads map to Pro, all others to Part.
            if (isCompanyAd) {
                Pro(it.basePrice to it.price, it.deliveryType)
            } else {
                Part(it.basePrice to it.price, it.deliveryType)
            }
        }

        is Colissimo2 ->
            ColissimoItem(
                it.basePrice to it.price,
                it.expectedDeliveryDays?.let { range -> transformToDisplay15Content(range) },
                it.deliveryType
            )

        is CourrierSuivi2 ->
            TrackedCourier(
                it.basePrice to it.price,
                it.expectedDeliveryDays?.let { range -> transformToDisplay15Content(range) },
                it.deliveryType
            )

        is MondialRelay2 ->
            MondialRelayItem(
                it.basePrice to it.price,
                it.expectedDeliveryDays?.let { range -> transformToDisplay15Content(range) },
                it.deliveryType
            )

        is RelaisColisMax2 ->
            RelaisColisMaxItem(
                it.basePrice to it.price,
                it.expectedDeliveryDays?.let { range -> transformToDisplay15Content(range) },
                it.deliveryType
            )

        is RelaisColisDrive2 ->
            RelaisColisDriveItem(
                it.basePrice to it.price,
                it.expectedDeliveryDays?.let { range -> transformToDisplay15Content(range) },
                it.deliveryType
            )

        is RelaisColisDropOff2 ->
            RelaisColisDropOffItem(
                it.basePrice to it.price,
                it.expectedDeliveryDays?.let { range -> transformToDisplay15Content(range) },
                it.deliveryType
            )

        is Shop2Shop2 ->
            Shop2ShopItem(
                it.basePrice to it.price,
                it.expectedDeliveryDays?.let { range -> transformToDisplay15Content(range) },
                it.deliveryType
            )

        is ClickAndCollect2 -> ClickAndCollectItem(it.deliveryType)
        is FaceToFace2 -> FaceToFaceItem(it.deliveryType)
    }
}
