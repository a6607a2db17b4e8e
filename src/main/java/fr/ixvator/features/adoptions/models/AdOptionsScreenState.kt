/*
 * Holds the whole state of the ad options screen, starting from INITIAL with everything empty,
 * closed or idle. writeToParcel flattens it field by field in declaration order. Lists go to a
 * shared helper and their items are written one after another. Nullable UI models are preceded by
 * a 0 or 1 flag. findCardUi and selectedPriceRows read the card list and the permanent rows to
 * look up a card and to gather every selected price row.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.ads.F1_2
import fr.ixvator.features.adoptions.ui.compose.SnackbarEvent
import fr.ixvator.features.adoptions.ui.compose.bottomsheet.BottomSheetState
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import statecreators.StateParcelCreator

data class AdOptionsScreenState(
    val isCloseButtonVisible: Boolean,
    val adOptionsRequestState: AdOptionsRequestState,
    val snackbarEvent: SnackbarEvent,
    val pricingId: String?,
    val permanentOptions: List<AdOptionsPriceRowUi>,
    val bottomBarState: BottomBarState?,
    val promoBannerUi: PromoBannerUi?,
    val adSummaryCardUi: AdSummaryCardUi?,
    val cgvState: CgvState,
    val bottomSheetState: BottomSheetState,
    val adOptionsModalState: AdOptionsModalState,
    val adOptionsCardList: List<AdOptionsCardUi>
) : Parcelable {

    companion object {
        val INITIAL = AdOptionsScreenState(
            isCloseButtonVisible = false,
            adOptionsRequestState = AdOptionsRequestState.Idle,
            snackbarEvent = SnackbarEvent.None,
            pricingId = null,
            permanentOptions = emptyList(),
            bottomBarState = null,
            promoBannerUi = null,
            adSummaryCardUi = null,
            cgvState = CgvState.NoCgv,
            bottomSheetState = BottomSheetState.Close,
            adOptionsModalState = AdOptionsModalState.None,
            adOptionsCardList = emptyList()
        )

        @JvmField
        val CREATOR = StateParcelCreator(0)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCloseButtonVisible) 1 else 0)
        dest.writeParcelable(adOptionsRequestState, flags)
        dest.writeParcelable(snackbarEvent, flags)
        // pricingId may be null, and writeString accepts null.
        dest.writeString(pricingId)
        // Shared parcel helper; hands back an iterator over the list
        val optionsIterator = F1_2.r(permanentOptions, dest)
        while (optionsIterator.hasNext()) {
            (optionsIterator.next() as AdOptionsPriceRowUi).writeToParcel(dest, flags)
        }
        dest.writeParcelable(bottomBarState, flags)
        // The 0/1 flag tells the reader whether a banner follows, because writing nothing for null
        // would shift every later field.
        if (promoBannerUi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promoBannerUi.writeToParcel(dest, flags)
        }
        if (adSummaryCardUi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adSummaryCardUi.writeToParcel(dest, flags)
        }

        dest.writeParcelable(cgvState, flags)
        dest.writeParcelable(bottomSheetState, flags)
        dest.writeParcelable(adOptionsModalState, flags)
        val cardsIterator = F1_2.r(adOptionsCardList, dest)
        while (cardsIterator.hasNext()) {
            (cardsIterator.next() as AdOptionsCardUi).writeToParcel(dest, flags)
        }
    }

    /**
     * Matches by equals on the card and returns the first hit, or null when no card UI wraps it.
     */
    fun findCardUi(adOptionsCard: AdOptionsCard): AdOptionsCardUi? {
        return adOptionsCardList.find { it.adOptionsCard == adOptionsCard }
    }

    /**
     * Recomputed on each read: the permanent rows come first, then every card's rows in list
     * order, keeping only the selected ones. For example, permanent rows [A selected, B not] and
     * one card with [C selected] give [A, C].
     */
    val selectedPriceRows: List<AdOptionsPriceRowUi>
        get() = permanentOptions.plus(buildList {
            adOptionsCardList.forEach { addAll(it.priceRows) }
        })
            .filter { it.isSelected }
}
