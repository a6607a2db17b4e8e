/*
 * Multi-selection event carrying a status together with a SelectionMode value, without ids.
 */
package ui.events2

import adoptions.status.SelectionMode
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class MultiSelection(
    val status: BeldeVikAdsStatus,
    val selectionMode: SelectionMode
) : UiEventMarker
