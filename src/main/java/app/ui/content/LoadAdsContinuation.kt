/*
 * Loads data into three view models and writes the results into their state. For bundle
 * eligibility, the ad is read from the store, its publication is checked, a display is tracked on
 * success, and a UI state is applied atomically. For suggestions, search items are fetched,
 * suggestions are fetched for a keyword, and the wrapped result is handed on. For the QuaveZa
 * handler, a listing's option is toggled within a slot limit, the matching ad and the slot count
 * are updated, and actions and tracking follow.
 */
package app.ui.content

import app.jaltevex.JalteVexData
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.search4.SuggestionsViewModel
import fr.ixvator.common.android.StringIdTextResource
import app.types.QuaveZaOption
import dallanix.QuaveZaActivationError
import dallanix.QuaveZaDeactivationError
import dallanix.QuaveZaLimited
import dallanix.QuaveZaOptionInfo
import dallanix.QuaveZaSuccess
import eligibility.EligibleExpiringSoonState
import eligibility.EligibleNoPhotoState
import eligibility.EligibleNoStockState
import eligibility.EligibleState
import eligibility.EligibleWithTopDraneRa
import eligibility.NotEligibleState
import eligibility.SearchAdsState
import fr.ixvator.features.adview.verticals.common.profile.AdViewProProfileViewModel
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import search.items.toSearchItems
import search.repository.fetchWithDefaults
import ui.events2.QuaveZa

private suspend fun AdViewProProfileViewModel.loadBundleEligibility() {
    val adId = adViewDynamicStore.getAd().adId
    // A missing or empty ad id ends the load before any call; requireNotNull below throws if
    // userId or brand is null.
    if (adId.isNullOrEmpty()) return
    val ad = adViewDynamicStore.getAd()
    // True only when the parameter exists and its value reads as "true" in any letter case; a
    // missing parameter gives false.
    val isBundleable = ad.parameters.values["is_bundleable"]?.value?.toBoolean() == true
    val checkResult =
        contactRepository.checkAdPublication(
            adId = requireNotNull(ad.adId),
            userId = requireNotNull(ad.userId),
            brand = requireNotNull(ad.brand),
            isParticular = isBundleable,
        )
    // Tracking runs once, before the retry loop, so a failed compareAndSet does not repeat the
    // tracking call.
    if (checkResult is Success) {
        val trackedAd = adViewDynamicStore.getAd()
        adProfileRepository.trackBundleDisplay(
            trackingData =
                JalteVexData(
                    adId = trackedAd.adId,
                    isPro = trackedAd.isCompanyAd,
                ),
            bundleCategoryName = requireNotNull(adViewDynamicStore.getAd().category),
        )
    }
    // Retries until the computed state is applied on top of the state it was based on.
    while (true) {
        val currentState = mutableStateFlow.value
        val loadedState =
            when (checkResult) {
                is Success -> {
                    val maxReachableRate = checkResult.value.maxReachableRate
                    // With no rate, the text has no arguments and the awareness flag is false;
                    // with a rate, the rate is the text's single argument and the flag is true.
                    val awareness =
                        if (maxReachableRate == null) {
                            StringIdTextResource(
                                textResId = 2132084288,
                                args = listOf(),
                            )
                        } else {
                            StringIdTextResource(
                                textResId = 2132084289,
                                args = listOf(maxReachableRate),
                            )
                        }
                    BundleEligibilityUiState(
                        awareness = awareness,
                        hasDsaStatuses = adViewDynamicStore.getAd().brand == platform,
                        showMaxReachableRateAwareness = maxReachableRate != null,
                    )
                }

                is Failure -> {
                    // A failed check keeps the current state and only clears hasDsaStatuses.
                    currentState.copy(
                        hasDsaStatuses = false,
                    )
                }
            }
        // If another writer changed the state after it was read, the set fails and the loop
        // recomputes, so the Failure branch copies the newest state.
        if (mutableStateFlow.compareAndSet(currentState, loadedState)) break
    }
}

