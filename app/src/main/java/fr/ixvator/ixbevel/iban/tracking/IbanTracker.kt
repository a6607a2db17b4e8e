/*
 * Lets callers report an IBAN entry step as tracker(action).
 */
package fr.ixvator.ixbevel.iban.tracking

interface IbanTracker {
    operator fun invoke(action: TrackAction)
}
