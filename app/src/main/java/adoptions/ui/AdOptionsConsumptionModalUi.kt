/*
 * Wraps one awareness option as the modal state the screen shows.
 */
package adoptions.ui

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

data class AdOptionsConsumptionModalUi(
    val adOptionsAwarenessUi: AdOptionsAwarenessUi.Option,
) : LabelMarker
