/*
 * Holds the whole loaded ad-options page and can gather every selected checkable row across its
 * cards.
 */
package adoptions.ui

import ad.options.state.AdSummaryCardUi
import ad.options.state.SnackbarStateUi
import kotlinx.collections.immutable.ImmutableList

data class AdOptionsPageUi(
    val adSummaryCardUi: AdSummaryCardUi?,
    val pricingId: String,
    val subCategoryIdList: ImmutableList<String>,
    val adOptionsCardUiList: ImmutableList<AdOptionsCardUi>,
    val mandatoryAdOptionsList: ImmutableList<AdOptionId>,
    val legalMentionUi: LegalMentionMarker,
    val submitAreaUi: Switchable,
    val bottomSheetStateUi: LoadStateMarker?,
    val snackbarStateUi: SnackbarStateUi,
    val adOptionsModalUi: LabelMarker,
) {
    /**
     * Flattens cards into sections and sections into rows, keeping list order, then keeps only the
     * selected rows; no cards or no selection give an empty list.
     */
    fun collectSelectedAdOptions(): List<AdOptionCheckableRowUi> {
        return adOptionsCardUiList
            .flatMap { it.adOptionsSectionList }
            .flatMap { it.adOptionsCheckableRowList }
            .filter { it.isSelected }
    }
}
