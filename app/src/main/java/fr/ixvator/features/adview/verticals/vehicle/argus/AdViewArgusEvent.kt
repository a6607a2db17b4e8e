/*
 * Sealed event set for the Argus ad view; OpenModal is its only case.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus

internal sealed class AdViewArgusEvent {
    internal object OpenModal : AdViewArgusEvent()
}
