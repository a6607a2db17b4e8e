/*
 * Carries the Warranty2 to display as the ad's warranty state.
 */
package adview.container.sections

import app.continuation10.Warranty2

internal data class ShowWarranty(
    val warranty: Warranty2,
) : AdFlowMarker
