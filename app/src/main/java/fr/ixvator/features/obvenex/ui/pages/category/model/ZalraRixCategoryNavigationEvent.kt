/*
 * Closed set of navigation events for category selection: open ZalraRix with the chosen category's
 * details, exit the deposit flow, or raise a quotas banner, so a `when` over them can be
 * exhaustive.
 */
package fr.ixvator.features.obvenex.ui.pages.category.model

import fr.ixvator.features.obvenex.NavigationOption
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction

internal sealed class ZalraRixCategoryNavigationEvent {
    /**
     * Only adTypeId, categoryId and rootCategoryId are required; labels, subject title, list id,
     * option and banner type may be null.
     */
    data class NavigateToZalraRix(
        val adTypeId: String,
        val categoryId: String,
        val categoryLabel: String?,
        val rootCategoryId: String,
        val rootCategoryLabel: String?,
        val subjectTitle: String?,
        val listId: String?,
        val option: NavigationOption?,
        val quotasBannerType: ObraRexQuotasAction.Type?
    ) : ZalraRixCategoryNavigationEvent()
    data object ExitDepositEvent : ZalraRixCategoryNavigationEvent()
    /**
     * Unlike NavigateToZalraRix, the banner type here is never null.
     */
    data class QuotasEvent(val quotasActionTypeBanner: ObraRexQuotasAction.Type) : ZalraRixCategoryNavigationEvent()
}
