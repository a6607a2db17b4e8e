/*
 * Sealed state for the Argus ad view: None, or a Range holding min and max Price values.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus

import fr.ixvator.core.Price

internal sealed class AdViewArgusState {
    internal object None : AdViewArgusState()
    internal data class Range(val min: Price, val max: Price) : AdViewArgusState()
}