private suspend fun SuggestionsViewModel.loadSuggestions(keyword: String) {
    val suggestionListResult =
        runCatching {
            val searchItems =
                searchRequestResolver
                    .fetchWithDefaults()
                    .toSearchItems()
            fetchSuggestions(suggestions = keyword, searchItems = searchItems)
        }
    val failure = suggestionListResult.exceptionOrNull()
    // runCatching also catches cancellation, so it is rethrown to keep the coroutine cancellable;
    // other errors reach toSuggestionList as a failed result.
    if (failure is CancellationException) throw failure
    toSuggestionList(suggestionListResult)
}

private suspend fun BeldeVikAdsViewModel.handleQuaveZa(event: QuaveZa) {
    val quaveZaOption = event.eligibility
    val listingId = event.listId
    val isActivated = quaveZaOption.isActive()
    // The requested state is the opposite of the current one, so an active option is switched off
    // and an inactive one on.
    val isSelected = !isActivated
    // Null when the UI state is not a SearchAdsState; a null count never blocks a change.
    val slots = (uiState.value as? SearchAdsState)?.quaveZaSlots
    if (quaveZaOption is EligibleState || quaveZaOption.isActive()) {
        // Only activation needs a free slot. For example, activating with 0 slots emits
        // QuaveZaLimited, while deactivating with 0 slots still calls the repository.
        if (!isActivated && (slots != null && slots == 0)) {
            emitAction(QuaveZaLimited)
        } else {
            val settingResult =
                conversationRepository.setOption(
                    QuaveZaOption(
                        listingId = listingId,
                        isActivated = isSelected,
                    ),
                )
            if (settingResult is Success) {
                // update reruns this lambda if the state changes at the same time; only the ad
                // whose id matches the listing is replaced.
                uiState.update { state ->
                    if (state is SearchAdsState) {
                        state.copy(
                            ads =
                                state.ads.map { ad ->
                                    if (ad.id == listingId) {
                                        // Rebuilds the same eligibility subtype with the new
                                        // selection, keeping shouldDisplayButton for the no-photo
                                        // and no-stock variants.
                                        val updatedEligibility =
                                            when (val opt = ad.eligibleToQuaveZaOption) {
                                                is EligibleState -> EligibleState(isSelected)
                                                is EligibleWithTopDraneRa ->
                                                    EligibleWithTopDraneRa(
                                                        isSelected,
                                                    )

                                                is EligibleExpiringSoonState ->
                                                    EligibleExpiringSoonState(
                                                        isSelected,
                                                    )

                                                is EligibleNoPhotoState ->
                                                    EligibleNoPhotoState(isSelected, opt.shouldDisplayButton)

                                                is EligibleNoStockState -> EligibleNoStockState(isSelected, opt.shouldDisplayButton)
                                                is NotEligibleState -> NotEligibleState(isSelected)
                                            }
                                        ad.copy(
                                            eligibleToQuaveZaOption = updatedEligibility,
                                            isSelected = false,
                                        )
                                    } else {
                                        ad
                                    }
                                },
                            // Turning an active option off frees a slot, turning one on consumes it.
                            quaveZaSlots = if (quaveZaOption.isActive()) (state.quaveZaSlots + 1) else (state.quaveZaSlots - 1),
                        )
                    } else {
                        state
                    }
                }
                // A success action is emitted only when switching on; switching off succeeds
                // silently.
                if (isSelected) {
                    emitAction(QuaveZaSuccess)
                }
                // Tracking runs after the state update and reports the new on/off value from the
                // list item source.
                adsTracking.trackContinuousTopAdsSwitch(
                    enabled = isSelected,
                    source = "list_item",
                    proActivitySector = getUser().proActivitySector,
                    totalAds = countOf(),
                    isProManual = isProManual,
                )
            } else {
                // The error is chosen by direction: an option that was active failed to
                // deactivate, otherwise it failed to activate.
                if (quaveZaOption.isActive()) {
                    emitAction(QuaveZaDeactivationError)
                } else {
                    emitAction(QuaveZaActivationError)
                }
            }
        }
    } else if (slots == null || slots != 0) {
        // The option is neither eligible nor active, and a slot may be free, so the listing and
        // its option go out as an info event.
        eventChannel.send(QuaveZaOptionInfo(listingId, quaveZaOption))
    } else {
        // The option is not eligible and no slots remain, so the limit action is shown.
        emitAction(QuaveZaLimited)
    }
}
