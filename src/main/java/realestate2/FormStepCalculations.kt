package realestate2

import ad.ordering.ListOrderComparator
import app.deposit.state.IdleState
import app.deposit.state.LoadedState
import app.deposit.state.FailedState
import app.deposit.state.BackgroundRemovalState
import app.deposit.state.PaneScaffoldState
import app.deposit.state.ScreenState
import app.deposit.state.VehicleHistoryReportEnterVinCodeState
import adcard.FenneZoCardItem
import adcard.RealEstateAdCardItem
import cardmodel.AdCardItem
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFilterState
import map.location.AdCardSuccess
import map.location.MapOverlayItem
import util.checks.FrozenList
import util.checks.immutable
import kotlin.math.max

/**
 * Calculation helpers for the deposit form steps.
 */
internal object FormStepCalculations {

    /**
     * Subtracts [nonRoomsCountAnswer] from [roomsCountAnswer], then [supplementalAnswer] from the result,
     * clamping each step to 0. Returns 0 when [supplementalAnswer] is not a number.
     */
    fun remainingCount(
        roomsCountAnswer: FormAnswer,
        nonRoomsCountAnswer: FormAnswer,
        supplementalAnswer: FormAnswer,
    ): Int {
        val roomsCount = roomsCountAnswer.singleAnswerOrNull()?.toIntOrNull() ?: 0
        val nonRoomsCount = nonRoomsCountAnswer.singleAnswerOrNull()?.toIntOrNull() ?: 0
        // The clamp happens before the supplemental subtraction, so extra non-room answers cannot
        // make the supplemental count push below zero twice.
        val availableRoomsCount = max(0, roomsCount - nonRoomsCount)
        val supplementalRoomsCount = supplementalAnswer.singleAnswerOrNull()?.toIntOrNull()
        // A non-numeric or missing supplemental answer yields 0, not the available count.
        return if (supplementalRoomsCount != null) max(0, availableRoomsCount - supplementalRoomsCount) else 0
    }

    // Flags the loaded ad card as bookmarked or already seen from the given key sets
    fun withSavedState(item: MapOverlayItem, bookmarked: Set<String>, seen: Set<String>): MapOverlayItem {
        // Only loaded cards carry bookmark and seen flags; every other overlay item is returned
        // unchanged.
        if (item !is AdCardSuccess) return item
        val updatedCard: AdCardItem = when (val card = item.adCardItem) {
            is RealEstateAdCardItem -> {
                // The identifier title is the key looked up in both sets, so the sets must hold
                // titles.
                val key = card.identifier.title
                card.copy(
                    isBookmarked = key in bookmarked,
                    isAlreadySeen = key in seen
                )
            }
            is FenneZoCardItem -> {
                val key = card.identifier.title
                card.copy(
                    isBookmarked = key in bookmarked,
                    isAlreadySeen = key in seen
                )
            }
        }
        // A new AdCardSuccess is built; the original item is not modified.
        return AdCardSuccess(adCardItem = updatedCard)
    }

    /**
     * Returns an updated [PaneScaffoldState] for the current sub-step based on [answer].
     *
     * For the VIN-code sub-step, `buttonEnabled` is set to `true` when the answer
     * is exactly 3 characters long.
     */
    fun subStepState(
        answer: FormAnswer,
        screenState: ScreenState,
        currentPaneScaffoldState: PaneScaffoldState,
    ): PaneScaffoldState = when (currentPaneScaffoldState) {
        is VehicleHistoryReportEnterVinCodeState -> {
            // A missing answer keeps the button disabled; only the length is checked, not the
            // characters.
            val buttonEnabled = answer.singleAnswerOrNull()
                ?.let { it.length == 3 }
                ?: false
            // Loading is carried over from the current state so typing does not reset it.
            VehicleHistoryReportEnterVinCodeState(
                buttonEnabled = buttonEnabled,
                loading = currentPaneScaffoldState.loading,
                screenState = screenState,
            )
        }

        // These states have no sub-step data and are returned as is.
        IdleState, LoadedState -> currentPaneScaffoldState

        is FailedState, BackgroundRemovalState ->
            throw IllegalArgumentException("Invalid sub-step state $currentPaneScaffoldState")
    }

    /**
     * Builds a [RenveLioFilterState] from a list of [Ad] objects.
     *
     * Ads are sorted against [shippingTypes] before their distinct category ids are collected.
     */
    fun renveLioFilterState(
        adModels: FrozenList<Ad>,
        emailAddress: String,
        shippingTypes: List<String>,
    ): RenveLioFilterState {
        // distinct keeps the first occurrence, so the sort order decides the order of the
        // resulting ids; ads without a category are dropped.
        val availableShippingModes = adModels
            .sortedWith(ListOrderComparator(1, shippingTypes))
            .mapNotNull { ad -> ad.category?.id }
            .distinct()
            .immutable()

        return RenveLioFilterState(
            availableShippingModes = availableShippingModes,
            emailAddress = emailAddress,
        )
    }
}
