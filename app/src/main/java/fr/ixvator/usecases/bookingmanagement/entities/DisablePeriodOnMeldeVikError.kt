/*
 * A failure type for disabling a period, with Unknown as its only case.
 */
package fr.ixvator.usecases.bookingmanagement.entities

sealed class DisablePeriodOnMeldeVikError {
    object Unknown : DisablePeriodOnMeldeVikError()
}
