/*
 * Holds the whole state of the ad options screen as one immutable value: the request state,
 * snackbar event, pricing id, permanent options, option cards, bottom bar, summary card, cgv
 * state, bottom sheet and modal. The helper methods only read the stored lists. One finds a card
 * by id, and the others gather options whose isSelected flag is true. DEFAULT supplies the empty
 * starting value.
 */
package ad.options.state

import display.NoPresentable
import display.Presentable
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

/**
 * Screen state of the AdOptions screen.
 */
public data class AdOptionsScreenState(
    val isCloseButtonVisible: Boolean,
    val adOptionsRequestState: AdOptionsState,
    val snackbarEvent: Presentable,
    val pricingId: String?,
    val permanentOptions: List<AdOptionsPriceRowUi>,
    val bottomBarState: AdOptionToggle?,
    val adSummaryCardUi: AdSummaryCardUi?,
    val cgvState: CgvState,
    val bottomSheetState: AdOptionsBottomSheetState,
    val adOptionsModalState: AdOptionsModalUi,
    val adOptionsCardList: List<AdOptionsCardUi>
) {

    public fun findAdOptionsCard(adOptionsCardId: AdOptionsCardId): AdOptionsCardUi? {
        // Returns the first card whose id equals the argument, or null when no card matches or the
        // list is empty.
        return adOptionsCardList.find { it.adOptionsCardId == adOptionsCardId }
    }

    public fun getAllVisibleOptions(): ArrayList<AdOptionsPriceRowUi> {
        // Selected permanent options come first in the result, followed by selected card options,
        // so the order of the permanent list is kept ahead of the card order.
        val permanentVisibleOptions = permanentOptions.filter { it.isSelected }
        val cardsVisibleOptions = getVisibleCardOptions()
        return (permanentVisibleOptions + cardsVisibleOptions) as ArrayList<AdOptionsPriceRowUi>
    }

    public fun getVisibleCardOptions(): ArrayList<AdOptionsPriceRowUi> {
        // Flattens the options of every card in card order and keeps only the selected ones; with
        // no cards or no selections the list is empty.
        return adOptionsCardList.flatMap { it.options }.filter { it.isSelected } as ArrayList<AdOptionsPriceRowUi>
    }

    public companion object {
        /**
         * Starting state: close button hidden, request idle, no snackbar, pricing id, bottom bar,
         * summary or cards, no cgv, sheet closed and no modal shown.
         */
        public val DEFAULT: AdOptionsScreenState = AdOptionsScreenState(
            isCloseButtonVisible = false,
            adOptionsRequestState = Idle,
            snackbarEvent = NoPresentable,
            pricingId = null,
            permanentOptions = emptyList(),
            bottomBarState = null,
            adSummaryCardUi = null,
            cgvState = NoCgv,
            bottomSheetState = Closed,
            adOptionsModalState = None,
            adOptionsCardList = emptyList()
        )
    }
}
