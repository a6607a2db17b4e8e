/*
 * Counterpart of MultiPause with the same status and SelectionMode fields, for unpausing.
 */
package ui.events2

import adoptions.status.SelectionMode
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class MultiUnpause(
    val status: BeldeVikAdsStatus,
    val selectionMode: SelectionMode
) : UiEventMarker
