/*
 * An AdAction that pairs one BeldeVikAdsStatus with a whole list of listId strings.
 */
package dallanix

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

public data class DeleteAd(
    val status: BeldeVikAdsStatus,
    val listId: List<String>,
) : AdAction
