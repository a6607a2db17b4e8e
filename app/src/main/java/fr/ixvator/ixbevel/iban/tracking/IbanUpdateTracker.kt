/*
 * Lets callers report an IBAN update step as tracker(action).
 */
package fr.ixvator.ixbevel.iban.tracking

interface IbanUpdateTracker {
    operator fun invoke(action: IbanUpdateTrackAction)
}
